// Stand-in for the app's backend server, which cannot be had: serves the endpoints of
// api.LiveRoomApiService that the jobs call, on 127.0.0.1, keeping its state in memory.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {

    /** An answer other than status 200: the app toasts msg, and 100 logs the user out. */
    public static final class Refusal extends Exception {
        final int status;
        /** What some screens read beside the message: a code naming the refusal, and a data value. */
        final int errorCode;
        final Object data;

        Refusal(int status, String msg) {
            this(status, msg, 0, null);
        }

        Refusal(int status, String msg, int errorCode, Object data) {
            super(msg);
            this.status = status;
            this.errorCode = errorCode;
            this.data = data;
        }
    }

    public static final class User {
        public String userID;
        public String phone;
        public String nickname;
        public int teenagerMode;
        public boolean authenticated;
        /** Usable coins: what gifts, orders, VIP and the mall spend, and recharges add to. */
        public int coins;
        public boolean vip;
        String pushToken;
        String teenagerPassword;
    }

    /** A gift of the catalogue the operator sets: what every gift panel lists and what giving one costs. */
    public static final class Gift {
        public final String id;
        public final String name;
        public final int coin;
        public final boolean extravagant;

        public Gift(String id, String name, int coin, boolean extravagant) {
            this.id = id;
            this.name = name;
            this.coin = coin;
            this.extravagant = extravagant;
        }
    }

    /** One request: its form or query parameters, headers, and the user its X-Token names (or null). */
    public static final class Request {
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        /** The raw body (what a multipart upload carries). */
        public byte[] body;
        public User user;

        public String param(String name) throws Refusal {
            String value = params.get(name);
            if (value == null || value.isEmpty()) throw new Refusal(102, "缺少参数" + name);
            return value;
        }
    }

    public interface Endpoint {
        Object answer(Request request) throws Exception;
    }

    public final Map<String, Endpoint> endpoints = new HashMap<>();
    /** The areas of the backend, each serving the endpoints of its jobs. */
    public final Home home;
    public final Rooms rooms;
    public final RoomManagement roomManagement;
    public final Chats chats;
    public final Moments moments;
    public final Orders orders;
    public final Wallet wallet;
    public final Profiles profiles;
    public final Games games;
    /** Paths outside /notauth/ that answer without a signed-in user too (the splash asks before any login). */
    final java.util.Set<String> openPaths = java.util.Set.of("/user/teenagerMode/GetTeenagerModeStatus");
    public final Map<String, User> usersByPhone = new HashMap<>();
    /** The last SMS code sent to each phone number: what the phone's owner reads. */
    public final Map<String, String> smsInbox = new HashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, User> refreshTokens = new HashMap<>();
    final Map<String, String> privateKeys = new HashMap<>();
    /** The newest version released: a client above it is a build under review (audit 1), one below it is offered it. */
    public int releasedVersion = 1;
    public String releasedVersionName = "1.0";
    public List<String> releaseNotes = new ArrayList<>();
    public byte[] releasedApk = new byte[0];
    /** The support contact the operator sets: what "contact us" on the login page and the Me tab shows. */
    public String supportWechat = "", supportQrCodeUrl;
    /** The operator's customer-service page, which the Me tab's 客服反馈 opens. */
    public String supportPageUrl = "https://support.app.example/";
    public final List<Gift> gifts = new ArrayList<>(List.of(
            new Gift("1", "玫瑰", 1, false), new Gift("2", "棒棒糖", 10, false), new Gift("3", "跑车", 520, true)));
    final SecureRandom random = new SecureRandom();
    final Gson gson = new Gson();
    HttpServer server;
    static final String APK_PATH = "/download/app.apk";
    /** The animation and image files the gift, mount and bubble lists name: each one a placeholder, a 1x1 PNG. */
    static final String FILES_PATH = "/files/";
    static final byte[] PLACEHOLDER = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    public BackendServer() {
        endpoints.put("/host/Host/notauth/notsign/InitKey", r -> privateKeys.computeIfAbsent(r.param("uniqueId"), id -> newPrivateKey()));
        endpoints.put("/user/teenagerMode/GetTeenagerModeStatus", r -> r.user == null ? 0 : r.user.teenagerMode);
        // Opening youth mode sets its password; only that password closes it again.
        endpoints.put("/user/teenagerMode/ChangeTeenagerModeStatus", r -> {
            User user = signedIn(r);
            int status = Integer.parseInt(r.param("status"));
            if (status == 0 && !r.param("password").equals(user.teenagerPassword)) throw new Refusal(102, "密码错误");
            user.teenagerMode = status;
            user.teenagerPassword = r.param("password");
            return true;
        });
        endpoints.put("/host/Host/notauth/CheckVersionStatus", r ->
                Integer.parseInt(r.headers.getOrDefault("Version", "0")) > releasedVersion ? 1 : 0);
        endpoints.put("/host/Host/CheckVersion", r -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("isNew", releasedVersion > Integer.parseInt(r.headers.getOrDefault("Version", "0")));
            bean.put("version", releasedVersionName);
            bean.put("versionNum", releasedVersion);
            bean.put("explian", releaseNotes);
            bean.put("downloadUrl", "http://127.0.0.1:" + server.getAddress().getPort() + APK_PATH);
            return bean;
        });
        Endpoint support = r -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("wechatAccount", supportWechat);
            bean.put("wecahtQrCodeUrl", supportQrCodeUrl);
            bean.put("officialCustomerServiceURL", supportPageUrl);
            return bean;
        };
        endpoints.put("/im/IM/notauth/ChatReportInfo", support);
        endpoints.put("/im/IM/ChatReportInfo", support);
        endpoints.put("/user/Enter/notauth/SendCode", r -> {
            smsInbox.put(r.param("phone"), String.format("%06d", random.nextInt(1_000_000)));
            return "true";
        });
        endpoints.put("/user/Enter/notauth/CodeLogin", r -> {
            String phone = r.param("phone");
            if (!r.param("code").equals(smsInbox.get(phone))) throw new Refusal(102, "验证码错误");
            smsInbox.remove(phone);
            return signIn(phone);
        });
        // The number-login stand-in hands out "phone:<number>" for the device's own number.
        endpoints.put("/user/Enter/notauth/FastLogin", r -> {
            String token = r.param("accessToken");
            if (!token.startsWith("phone:")) throw new Refusal(102, "一键登录失败");
            return signIn(token.substring("phone:".length()));
        });
        endpoints.put("/im/User/GetImUserSig", r -> {
            Map<String, Object> bean = profile(signedIn(r), "userId", null);
            // The IM account is imported with the user's profile before its signature is handed out.
            com.tencent.imsdk.v2.IMServer.importAccount(r.user.userID, r.user.nickname, "");
            bean.put("userSig", UUID.nameUUIDFromBytes(("im:" + r.user.userID).getBytes(StandardCharsets.UTF_8)).toString());
            return bean;
        });
        endpoints.put("/host/Host/InitPush", r -> {
            signedIn(r).pushToken = r.params.get("token");
            return true;
        });
        endpoints.put("/user/Enter/RefreshToken", r -> {
            User user = refreshTokens.remove(r.param("refreshToken"));
            if (user == null) throw new Refusal(100, "您的身份信息已失效, 请重新登录");
            return tokensFor(user);
        });
        // The gift panels: the catalogue with the user's usable coins.
        endpoints.put("/host/General/GetUsableCoin", r -> signedIn(r).coins);
        endpoints.put("/host/General/QueryAllTypeGift", r -> {
            List<Object> items = new ArrayList<>();
            for (Gift gift : gifts) {
                Map<String, Object> item = giftItem(gift);
                item.put("isExtravagant", gift.extravagant);
                item.put("animationUrl", fileUrl("gift/" + gift.id + ".svga"));
                items.add(item);
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("title", "礼物");
            group.put("code", "gift");
            group.put("items", items);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("userUsableCoin", signedIn(r).coins);
            bean.put("list", List.of(group));
            return bean;
        });
        endpoints.put("/host/General/GetGiftMenu", r -> giftMenu(signedIn(r), false));
        endpoints.put("/host/General/QueryGiftArray", r -> giftMenu(signedIn(r), true));
        home = new Home(this);
        rooms = new Rooms(this);
        roomManagement = new RoomManagement(this);
        chats = new Chats(this);
        moments = new Moments(this);
        orders = new Orders(this);
        wallet = new Wallet(this);
        profiles = new Profiles(this);
        games = new Games(this);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public User userById(String userID) {
        for (User user : usersByPhone.values()) if (user.userID.equals(userID)) return user;
        return null;
    }

    User signedIn(Request r) throws Refusal {
        if (r.user == null) throw new Refusal(100, "您的身份信息已失效, 请重新登录");
        return r.user;
    }

    Map<String, Object> signIn(String phone) {
        User user = usersByPhone.computeIfAbsent(phone, p -> {
            User u = new User();
            u.userID = String.valueOf(100000 + usersByPhone.size());
            u.phone = p;
            u.nickname = "用户" + p.substring(Math.max(0, p.length() - 4));
            return u;
        });
        return tokensFor(user);
    }

    Map<String, Object> tokensFor(User user) {
        String token = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        tokens.put(token, user);
        refreshTokens.put(refresh, user);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", token);
        bean.put("refreshToken", refresh);
        bean.put("userID", user.userID);
        bean.put("phone", user.phone);
        bean.put("isFreeze", false);
        return bean;
    }

    static Map<String, Object> giftItem(Gift gift) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", gift.id);
        item.put("name", gift.name);
        item.put("coin", gift.coin);
        return item;
    }

    /** Where this server serves the file of that name (FILES_PATH). */
    public String fileUrl(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + FILES_PATH + name;
    }

    /** The gift menu (prices as text), split into ordinary and extravagant gifts when asked. */
    Map<String, Object> giftMenu(User user, boolean split) {
        List<Object> plain = new ArrayList<>(), extravagant = new ArrayList<>();
        for (Gift gift : gifts) {
            Map<String, Object> item = giftItem(gift);
            item.put("coin", String.valueOf(gift.coin));
            (split && gift.extravagant ? extravagant : plain).add(item);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userUsableCoin", user.coins);
        bean.put("giftList", plain);
        if (split) bean.put("extravagantGiftList", extravagant);
        return bean;
    }

    static Map<String, Object> profile(User user, String idField, String nicknameField) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put(idField, user.userID);
        if (nicknameField != null) bean.put(nicknameField, user.nickname);
        return bean;
    }

    String newPrivateKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024, random);
            return Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k, v.get(0)));
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        request.body = body;
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), request.params);
        }
        String path = exchange.getRequestURI().getPath();
        if (path.equals(APK_PATH) || path.startsWith(FILES_PATH)) {
            byte[] file = path.equals(APK_PATH) ? releasedApk : PLACEHOLDER;
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (this) {
            request.user = tokens.get(exchange.getRequestHeaders().getFirst("X-Token"));
            Endpoint endpoint = endpoints.get(path);
            try {
                if (endpoint == null) throw new Refusal(404, "没有这个接口: " + path);
                if (!path.contains("/notauth/") && !openPaths.contains(path)) signedIn(request);
                reply.put("data", endpoint.answer(request));
                reply.put("status", 200);
                reply.put("success", true);
            } catch (Refusal refusal) {
                reply.put("status", refusal.status);
                reply.put("success", false);
                reply.put("msg", refusal.getMessage());
                if (refusal.errorCode != 0) reply.put("errorCode", refusal.errorCode);
                if (refusal.data != null) reply.put("data", refusal.data);
            } catch (Exception e) {
                reply.put("status", 500);
                reply.put("success", false);
                reply.put("msg", String.valueOf(e));
            }
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
