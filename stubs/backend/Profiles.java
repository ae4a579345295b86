// Part of the backend stand-in (see BackendServer): profiles, social, settings and verification (jobs H1–H13, I1–I5),
// and the uploaded files every area's uploads keep (/host/Upload/UploadFile).
package backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps each user's profile, their uploaded files, reports, received gifts and real-name checks in
 * memory, and answers requests through handlers that the constructor registers in
 * backend.endpoints by path. A Profile is created the first time profile() is asked for a user, so
 * any handler can read or write one without setting it up first. Uploads are cut from a multipart
 * body into the files map under random ids, and profile fields hold those ids, which ownFile
 * checks against the signed-in owner and url turns into addresses. A real-name check runs in
 * order: identityRefusal vets the name and number, begin records a Certification, and confirm
 * marks the user authenticated and drops that record.
 */
public final class Profiles {

    /** What a user filled in about themselves beyond the nickname (BackendServer.User keeps that). */
    public static final class Profile {
        /** 1 man, 0 woman (the edit screen's own values), -1 not given. */
        public int gender = -1;
        /** "yyyy-MM-dd HH:mm:ss", or null. */
        public String birthday;
        public String provinceId, cityId;
        public String signature;
        /** File ids of uploads (files). */
        public String headPortraitFileId;
        public final List<String> pictureFileIds = new ArrayList<>();
        public String voiceFileId;
        public long voiceMilliseconds;
        public String occupationId;
        public final List<String> tagIds = new ArrayList<>();
        public final List<String> hobbyIds = new ArrayList<>();
        /** Nickname changes this calendar month, and the month they count in. */
        public int nicknameChanges;
        public String nicknameMonth;
        public final LocalDateTime registered = LocalDateTime.now();
        /** The ID-card photo uploaded for real-name review (a file id), and the identity confirmed. */
        public String idCardFileId;
        public String realName, idCardNumber;
        /** Visits to this user's home page, newest first, and how many the user has not looked at yet. */
        public final List<Visit> visits = new ArrayList<>();
        public int unreadVisits;
    }

    public static final class Visit {
        public final String visitorId;
        public final LocalDateTime time;

        Visit(String visitorId, LocalDateTime time) {
            this.visitorId = visitorId;
            this.time = time;
        }
    }

    /** A file uploaded to /host/Upload/UploadFile. */
    public static final class UploadedFile {
        public final String fileId;
        public final String name;
        public final String ownerId;
        public final byte[] content;

        UploadedFile(String fileId, String name, String ownerId, byte[] content) {
            this.fileId = fileId;
            this.name = name;
            this.ownerId = ownerId;
            this.content = content;
        }
    }

    public static final class Report {
        public final String reporterId, userId, type, text, photos;

        Report(String reporterId, String userId, String type, String text, String photos) {
            this.reporterId = reporterId;
            this.userId = userId;
            this.type = type;
            this.text = text;
            this.photos = photos;
        }
    }

    /** A face check begun (InitFaceVerify) or an Alipay check begun (GetAlipayAuthUrlV2). */
    public static final class Certification {
        public final String certifyId, userId, name, idCardNumber;

