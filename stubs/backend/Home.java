// Part of the backend stand-in (see BackendServer): home and discovery (jobs B1–B10): page layouts, room categories and lists, search, rankings, recommendations; the user's own room (C3).
package backend;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Home {

    /** A room category of the hall (QueryTypesTopics): Room.typeId names its tagId. tagType 0 lists every room. */
    public static final class Category {
        public final String tagId;
        public final String tagName;
        public final int tagType;

        public Category(String tagId, String tagName, int tagType) {
            this.tagId = tagId;
            this.tagName = tagName;
            this.tagType = tagType;
        }
    }

    /** A banner the operator sets on a page: actionType 1 opens a page of the app (parameter), 2 a web link. */
    public static final class Banner {
        public final String title;
        public final int actionType;
        public final String parameter;
        public final String pageParameter;

        public Banner(String title, int actionType, String parameter, String pageParameter) {
            this.title = title;
            this.actionType = actionType;
            this.parameter = parameter;
            this.pageParameter = pageParameter;
        }
    }

    /** Coins a room took in (gifts given in it) at a time: what the room rankings add up. */
    public static final class Income {
        public final String roomId;
        public final int coins;
        public final LocalDateTime time;

        public Income(String roomId, int coins, LocalDateTime time) {
            this.roomId = roomId;
            this.coins = coins;
            this.time = time;
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final BackendServer backend;
    public final List<Category> categories = new ArrayList<>(List.of(
            new Category("0", "热门", 0), new Category("1", "交友", 1), new Category("2", "娱乐", 1), new Category("3", "游戏", 1)));
    /** The banners of each page key the app asks GetPageLayout for. */
    public final Map<String, List<Banner>> banners = new HashMap<>(Map.of(
            "chatRoom", List.of(new Banner("技能筛选", 1, "skill_filter", "{\"id\":\"1\"}"),
                    new Banner("活动", 2, "https://m.voiceapp.example/activity", null),
                    new Banner("全部分类", 1, "classify", null))));
    /** Who each user follows (/user/Fans/Follow), by user id; other areas may read it. */
    public final Map<String, Set<String>> follows = new HashMap<>();
    public final List<Income> income = new ArrayList<>();
    /** The time the rankings and their server time go by. */
    public java.time.Clock clock = java.time.Clock.systemDefaultZone();
    /** Whom each user greeted (/moment/Accost/Greetings), in order, by user id. */
    public final Map<String, List<String>> greetings = new HashMap<>();
    /** The room id QueryMyRoom gave each user who has no room yet, by user id. */
    final Map<String, String> reservedRoomIds = new HashMap<>();

    Home(BackendServer backend) {
        this.backend = backend;
        backend.endpoints.put("/host/General/notauth/GetPageLayout", r -> pageLayout(r.param("pageTag")));
        backend.endpoints.put("/live/RoomQuery/QueryTypesTopics", r -> {
            List<Object> topics = new ArrayList<>();
            for (Category category : categories) {
                Map<String, Object> topic = new LinkedHashMap<>();
                topic.put("tagId", category.tagId);
                topic.put("tagName", category.tagName);
                topic.put("tagType", category.tagType);
                topics.add(topic);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("typesTopics", topics);
            bean.put("isAuthentication", r.user != null && r.user.authenticated);
            return bean;
        });
        // A category's live rooms, the fullest first, 20 a page from PageIndex 1.
        backend.endpoints.put("/live/RoomQuery/QueryRoomList", r -> {
            String tagId = r.param("tagId");
            boolean all = "0".equals(r.param("tagType"));
            List<Rooms.Room> found = new ArrayList<>();
            for (Rooms.Room room : backend.rooms.rooms.values()) if (living(room) && (all || tagId.equals(room.typeId))) found.add(room);
            found.sort(Comparator.comparingInt((Rooms.Room room) -> -room.members.size()));
            return roomPage(r, found, Integer.parseInt(r.param("PageIndex")), Integer.parseInt(r.param("PageSize")));
        });
        backend.endpoints.put("/live/Room/IsRoomLiving", r -> living(backend.rooms.rooms.get(r.param("roomId"))));
        // The user's own room, or the id it will get, with the room types (each one topic) to choose from.
        backend.endpoints.put("/live/Room/QueryMyRoom", r -> {
            BackendServer.User user = backend.signedIn(r);
            Rooms.Room mine = ownRoom(user);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("myAvatar", backend.profiles.url(backend.profiles.profile(user).headPortraitFileId));
            bean.put("myNickname", user.nickname);
            bean.put("privateMapKey", "");
            bean.put("roomId", mine == null ? reservedRoomIds.computeIfAbsent(user.userID, id -> freeRoomId()) : mine.roomId);
            if (mine != null) {
                Map<String, Object> room = new LinkedHashMap<>();
                room.put("roomId", mine.roomId);
                room.put("roomName", mine.name);
                room.put("roomType", mine.typeId);
                room.put("roomTopic", mine.typeId);
                room.put("roomIsPrivate", mine.password != null && !mine.password.isEmpty());
                room.put("roomCoverImage", mine.coverImage);
                room.put("roomStatus", living(mine) ? 1 : 0);
                bean.put("myRoom", room);
            }
            List<Object> types = new ArrayList<>();
            for (Category category : categories) {
                if (category.tagType != 1) continue;
                Map<String, Object> topic = new LinkedHashMap<>();
                topic.put("liveChatRoomTopicID", category.tagId);
                topic.put("liveChatRoomTopicName", category.tagName);
                topic.put("liveChatRoomTypeID", category.tagId);
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("liveChatRoomTypeID", category.tagId);
                type.put("liveChatRoomTypeName", category.tagName);
                type.put("orderIndex", types.size());
                type.put("roomTopics", List.of(topic));
                types.add(type);
            }
            bean.put("roomTypes", types);
            return bean;
        });
        // Creates the user's room under the id QueryMyRoom gave, or opens it again with these settings; VIPs with a real name only.
        backend.endpoints.put("/live/Room/CreateRoomV2", r -> {
            BackendServer.User user = backend.signedIn(r);
            if (!user.authenticated) throw new BackendServer.Refusal(102, "请先完成实名认证");
            if (!user.vip) throw new BackendServer.Refusal(102, "创建房间需要开通VIP");
            Rooms.Room room = ownRoom(user);
            String roomId = r.param("roomId"), name = r.param("roomName").trim(), type = r.param("roomType");
            if (room == null ? !roomId.equals(reservedRoomIds.get(user.userID)) : !room.roomId.equals(roomId)) throw new BackendServer.Refusal(102, "房间不存在");
            if (name.isEmpty()) throw new BackendServer.Refusal(102, "房间名称不能为空");
            boolean locked = Boolean.parseBoolean(r.param("roomIsPrivate"));
            if (locked && !r.params.getOrDefault("roomPassword", "").matches("\\d{4}")) throw new BackendServer.Refusal(102, "请输入4位数字密码");
            if (room == null) {
                room = new Rooms.Room();
                room.roomId = roomId;
                room.ownerId = user.userID;
                backend.rooms.rooms.put(roomId, room);
                reservedRoomIds.remove(user.userID);
            }
            room.name = name;
            room.typeId = type;
            room.coverImage = r.params.getOrDefault("roomCoverImage", "");
            room.password = locked ? r.param("roomPassword") : null;
            room.members.add(user.userID);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("role", 2);
            bean.put("isHost", true);
            bean.put("roomToken", room.tokens.computeIfAbsent(user.userID, id -> java.util.UUID.randomUUID().toString()));
            bean.put("bossUserId", room.ownerId);
            bean.put("isPrivate", locked);
            bean.put("isPublicForbidMsg", backend.roomManagement.publicForbidMsg.getOrDefault(roomId, false));
            return bean;
        });
        // A room someone is in, other than the user's own.
        backend.endpoints.put("/live/RoomQuery/QueryRandomRoom", r -> {
            List<Rooms.Room> open = openRooms(r.user);
            return open.isEmpty() ? null : listBean(open.get(backend.random.nextInt(open.size())), r.user);
        });
        backend.endpoints.put("/live/RoomQuery/QueryRandomRoomList", r -> {
            List<Rooms.Room> open = openRooms(r.user);
            Collections.shuffle(open, backend.random);
            List<Object> beans = new ArrayList<>();
            for (Rooms.Room room : open.subList(0, Math.min(10, open.size()))) beans.add(listBean(room, r.user));
            return beans;
        });
        backend.endpoints.put("/live/RoomGift/QueryTop3RankingByHour", r -> {
            Map<String, Object> bean = ranking(r.user, hourStart(), hourStart().plusHours(1));
            List<?> list = (List<?>) bean.remove("list");
            bean.put("list", list.subList(0, Math.min(3, list.size())));
            return bean;
        });
        backend.endpoints.put("/live/RoomGift/QueryCoinsRankingByHour", r -> ranking(r.user, hourStart(), hourStart().plusHours(1)));
        backend.endpoints.put("/live/RoomGift/QueryCoinsRankingByWeek", r -> ranking(r.user, weekStart(), weekStart().plusWeeks(1)));
        backend.endpoints.put("/live/RoomGift/GetCoinsRankingLastWeek", r -> ranking(r.user, weekStart().minusWeeks(1), weekStart()));
        // Follows, or unfollows one already followed; true when done.
        backend.endpoints.put("/user/Fans/Follow", r -> {
            BackendServer.User other = backend.userById(r.param("otherUserId"));
            if (other == null) throw new BackendServer.Refusal(102, "用户不存在");
            Set<String> mine = follows.computeIfAbsent(backend.signedIn(r).userID, id -> new LinkedHashSet<>());
            if (!mine.remove(other.userID)) mine.add(other.userID);
            return true;
        });
        // Nicknames and room names that hold the keywords.
        backend.endpoints.put("/search/User/SearchPrompt", r -> {
            String keywords = r.param("keywords");
            Set<String> prompts = new LinkedHashSet<>();
            for (BackendServer.User user : backend.usersByPhone.values()) if (user.nickname.contains(keywords)) prompts.add(user.nickname);
            for (Rooms.Room room : backend.rooms.rooms.values()) if (room.name != null && room.name.contains(keywords)) prompts.add(room.name);
            return new ArrayList<>(prompts).subList(0, Math.min(10, prompts.size()));
        });
        // Users by nickname or id.
        backend.endpoints.put("/search/User/Search", r -> {
            String keywords = r.param("keywords");
            List<Object> found = new ArrayList<>();
            for (BackendServer.User user : backend.usersByPhone.values()) {
                if (!user.nickname.contains(keywords) && !user.userID.equals(keywords)) continue;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", user.userID);
                bean.put("nickname", user.nickname);
                bean.put("isVip", user.vip);
                bean.put("isFans", follows(r.user, user.userID));
                bean.put("isEach", follows(r.user, user.userID) && r.user != null && follows(user, r.user.userID));
                found.add(bean);
            }
            return page(found, Integer.parseInt(r.param("pageIndex")), Integer.parseInt(r.param("pageSize")));
        });
        // Rooms by name or id.
        backend.endpoints.put("/search/ChatRoom/Search", r -> {
            String keywords = r.param("keywords");
            List<Rooms.Room> found = new ArrayList<>();
            for (Rooms.Room room : backend.rooms.rooms.values()) {
                if (room.roomId.equals(keywords) || room.name != null && room.name.contains(keywords)) found.add(room);
            }
            return roomPage(r, found, Integer.parseInt(r.param("pageIndex")), Integer.parseInt(r.param("pageSize")));
        });
        // A skill's selectable form fields (the catalogue of Orders), as the filter popup's options.
        backend.endpoints.put("/play/SkillList/notauth/QuerySkillFilter", r -> {
            Orders.Skill skill = backend.orders.catalogue.get(r.param("skillId"));
            if (skill == null) throw new BackendServer.Refusal(102, "技能不存在");
            List<Object> fields = new ArrayList<>();
            for (Map<String, Object> field : skill.fields) {
                List<?> options = (List<?>) field.get("values");
                if (options.isEmpty()) continue;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("fieldName", field.get("name"));
                bean.put("fieldTag", field.get("fieldID"));
                bean.put("isMultiple", true);
                bean.put("values", options);
                fields.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("skillName", skill.name);
            bean.put("fields", fields);
            return bean;
        });
        // The approved, open skills of one kind: by gender (2 any), the filter's field values ({fieldId: [values]}),
        // and orderType 1 price up, 2 price down, 4 most orders.
        backend.endpoints.put("/play/SkillList/notauth/FilterSkill", r -> {
            String skillId = r.param("skillId");
            int gender = Integer.parseInt(r.params.getOrDefault("gender", "2"));
            Map<String, List<String>> filter = r.params.containsKey("filterJson")
                    ? new com.google.gson.Gson().fromJson(r.params.get("filterJson"), new com.google.gson.reflect.TypeToken<Map<String, List<String>>>() { }.getType())
                    : Map.of();
            List<Orders.UserSkill> found = new ArrayList<>();
            for (Orders.UserSkill skill : backend.orders.userSkills.values()) {
                if (!skill.skillId.equals(skillId) || skill.status != 1 || skill.closed) continue;
                if (gender != 2 && gender(skill.userId) != gender) continue;
                boolean matches = true;
                for (Map.Entry<String, List<String>> wanted : filter.entrySet()) {
                    List<String> given = skill.inputs.getOrDefault(wanted.getKey(), List.of());
                    if (given.stream().noneMatch(wanted.getValue()::contains)) matches = false;
                }
                if (matches) found.add(skill);
            }
            switch (r.params.getOrDefault("orderType", "0")) {
                case "1": found.sort(Comparator.comparingInt(skill -> skill.price)); break;
                case "2": found.sort(Comparator.comparingInt((Orders.UserSkill skill) -> skill.price).reversed()); break;
                case "4": found.sort(Comparator.comparingInt((Orders.UserSkill skill) -> completedOrders(skill)).reversed()); break;
                default: break;
            }
            List<Object> beans = new ArrayList<>();
            for (Orders.UserSkill skill : found) {
                BackendServer.User seller = backend.userById(skill.userId);
                Orders.Skill kind = backend.orders.catalogue.get(skill.skillId);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("userSkillId", skill.userSkillId);
                bean.put("userId", skill.userId);
                bean.put("skillName", kind.name);
                bean.put("skillPrice", String.valueOf(skill.price));
                bean.put("skillUnit", kind.unit);
                bean.put("userNickname", seller == null ? null : seller.nickname);
                bean.put("userGender", gender(skill.userId));
                bean.put("skillOrderCount", completedOrders(skill));
                beans.add(bean);
            }
            return page(beans, Integer.parseInt(r.param("pageIndex")), Integer.parseInt(r.param("pageSize")));
        });
        // The newest users first, with their voice introductions.
        backend.endpoints.put("/play/SkillList/notauth/QueryNewUserList", r -> {
            List<Object> beans = new ArrayList<>();
            for (BackendServer.User user : newestUsers(r.user)) {
                Map<String, Object> bean = player(user, null);
                bean.put("skillList", skillList(user));
                beans.add(bean);
            }
            return page(beans, Integer.parseInt(r.param("pageIndex")), Integer.parseInt(r.param("pageSize")));
        });
        backend.endpoints.put("/play/SkillList/notauth/QueryRecommendNewUserList", r -> {
            List<Object> beans = new ArrayList<>();
            for (BackendServer.User user : newestUsers(r.user)) {
                if (beans.size() == 10) break;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("userId", user.userID);
                bean.put("nickname", user.nickname);
                bean.put("skillList", skillList(user));
                beans.add(bean);
            }
            return beans;
        });
        // Players: the approved, open skills, the most ordered first.
        backend.endpoints.put("/play/SkillList/notauth/QueryRecommendUserList", r -> {
            List<Orders.UserSkill> skills = new ArrayList<>();
            for (Orders.UserSkill skill : backend.orders.userSkills.values()) if (skill.status == 1 && !skill.closed) skills.add(skill);
            skills.sort(Comparator.comparingInt((Orders.UserSkill skill) -> completedOrders(skill)).reversed());
            List<Object> beans = new ArrayList<>();
            for (Orders.UserSkill skill : skills) {
                BackendServer.User seller = backend.userById(skill.userId);
                if (seller != null) beans.add(player(seller, skill));
            }
            return page(beans, Integer.parseInt(r.param("pageIndex")), Integer.parseInt(r.param("pageSize")));
        });
        // Charm (gifts received; goddesses are women, gender 0, the handsome men, 1) and wealth (gifts given) rankings.
        backend.endpoints.put("/user/CharmRankings/GoddessRankings", r -> userRanking(r, 0, false));
        backend.endpoints.put("/user/CharmRankings/HandsomeRankings", r -> userRanking(r, 1, false));
        backend.endpoints.put("/user/BossRankings/QueryBossRankings", r -> userRanking(r, -1, true));
        // Greeting lists: the most active (the most gifts given and received), the newest, the chattiest (the most greetings sent).
        backend.endpoints.put("/moment/Accost/QueryAccostListByAnimate", r -> accostList(r, Comparator.comparingInt(
                (BackendServer.User user) -> -(backend.chats.charm(user) + backend.chats.wealth(user)))));
        backend.endpoints.put("/moment/Accost/QueryAccostListByNew", r -> accostList(r, Comparator.comparingLong(
                (BackendServer.User user) -> -Long.parseLong(user.userID))));
        backend.endpoints.put("/moment/Accost/QueryAccostListByChatterbox", r -> accostList(r, Comparator.comparingInt(
                (BackendServer.User user) -> -greetings.getOrDefault(user.userID, List.of()).size())));
        // Chance meetings: eight users at random; only VIPs may draw again (isRefresh).
        backend.endpoints.put("/moment/Accost/RefreshAccostList", r -> {
            BackendServer.User me = backend.signedIn(r);
            if (Boolean.parseBoolean(r.params.get("isRefresh")) && !me.vip) throw new BackendServer.Refusal(102, "开通会员即可换一批");
            List<BackendServer.User> others = newestUsers(me);
            Collections.shuffle(others, backend.random);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("isVip", me.vip);
            bean.put("type", 3);
            List<Object> users = new ArrayList<>();
            for (BackendServer.User user : others.subList(0, Math.min(8, others.size()))) users.add(accostBean(me, user));
            bean.put("userList", users);
            return bean;
        });
        // A greeting opens a chat with the user greeted.
        backend.endpoints.put("/moment/Accost/Greetings", r -> {
            BackendServer.User me = backend.signedIn(r), other = backend.userById(r.param("accostUserId"));
            if (other == null) throw new BackendServer.Refusal(102, "用户不存在");
            greetings.computeIfAbsent(me.userID, id -> new ArrayList<>()).add(other.userID);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("ok", true);
            bean.put("deductCoin", 0);
            return bean;
        });
    }

    Map<String, Object> accostList(BackendServer.Request r, Comparator<BackendServer.User> order) throws BackendServer.Refusal {
        BackendServer.User me = backend.signedIn(r);
        List<BackendServer.User> others = newestUsers(me);
        others.sort(order);
        List<Object> beans = new ArrayList<>();
        for (BackendServer.User user : others) beans.add(accostBean(me, user));
        Map<String, Object> page = page(beans, Integer.parseInt(r.param("PageIndex")), Integer.parseInt(r.param("PageSize")));
        page.put("nextPageTag", r.params.getOrDefault("PageIndex", "1"));
        return page;
    }

    Map<String, Object> accostBean(BackendServer.User me, BackendServer.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", user.userID);
        bean.put("userId", user.userID);
        bean.put("nickname", user.nickname);
        bean.put("gender", gender(user.userID));
        bean.put("isVip", user.vip);
        bean.put("isAccost", greetings.getOrDefault(me.userID, List.of()).contains(user.userID));
        bean.put("tags", List.of());
        return bean;
    }

    /**
     * Users of a gender (-1 any) by the coins of the gifts they received (or gave, for wealth), the most first, 20 a page.
     * The given gifts carry no time, so every RankingsType (day, week, month) ranks the totals.
     */
    Map<String, Object> userRanking(BackendServer.Request r, int gender, boolean wealth) throws BackendServer.Refusal {
        List<BackendServer.User> users = new ArrayList<>();
        Map<String, Integer> totals = new HashMap<>();
        for (BackendServer.User user : backend.usersByPhone.values()) {
            int total = wealth ? backend.chats.wealth(user) : backend.chats.charm(user);
            if (total > 0 && (gender < 0 || gender(user.userID) == gender)) {
                users.add(user);
                totals.put(user.userID, total);
            }
        }
        users.sort(Comparator.comparingInt((BackendServer.User user) -> totals.get(user.userID)).reversed());
        List<Object> beans = new ArrayList<>();
        for (BackendServer.User user : users) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("charmRankings", beans.size() + 1);
            bean.put("userId", user.userID);
            bean.put("userNickname", user.nickname);
            bean.put("userGender", gender(user.userID));
            bean.put("isVip", user.vip);
            bean.put(wealth ? "bossWealth" : "charmTotal", wealth ? String.valueOf(totals.get(user.userID)) : totals.get(user.userID));
            bean.put("isCare", follows(r.user, user.userID));
            bean.put("isEach", follows(r.user, user.userID) && follows(user, r.user == null ? null : r.user.userID));
            bean.put("isMe", r.user != null && r.user.userID.equals(user.userID));
            beans.add(bean);
        }
        Map<String, Object> page = page(beans, Integer.parseInt(r.param("PageIndex")), Integer.parseInt(r.param("PageSize")));
        page.put("list", page.remove("data"));
        return page;
    }

    /** Everyone but the asking user, the latest registered first. */
    List<BackendServer.User> newestUsers(BackendServer.User asking) {
        List<BackendServer.User> users = new ArrayList<>();
        for (BackendServer.User user : backend.usersByPhone.values()) if (asking == null || !asking.userID.equals(user.userID)) users.add(user);
        users.sort(Comparator.comparingLong((BackendServer.User user) -> Long.parseLong(user.userID)).reversed());
        return users;
    }

    /** A user as the player lists show one, with one of their skills when given. */
    Map<String, Object> player(BackendServer.User user, Orders.UserSkill skill) {
        Profiles.Profile profile = backend.profiles.profiles.get(user.userID);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.userID);
        bean.put("userNickname", user.nickname);
        bean.put("userGender", gender(user.userID));
        bean.put("userIsVip", user.vip);
        if (profile != null) bean.put("userSignature", profile.signature);
        if (profile != null && profile.voiceFileId != null) {
            Map<String, Object> voice = new LinkedHashMap<>();
            voice.put("skillVoiceUrl", backend.profiles.url(profile.voiceFileId));
            voice.put("skillVoiceTotalMilliseconds", String.valueOf(profile.voiceMilliseconds));
            bean.put("userVoice", voice);
        }
        if (skill != null) {
            Orders.Skill kind = backend.orders.catalogue.get(skill.skillId);
            bean.put("userSkillId", skill.userSkillId);
            bean.put("skillName", kind.name);
            bean.put("skillPrice", String.valueOf(skill.price));
            bean.put("skillUnit", kind.unit);
            bean.put("skillOrderCount", completedOrders(skill));
        }
        return bean;
    }

    /** The user's approved skills, by name. */
    List<Object> skillList(BackendServer.User user) {
        List<Object> skills = new ArrayList<>();
        for (Orders.UserSkill skill : backend.orders.userSkills.values()) {
            if (!skill.userId.equals(user.userID) || skill.status != 1) continue;
            Map<String, Object> named = new LinkedHashMap<>();
            named.put("skillName", backend.orders.catalogue.get(skill.skillId).name);
            skills.add(named);
        }
        return skills;
    }

    int gender(String userId) {
        Profiles.Profile profile = backend.profiles.profiles.get(userId);
        return profile == null ? -1 : profile.gender;
    }

    int completedOrders(Orders.UserSkill skill) {
        int count = 0;
        for (Orders.Order order : backend.orders.orders.values()) if (skill.userSkillId.equals(order.userSkillId) && order.status == 5) count++;
        return count;
    }

    /** Records coins a room took in now; the gift senders of the rooms call it. */
    public synchronized void roomReceived(String roomId, int coins) {
        income.add(new Income(roomId, coins, LocalDateTime.now(clock)));
    }

    public boolean follows(BackendServer.User user, String otherId) {
        return user != null && follows.getOrDefault(user.userID, Set.of()).contains(otherId);
    }

    Map<String, Object> pageLayout(String pageTag) {
        List<Object> list = new ArrayList<>();
        int index = 0;
        for (Banner banner : banners.getOrDefault(pageTag, List.of())) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("bannerId", pageTag + "-" + index);
            bean.put("title", banner.title);
            bean.put("actionType", banner.actionType);
            bean.put("parameter", banner.parameter);
            bean.put("pageParameter", banner.pageParameter);
            // The route of an in-app page (ActionRouter's key and argument).
            Map<String, Object> action = new LinkedHashMap<>();
            action.put("targetPage", banner.parameter);
            action.put("targetArg", banner.pageParameter);
            bean.put("actionV2", action);
            bean.put("orderIndex", index++);
            list.add(bean);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("banners", list);
        List<Object> groups = new ArrayList<>();
        // The recommend page's menu: a button per skill of the catalogue, opening its filter list.
        if (pageTag.equals("index_recommend")) {
            List<Object> buttons = new ArrayList<>();
            for (Orders.Skill skill : backend.orders.catalogue.values()) {
                Map<String, Object> button = new LinkedHashMap<>();
                button.put("groupTag", "indexmenu");
                button.put("buttonId", "skill-" + skill.skillId);
                button.put("buttonText", skill.name);
                button.put("orderIndex", buttons.size());
                button.put("actionType", 1);
                button.put("parameter", "skill_filter");
                button.put("pageParameter", "{\"id\":\"" + skill.skillId + "\"}");
                buttons.add(button);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("groupTag", "indexmenu");
            group.put("buttons", buttons);
            groups.add(group);
        }
        // The accost page's tabs; the app marks "偶遇" (for VIPs) itself.
        if (pageTag.equals("index_accost")) {
            List<Object> buttons = new ArrayList<>();
            for (String[] tab : new String[][]{{"最活跃", "accost_active"}, {"萌新", "accost_tyro"}, {"最能聊", "accost_chat"}, {"偶遇", "accost_list"}}) {
                Map<String, Object> button = new LinkedHashMap<>();
                button.put("groupTag", "accost");
                button.put("buttonId", tab[1]);
                button.put("buttonText", tab[0]);
                button.put("orderIndex", buttons.size());
                button.put("parameter", tab[1]);
                buttons.add(button);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("groupTag", "accost");
            group.put("buttons", buttons);
            groups.add(group);
        }
        bean.put("buttons", groups);
        bean.put("userTotal", String.valueOf(backend.usersByPhone.size()));
        return bean;
    }

    /** The room the user owns, or null. */
    Rooms.Room ownRoom(BackendServer.User user) {
        for (Rooms.Room room : backend.rooms.rooms.values()) if (room.ownerId.equals(user.userID)) return room;
        return null;
    }

    /** The first room id from 300001 on that no room has and no user holds for their room yet. */
    String freeRoomId() {
        int id = 300001;
        while (backend.rooms.rooms.containsKey(String.valueOf(id)) || reservedRoomIds.containsValue(String.valueOf(id))) id++;
        return String.valueOf(id);
    }

    /** A room is live while someone is in it. */
    static boolean living(Rooms.Room room) {
        return room != null && !room.members.isEmpty();
    }

    List<Rooms.Room> openRooms(BackendServer.User user) {
        List<Rooms.Room> open = new ArrayList<>();
        for (Rooms.Room room : backend.rooms.rooms.values()) {
            if (living(room) && (room.password == null || room.password.isEmpty()) && (user == null || !user.userID.equals(room.ownerId))) open.add(room);
        }
        return open;
    }

    Map<String, Object> listBean(Rooms.Room room, BackendServer.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("roomId", room.roomId);
        bean.put("roomName", room.name);
        bean.put("mainUserId", room.ownerId);
        bean.put("roomType", room.typeId);
        for (Category category : categories) if (category.tagId.equals(room.typeId)) bean.put("roomTypeName", category.tagName);
        bean.put("roomTopicName", bean.get("roomTypeName"));
        bean.put("roomIsPrivate", room.password != null && !room.password.isEmpty());
        bean.put("onliceCount", room.members.size());
        bean.put("isMyRoom", user != null && user.userID.equals(room.ownerId));
        return bean;
    }

    Map<String, Object> roomPage(BackendServer.Request r, List<Rooms.Room> rooms, int pageIndex, int pageSize) {
        List<Object> beans = new ArrayList<>();
        for (Rooms.Room room : rooms) beans.add(listBean(room, r.user));
        return page(beans, pageIndex, pageSize);
    }

    static Map<String, Object> page(List<Object> all, int pageIndex, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, pageIndex - 1) * pageSize), to = Math.min(all.size(), from + pageSize);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("data", new ArrayList<>(all.subList(from, to)));
        bean.put("hasNext", to < all.size());
        return bean;
    }

    LocalDateTime hourStart() {
        return LocalDateTime.now(clock).truncatedTo(ChronoUnit.HOURS);
    }

    LocalDateTime weekStart() {
        return LocalDateTime.now(clock).truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    /** The rooms by the coins they took in from `from` until `until`, the most first. */
    synchronized Map<String, Object> ranking(BackendServer.User user, LocalDateTime from, LocalDateTime until) {
        Map<String, Long> coins = new LinkedHashMap<>();
        for (Income in : income) {
            if (!in.time.isBefore(from) && in.time.isBefore(until) && backend.rooms.rooms.containsKey(in.roomId)) coins.merge(in.roomId, (long) in.coins, Long::sum);
        }
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(coins.entrySet());
        ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Long> entry : ranked) {
            Rooms.Room room = backend.rooms.rooms.get(entry.getKey());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("roomID", room.roomId);
            bean.put("roomName", room.name);
            bean.put("mainUserID", Long.parseLong(room.ownerId));
            bean.put("status", living(room) ? 1 : 0);
            bean.put("index", list.size() + 1);
            bean.put("coins", entry.getValue());
            bean.put("isFan", follows(user, room.ownerId));
            bean.put("isPrivate", room.password != null && !room.password.isEmpty());
            list.add(bean);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("serverDateTime", LocalDateTime.now(clock).format(TIME));
        bean.put("list", list);
        return bean;
    }
}