        Certification(String certifyId, String userId, String name, String idCardNumber) {
            this.certifyId = certifyId;
            this.userId = userId;
            this.name = name;
            this.idCardNumber = idCardNumber;
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Nickname changes a month for users without VIP (the edit screen tells it). */
    public static final int NICKNAME_CHANGES_A_MONTH = 3;

    final BackendServer backend;
    public final Map<String, Profile> profiles = new HashMap<>();
    public final Map<String, UploadedFile> files = new LinkedHashMap<>();
    public final List<Report> reports = new ArrayList<>();
    /** The award the operator offers for filling in an item of the profile, by item (nickname, gender, …). */
    public final Map<String, String> informationAwards = new LinkedHashMap<>();
    /** The operator's catalogues: provinces with their cities, personality tags, occupations, hobbies. */
    public final Map<String, String> provinces = ordered("11", "北京市", "31", "上海市", "44", "广东省");
    public final Map<String, Map<String, String>> cities = new HashMap<>(Map.of(
            "11", ordered("1101", "北京市"),
            "31", ordered("3101", "上海市"),
            "44", ordered("4401", "广州市", "4403", "深圳市")));
    public final Map<String, String> tags = ordered("1", "开朗", "2", "安静", "3", "幽默", "4", "温柔", "5", "直爽", "6", "佛系", "7", "理性");
    public final Map<String, String> occupations = ordered("1", "学生", "2", "程序员", "3", "设计师");
    public final Map<String, String> hobbies = ordered("1", "唱歌", "2", "游戏", "3", "旅行", "4", "电影");
    /** The identity register the real-name checks compare with: ID-card number to the holder's name. */
    public final Map<String, String> identityRegister = new HashMap<>();
    /** Alipay checks the holder finished in the Alipay app, by certify id (Alipay's part; nothing here finishes one). */
    public final Set<String> alipayPassed = new LinkedHashSet<>();
    public final Map<String, Certification> certifications = new HashMap<>();
    /** Whether the Alipay way of real-name verification is offered. */
    public boolean openAlipay = true;
    /** Gifts each user received on their home page, by user id: gift id to count. */
    public final Map<String, Map<String, Integer>> receivedGifts = new HashMap<>();
    /** The last account-deletion SMS code sent to each user, by user id: what the phone's owner reads. */
    public final Map<String, String> deleteCodes = new HashMap<>();

    Profiles(BackendServer backend) {
        this.backend = backend;
        backend.endpoints.put("/user/Information/GetInformation", r -> information(backend.signedIn(r)));
        backend.endpoints.put("/user/Information/QueryBasic", r -> basic(backend.signedIn(r)));
        backend.endpoints.put("/user/Information/QueryBasic2", r -> {
            Map<String, Object> bean = basic(backend.signedIn(r));
            bean.put("userAvatar", url(profile(r.user).headPortraitFileId));
            bean.put("userGender", profile(r.user).gender);
            bean.put("isAuthentication", r.user.authenticated);
            bean.put("isAdminUser", false);
            return bean;
        });
        backend.endpoints.put("/user/Information/UserIsAuthentication", r -> backend.signedIn(r).authenticated);
        backend.endpoints.put("/user/Information/GetInformationForEdit", r -> editInformation(backend.signedIn(r)));
        backend.endpoints.put("/host/Zone/GetAllZone", r -> {
            List<Object> list = new ArrayList<>();
            provinces.forEach((id, name) -> {
                List<Object> children = new ArrayList<>();
                cities.getOrDefault(id, Map.of()).forEach((cityId, cityName) -> children.add(Map.of("id", cityId, "name", cityName)));
                list.add(Map.of("id", id, "name", name, "children", children));
            });
            return list;
        });
        backend.endpoints.put("/host/General/GetUserTag", r -> catalogue(tags));
        backend.endpoints.put("/host/General/GetUserOccupationTag", r -> catalogue(occupations));
        backend.endpoints.put("/host/General/GetUserHobbyTag", r -> catalogue(hobbies));
        backend.endpoints.put("/user/Information/SaveNickname", r -> {
            BackendServer.User user = backend.signedIn(r);
            String nickname = r.param("nickname").trim();
            if (nickname.length() > 8) throw new BackendServer.Refusal(102, "最多可输入8个字符");
            Profile profile = profile(user);
            String month = LocalDate.now().toString().substring(0, 7);
            if (!month.equals(profile.nicknameMonth)) {
                profile.nicknameMonth = month;
                profile.nicknameChanges = 0;
            }
            if (!user.vip && profile.nicknameChanges >= NICKNAME_CHANGES_A_MONTH) {
                throw new BackendServer.Refusal(102, "本月昵称修改次数已用完");
            }
            for (BackendServer.User other : backend.usersByPhone.values()) {
                if (other != user && other.nickname.equals(nickname)) throw new BackendServer.Refusal(102, "昵称已被使用");
            }
            profile.nicknameChanges++;
            user.nickname = nickname;
            return true;
        });
        backend.endpoints.put("/user/Information/SaveGender", r -> {
            int gender = Integer.parseInt(r.param("gender"));
            if (gender != 0 && gender != 1) throw new BackendServer.Refusal(102, "性别错误");
            profile(backend.signedIn(r)).gender = gender;
            return true;
        });
        backend.endpoints.put("/user/Information/SaveBirthday", r -> {
            LocalDate birthday = LocalDate.parse(r.param("birthday").substring(0, 10));
            if (birthday.isAfter(LocalDate.now())) throw new BackendServer.Refusal(102, "生日错误");
            profile(backend.signedIn(r)).birthday = birthday.atStartOfDay().format(TIME);
            return true;
        });
        backend.endpoints.put("/user/Information/SaveArea", r -> {
            String provinceId = r.param("provinceId"), cityId = r.param("cityId");
            if (!cities.getOrDefault(provinceId, Map.of()).containsKey(cityId)) throw new BackendServer.Refusal(102, "地区错误");
            Profile profile = profile(backend.signedIn(r));
            profile.provinceId = provinceId;
            profile.cityId = cityId;
            return true;
        });
        backend.endpoints.put("/user/Information/SaveSignature", r -> {
            String text = r.params.getOrDefault("text", "").trim();
            if (text.length() > 50) throw new BackendServer.Refusal(102, "个性签名最多50个字");
            profile(backend.signedIn(r)).signature = text;
            return true;
        });
        // Tags and hobbies: six at most; occupation: one of the catalogue.
        backend.endpoints.put("/user/Information/SaveTag", r -> choose(backend.signedIn(r), profile(r.user).tagIds, tags, r.param("tagIds"), 6));
        backend.endpoints.put("/user/Information/SaveHobby", r -> choose(backend.signedIn(r), profile(r.user).hobbyIds, hobbies, r.param("hobbyIds"), 6));
        backend.endpoints.put("/user/Information/SaveOccupation", r -> {
            String id = r.param("occupationId");
            if (!occupations.containsKey(id)) throw new BackendServer.Refusal(102, "职业不存在");
            profile(backend.signedIn(r)).occupationId = id;
            return true;
        });
        backend.endpoints.put("/user/Information/SaveHeadPortrait", r -> {
            profile(backend.signedIn(r)).headPortraitFileId = ownFile(r.user, r.param("fileId")).fileId;
            return true;
        });
        // The album: the file ids given, in order, replace it (an empty list empties it); six at most.
        backend.endpoints.put("/user/Information/SavePictures", r -> {
            List<String> ids = new ArrayList<>();
            for (String id : ids(r.params.getOrDefault("fileIds", ""))) ids.add(ownFile(backend.signedIn(r), id).fileId);
            if (ids.size() > 3) throw new BackendServer.Refusal(102, "最多上传3张照片");
            Profile profile = profile(backend.signedIn(r));
            profile.pictureFileIds.clear();
            profile.pictureFileIds.addAll(ids);
            return true;
        });
        // The voice introduction: an uploaded clip; its length is read from the clip (a WAV header's byte rate).
        backend.endpoints.put("/user/Information/SaveVoice", r -> {
            Profile profile = profile(backend.signedIn(r));
            UploadedFile clip = ownFile(r.user, r.param("fileId"));
            profile.voiceFileId = clip.fileId;
            profile.voiceMilliseconds = wavMilliseconds(clip.content);
            return true;
        });
        backend.endpoints.put("/user/Information/GetPersonalHomePageUserInfo", r -> homePage(backend.signedIn(r), user(r.param("userId"))));
        backend.endpoints.put("/user/Information/GetCompanyDays", r -> {
            Profile profile = profile(user(r.param("userId")));
            return Map.of("days", ChronoUnit.DAYS.between(profile.registered.toLocalDate(), LocalDate.now()) + 1,
                    "registrationTime", profile.registered.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        });
        // A gift given on a user's home page costs its coins and is the receiver's earnings.
        backend.endpoints.put("/user/Gift/Present", r -> {
            BackendServer.User me = backend.signedIn(r);
            BackendServer.User other = user(r.param("otherUserId"));
            BackendServer.Gift gift = null;
            for (BackendServer.Gift g : backend.gifts) if (g.id.equals(r.param("giftMenuId"))) gift = g;
            if (gift == null) throw new BackendServer.Refusal(102, "礼物不存在");
            Map<String, Object> bean = new LinkedHashMap<>();
            if (me == other) {
                bean.put("success", false);
                bean.put("msg", "不能给自己送礼物");
            } else if (me.coins < gift.coin) {
                bean.put("success", false);
                bean.put("msg", "余额不足，请先充值");
            } else {
                backend.wallet.gift(other, me, gift.name, gift.coin, null);
                receivedGifts.computeIfAbsent(other.userID, id -> new LinkedHashMap<>()).merge(gift.id, 1, Integer::sum);
                backend.wallet.spend(me, "送出礼物 " + gift.name, gift.coin);
                bean.put("success", true);
                bean.put("deductCoin", gift.coin);
            }
            return bean;
        });
        backend.endpoints.put("/user/Gift/GetUserReceivedGifts", r -> {
            Map<String, Integer> received = receivedGifts.getOrDefault(user(r.param("userId")).userID, Map.of());
            List<Object> list = new ArrayList<>();
            for (BackendServer.Gift gift : backend.gifts) {
                if (!received.containsKey(gift.id)) continue;
                Map<String, Object> item = BackendServer.giftItem(gift);
                item.put("coin", String.valueOf(gift.coin));
                item.put("giftCount", String.valueOf(received.get(gift.id)));
                list.add(item);
            }
            return list;
        });
        // type 0: the user's fans (isEach when followed back); type 1: whom the user follows.
        backend.endpoints.put("/user/Fans/GetFollowUsers", r -> {
            BackendServer.User me = backend.signedIn(r);
            List<String> ids = new ArrayList<>();
            if ("0".equals(r.param("type"))) {
                backend.home.follows.forEach((fan, followed) -> { if (followed.contains(me.userID)) ids.add(fan); });
            } else {
                ids.addAll(backend.home.follows.getOrDefault(me.userID, Set.of()));
            }
            List<Object> rows = new ArrayList<>();
            for (String id : ids) {
                BackendServer.User other = backend.userById(id);
                if (other == null) continue;
                Map<String, Object> row = followRow(other);
                row.put("isEach", follows(me, other) && follows(other, me));
                row.put("isCanFollow", !follows(me, other));
                rows.add(row);
            }
            return page(rows, r);
        });
        backend.endpoints.put("/user/Visit/GetVisitHistory", r -> {
            Profile profile = profile(backend.signedIn(r));
            profile.unreadVisits = 0;
            List<Object> rows = new ArrayList<>();
            for (Visit visit : profile.visits) {
                BackendServer.User visitor = backend.userById(visit.visitorId);
                if (visitor == null) continue;
                Map<String, Object> row = followRow(visitor);
                row.put("createDateTime", visit.time.format(TIME));
                row.put("createDateTimeDistance", distance(visit.time));
                rows.add(row);
            }
            return page(rows, r);
        });
        backend.endpoints.put("/user/Report/GetReportInfo", r -> {
            BackendServer.User me = backend.signedIn(r);
            BackendServer.User other = user(r.param("userId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            String refusal = me == other ? "不能举报自己" : pendingReport(me, other) ? "你已举报过该用户，请耐心等待处理结果" : null;
            bean.put("isCanReport", refusal == null);
            bean.put("msg", refusal);
            return bean;
        });
        backend.endpoints.put("/user/Report/Report", r -> {
            BackendServer.User me = backend.signedIn(r);
            BackendServer.User other = user(r.param("userId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            if (me == other || pendingReport(me, other)) {
                bean.put("success", false);
                bean.put("msg", me == other ? "不能举报自己" : "你已举报过该用户，请耐心等待处理结果");
                return bean;
            }
            String photos = r.params.getOrDefault("photos", "");
            for (String id : ids(photos)) ownFile(me, id);
            reports.add(new Report(me.userID, other.userID, r.param("type"), r.params.get("text"), photos));
            bean.put("success", true);
            bean.put("msg", "感谢你的举报，我们会尽快核实处理");
            return bean;
        });
        backend.endpoints.put("/user/Enter/SendDeleteCode", r -> {
            BackendServer.User me = backend.signedIn(r);
            String code = String.format("%06d", backend.random.nextInt(1_000_000));
            deleteCodes.put(me.userID, code);
            backend.smsInbox.put(me.phone, code);
            return true;
        });
        // Deleting the account forgets the user, their sign-ins and their relations.
        backend.endpoints.put("/user/Enter/DeleteAccount", r -> {
            BackendServer.User me = backend.signedIn(r);
            Map<String, Object> bean = new LinkedHashMap<>();
            if (!r.param("code").equals(deleteCodes.get(me.userID))) {
                bean.put("success", false);
                bean.put("failMsg", "验证码错误");
                return bean;
            }
            deleteCodes.remove(me.userID);
            backend.usersByPhone.remove(me.phone);
            backend.tokens.values().removeIf(u -> u == me);
            backend.refreshTokens.values().removeIf(u -> u == me);
            backend.home.follows.remove(me.userID);
            backend.home.follows.values().forEach(s -> s.remove(me.userID));
            profiles.remove(me.userID);
            bean.put("success", true);
            return bean;
        });
        backend.endpoints.put("/user/Certification/QueryCertificationType", r -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("openAlipay", openAlipay);
            bean.put("openFace", true);
            return bean;
        });
        // The ID-card photo under review: 99 none uploaded, 1 confirmed by a real-name check, 0 waiting.
        backend.endpoints.put("/user/Certification/GetIDAuthInfo", r -> {
            Profile profile = profile(backend.signedIn(r));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("status", profile.idCardFileId == null ? 99 : r.user.authenticated ? 1 : 0);
            bean.put("photo", url(profile.idCardFileId));
            bean.put("previewUrl", url(profile.idCardFileId));
            return bean;
        });
        // Reads the ID card: the photo is kept, and the register's holder whose number is printed on it answers.
        backend.endpoints.put("/user/Certification/RecognizeIdcard", r -> {
            BackendServer.User me = backend.signedIn(r);
            UploadedFile card = upload(r, me).get(0);
            String text = new String(card.content, StandardCharsets.UTF_8);
            String number = null;
            for (String id : identityRegister.keySet()) if (text.contains(id)) number = id;
            if (number == null) throw new BackendServer.Refusal(102, "未识别到身份证信息，请重新拍摄");
            profile(me).idCardFileId = card.fileId;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("idcardName", identityRegister.get(number));
            bean.put("idcardNumber", number);
            return bean;
        });
        backend.endpoints.put("/user/Certification/InitFaceVerify", r -> {
            BackendServer.User me = backend.signedIn(r);
            Map<String, Object> bean = new LinkedHashMap<>();
            String refusal = identityRefusal(me, r.param("name"), r.param("id_card_number"));
            bean.put("success", refusal == null);
            if (refusal != null) {
                bean.put("errorMsg", refusal);
                return bean;
            }
            Certification certification = begin(me, r.param("name"), r.param("id_card_number"));
            bean.put("certifyId", certification.certifyId);
            bean.put("authToken", UUID.nameUUIDFromBytes(("face:" + certification.certifyId).getBytes(StandardCharsets.UTF_8)).toString());
            return bean;
        });
        backend.endpoints.put("/user/Certification/DescribeFaceVerify", r -> {
            BackendServer.User me = backend.signedIn(r);
            Certification certification = certifications.get(r.param("certifyId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            boolean passed = certification != null && certification.userId.equals(me.userID)
                    && certification.name.equals(identityRegister.get(certification.idCardNumber));
            bean.put("success", passed);
            if (passed) confirm(me, certification);
            else bean.put("errorMsg", "认证失败，请重新认证");
            return bean;
        });
        backend.endpoints.put("/user/Certification/GetAlipayAuthUrlV2", r -> {
            BackendServer.User me = backend.signedIn(r);
            String refusal = identityRefusal(me, r.param("name"), r.param("id_card_number"));
            if (refusal != null) throw new BackendServer.Refusal(102, refusal);
            Certification certification = begin(me, r.param("name"), r.param("id_card_number"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", certification.certifyId);
            bean.put("certifyId", certification.certifyId);
            bean.put("certifyUrl", "https://openapi.alipay.com/gateway.do?biz_content=" + certification.certifyId
                    + "&return_url=" + java.net.URLEncoder.encode(r.param("return_url"), StandardCharsets.UTF_8));
            return bean;
        });
        backend.endpoints.put("/user/Certification/AlipayVerifyAuthV2", r -> {
            BackendServer.User me = backend.signedIn(r);
            Certification certification = certifications.get(r.param("certifyId"));
            if (certification == null || !certification.userId.equals(me.userID) || !alipayPassed.contains(certification.certifyId)) {
                throw new BackendServer.Refusal(102, "支付宝认证未完成", 0, false); // the app reads data as the outcome
            }
            confirm(me, certification);
            return true;
        });
        BackendServer.Endpoint uploadFile = r -> {
            List<Object> beans = new ArrayList<>();
            for (UploadedFile file : upload(r, backend.signedIn(r))) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("fileId", file.fileId);
                bean.put("url", url(file.fileId));
                bean.put("originalFileName", file.name);
                bean.put("isSuccess", true);
                beans.add(bean);
            }
            return beans;
        };
        backend.endpoints.put("/host/Upload/UploadFile", uploadFile);
        backend.endpoints.put("/host/Upload/UploadFile2", uploadFile);
    }

    static long wavMilliseconds(byte[] wav) {
        if (wav.length < 44 || !new String(wav, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF")) return 0;
        long byteRate = (wav[28] & 0xff) | (wav[29] & 0xff) << 8 | (wav[30] & 0xff) << 16 | (long) (wav[31] & 0xff) << 24;
        return byteRate == 0 ? 0 : (wav.length - 44) * 1000L / byteRate;
    }

    /** A catalogue in the order given: id, text, id, text, ... */
    static Map<String, String> ordered(String... idsAndTexts) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < idsAndTexts.length; i += 2) map.put(idsAndTexts[i], idsAndTexts[i + 1]);
        return map;
    }

    public Profile profile(BackendServer.User user) {
        return profiles.computeIfAbsent(user.userID, id -> new Profile());
    }

    BackendServer.User user(String userId) throws BackendServer.Refusal {
        BackendServer.User user = backend.userById(userId);
        if (user == null) throw new BackendServer.Refusal(102, "用户不存在");
        return user;
    }

    /** The address an uploaded file is answered under, or "" for none. */
    public String url(String fileId) {
        return fileId == null ? "" : "https://file.server.example/" + fileId + "/" + files.get(fileId).name;
    }

    UploadedFile ownFile(BackendServer.User user, String fileId) throws BackendServer.Refusal {
        UploadedFile file = files.get(fileId);
        if (file == null || !file.ownerId.equals(user.userID)) throw new BackendServer.Refusal(102, "文件不存在");
        return file;
    }

    /** Keeps the files of a multipart request's file parts. */
    List<UploadedFile> upload(BackendServer.Request r, BackendServer.User owner) throws BackendServer.Refusal {
        String type = r.headers.getOrDefault("Content-type", r.headers.getOrDefault("Content-Type", ""));
        int at = type.indexOf("boundary=");
        if (at < 0 || r.body == null) throw new BackendServer.Refusal(102, "没有上传文件");
        byte[] delimiter = ("--" + type.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String mark = new String(delimiter, StandardCharsets.ISO_8859_1);
        List<UploadedFile> uploaded = new ArrayList<>();
        for (String part : body.split(java.util.regex.Pattern.quote(mark))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            UploadedFile file = new UploadedFile(UUID.randomUUID().toString().replace("-", ""), name.group(1), owner.userID,
                    content.getBytes(StandardCharsets.ISO_8859_1));
            files.put(file.fileId, file);
            uploaded.add(file);
        }
        if (uploaded.isEmpty()) throw new BackendServer.Refusal(102, "没有上传文件");
        return uploaded;
    }

    static List<Object> catalogue(Map<String, String> entries) {
        List<Object> list = new ArrayList<>();
        entries.forEach((id, text) -> list.add(Map.of("id", id, "text", text)));
        return list;
    }

    List<Object> chosen(List<String> ids, Map<String, String> entries) {
        List<Object> list = new ArrayList<>();
        for (String id : ids) if (entries.containsKey(id)) list.add(Map.of("id", id, "text", entries.get(id)));
        return list;
    }

    /** The ids of a list the app sends as a JSON array (or comma-separated). */
    static List<String> ids(String value) {
        List<String> ids = new ArrayList<>();
        String trimmed = value.trim();
        if (trimmed.startsWith("[")) {
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(trimmed).getAsJsonArray()) if (!e.isJsonNull()) ids.add(e.getAsString());
        } else {
            for (String id : trimmed.split(",")) if (!id.isEmpty()) ids.add(id);
        }
        return ids;
    }

    static boolean choose(BackendServer.User user, List<String> into, Map<String, String> entries, String ids, int most) throws BackendServer.Refusal {
        List<String> list = new ArrayList<>();
        for (String id : ids(ids)) {
            if (!entries.containsKey(id)) throw new BackendServer.Refusal(102, "标签不存在");
            if (!list.contains(id)) list.add(id);
        }
        if (list.size() > most) throw new BackendServer.Refusal(102, "最多选择" + most + "个");
        into.clear();
        into.addAll(list);
        return true;
    }

    boolean follows(BackendServer.User who, BackendServer.User whom) {
        return backend.home.follows.getOrDefault(who.userID, Set.of()).contains(whom.userID);
    }

    int fans(BackendServer.User user) {
        int count = 0;
        for (Set<String> followed : backend.home.follows.values()) if (followed.contains(user.userID)) count++;
        return count;
    }

    int age(Profile profile) {
        return profile.birthday == null ? 0 : (int) ChronoUnit.YEARS.between(LocalDate.parse(profile.birthday.substring(0, 10)), LocalDate.now());
    }

    String city(Profile profile) {
        return profile.cityId == null ? null : cities.get(profile.provinceId).get(profile.cityId);
    }

    Map<String, Object> followRow(BackendServer.User user) {
        Profile profile = profile(user);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", user.userID);
        row.put("userId", user.userID);
        row.put("nickname", user.nickname);
        row.put("headPortraitUrl", url(profile.headPortraitFileId));
        row.put("gender", profile.gender);
        row.put("age", age(profile));
        row.put("birthday", profile.birthday);
        row.put("signature", profile.signature);
        row.put("isVip", user.vip);
        row.put("wealthTotal", String.valueOf(backend.chats.wealth(user)));
        row.put("charmTotal", String.valueOf(backend.chats.charm(user)));
        return row;
    }

    static Map<String, Object> page(List<Object> rows, BackendServer.Request r) {
        int index = Integer.parseInt(r.params.getOrDefault("pageIndex", "1")), size = Integer.parseInt(r.params.getOrDefault("pageSize", "20"));
        int from = Math.min(rows.size(), (index - 1) * size), to = Math.min(rows.size(), from + size);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("data", new ArrayList<>(rows.subList(from, to)));
        bean.put("hasNext", to < rows.size());
        return bean;
    }

    static String distance(LocalDateTime time) {
        long minutes = ChronoUnit.MINUTES.between(time, LocalDateTime.now());
        return minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
    }

    Map<String, Object> basic(BackendServer.User user) {
        Map<String, Object> bean = BackendServer.profile(user, "userId", "userNickname");
        bean.put("userCharm", backend.chats.charm(user));
        bean.put("userWealth", backend.chats.wealth(user));
        bean.put("userIsVip", user.vip);
        bean.put("userVipLevel", user.vip ? 1 : 0);
        return bean;
    }

    /** The Me tab's record of the signed-in user. */
    Map<String, Object> information(BackendServer.User user) {
        Profile profile = profile(user);
        Map<String, Object> bean = BackendServer.profile(user, "userId", "nickname");
        bean.put("headPortraitUrl", url(profile.headPortraitFileId));
        bean.put("gender", profile.gender);
        bean.put("birthday", profile.birthday);
        bean.put("age", age(profile));
        boolean vip = backend.wallet.vip(user);
        bean.put("isVip", vip);
        bean.put("vipLevel", vip ? 1 : 0);
        if (backend.wallet.vipExpiry(user) > 0) bean.put("vipExpiry", new java.text.SimpleDateFormat("yyyy-MM-dd").format(backend.wallet.vipExpiry(user)));
        Wallet.Account account = backend.wallet.account(user);
        bean.put("wealthTotal", String.valueOf(backend.chats.wealth(user)));
        bean.put("charmTotal", String.valueOf(backend.chats.charm(user)));
        bean.put("fansCount", fans(user));
        bean.put("attentionCount", backend.home.follows.getOrDefault(user.userID, Set.of()).size());
        bean.put("momentsCount", backend.moments.moments.stream().filter(m -> user.userID.equals(m.userId)).count());
        bean.put("visitorCount", profile.visits.size());
        bean.put("unreadVisitorCount", profile.unreadVisits);
        bean.put("usableCoin", String.valueOf(user.coins));
        bean.put("usableCoinInt", user.coins);
        bean.put("freezeCoin", String.valueOf(account.freezeCoin));
        bean.put("freezeCoinInt", account.freezeCoin);
        bean.put("transferCoin", String.valueOf(account.transferCoin));
        bean.put("transferCoinInt", account.transferCoin);
        bean.put("isAuthentication", user.authenticated);
        bean.put("isSkillServer", backend.orders.isSkillServer(user.userID));
        bean.put("idcardImageUrl", url(profile.idCardFileId));
        return bean;
    }

    static Map<String, Object> state(String field, Object value) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put(field, value);
        bean.put("isReview", false);
        return bean;
    }

    Map<String, Object> editInformation(BackendServer.User user) {
        Profile profile = profile(user);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.userID);
        bean.put("nickname", state("nickname", user.nickname));
        bean.put("headPortraitUrl", profile.headPortraitFileId == null ? null : state("url", url(profile.headPortraitFileId)));
        bean.put("gender", profile.gender);
        bean.put("birthday", profile.birthday);
        bean.put("province", profile.provinceId == null ? null : provinces.get(profile.provinceId));
        bean.put("city", city(profile));
        bean.put("occupationId", profile.occupationId);
        bean.put("occupationText", profile.occupationId == null ? null : occupations.get(profile.occupationId));
        bean.put("tags", chosen(profile.tagIds, tags));
        bean.put("hobbys", chosen(profile.hobbyIds, hobbies));
        bean.put("signature", profile.signature == null ? null : state("signature", profile.signature));
        if (profile.voiceFileId != null) {
            Map<String, Object> voice = state("url", url(profile.voiceFileId));
            voice.put("totalMilliseconds", String.valueOf(profile.voiceMilliseconds));
            bean.put("voice", voice);
        }
        List<Object> pictures = new ArrayList<>();
        for (String id : profile.pictureFileIds) {
            Map<String, Object> picture = state("url", url(id));
            picture.put("fileId", id);
            pictures.add(picture);
        }
        bean.put("pictures", Map.of("pictures", pictures));
        bean.put("isAuthentication", user.authenticated);
        Map<String, Object> limits = new LinkedHashMap<>();
        limits.put("nickname_month_modify_count", user.vip ? 99 : NICKNAME_CHANGES_A_MONTH);
        limits.put("voice_signature_min_seconds", "2");
        limits.put("voice_signature_max_seconds", "15");
        bean.put("informationEditTimeInfo", limits);
        Map<String, Object> awards = new LinkedHashMap<>();
        informationAwards.forEach((item, award) -> awards.put(item, Map.of("awardExplain", award)));
        bean.put("informationAwardExplain", awards);
        // Eleven items make a complete profile.
        int filled = 1 + (profile.headPortraitFileId != null ? 1 : 0) + (profile.gender >= 0 ? 1 : 0) + (profile.birthday != null ? 1 : 0)
                + (profile.cityId != null ? 1 : 0) + (profile.occupationId != null ? 1 : 0) + (profile.tagIds.isEmpty() ? 0 : 1)
                + (profile.hobbyIds.isEmpty() ? 0 : 1) + (profile.signature == null || profile.signature.isEmpty() ? 0 : 1)
                + (profile.voiceFileId != null ? 1 : 0) + (profile.pictureFileIds.isEmpty() ? 0 : 1);
        bean.put("progress", filled * 100 / 11);
        return bean;
    }

    /** A user's home page as the viewer sees it; a visit by someone else is recorded. */
    Map<String, Object> homePage(BackendServer.User viewer, BackendServer.User owner) {
        Profile profile = profile(owner);
        if (viewer != owner) {
            profile.visits.removeIf(v -> v.visitorId.equals(viewer.userID));
            profile.visits.add(0, new Visit(viewer.userID, LocalDateTime.now()));
            profile.unreadVisits++;
        }
        Map<String, Object> bean = followRow(owner);
        bean.remove("id");
        bean.put("fansCount", fans(owner));
        bean.put("attentionCount", backend.home.follows.getOrDefault(owner.userID, Set.of()).size());
        bean.put("isFollow", follows(viewer, owner));
        bean.put("isOnline", backend.tokens.containsValue(owner));
        bean.put("lastActiveTimeDistance", backend.tokens.containsValue(owner) ? "在线" : "离线");
        bean.put("province", profile.provinceId == null ? null : provinces.get(profile.provinceId));
        bean.put("city", city(profile));
        bean.put("occupationText", profile.occupationId == null ? null : occupations.get(profile.occupationId));
        List<Object> all = new ArrayList<>(chosen(profile.tagIds, tags));
        all.addAll(chosen(profile.hobbyIds, hobbies));
        bean.put("tags", all);
        List<String> pictures = new ArrayList<>();
        for (String id : profile.pictureFileIds) pictures.add(url(id));
        bean.put("pictures", pictures);
        if (profile.voiceFileId != null) {
            Map<String, Object> voice = state("url", url(profile.voiceFileId));
            voice.put("totalMilliseconds", String.valueOf(profile.voiceMilliseconds));
            bean.put("voice", voice);
        }
        bean.put("skills", new ArrayList<>());
        return bean;
    }

    boolean pendingReport(BackendServer.User reporter, BackendServer.User user) {
        for (Report report : reports) if (report.reporterId.equals(reporter.userID) && report.userId.equals(user.userID)) return true;
        return false;
    }

    /** Why a real-name check can't begin for that name and number, or null: the register must know them, and one identity names one account. */
    String identityRefusal(BackendServer.User me, String name, String number) {
        if (me.authenticated) return "你已经实名认证过了";
        if (!name.equals(identityRegister.get(number))) return "姓名与身份证号码不一致";
        for (Profile other : profiles.values()) {
            if (number.equals(other.idCardNumber) && other != profile(me)) return "该身份证已认证其他账号";
        }
        return null;
    }

    Certification begin(BackendServer.User me, String name, String number) {
        Certification certification = new Certification(UUID.randomUUID().toString().replace("-", ""), me.userID, name, number);
        certifications.put(certification.certifyId, certification);
        return certification;
    }

    void confirm(BackendServer.User me, Certification certification) {
        me.authenticated = true;
        Profile profile = profile(me);
        profile.realName = certification.name;
        profile.idCardNumber = certification.idCardNumber;
        backend.wallet.account(me).realName = certification.name;
        backend.wallet.account(me).idCardNumber = certification.idCardNumber;
        certifications.remove(certification.certifyId);
    }
}
