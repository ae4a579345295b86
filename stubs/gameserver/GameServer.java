// Stand-in for the game channel's server (tormero.ApiService's host), which cannot be had: get_token, refresh_token, get_channel_ext and get_game_list on 127.0.0.1; point tormero at it with -Dmitezo.game.base=<baseUrl()>.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class GameServer {
    public static final long TOKEN_SECONDS = 7200;
    private final Gson gson = new Gson();
    private final Map<String, String> tokenOwners = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> games = new ArrayList<>();
    private HttpServer server;

    /** Adds a game to the channel's list. */
    public synchronized void addGame(int id, String name, String icon, String url) {
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("g_id", id);
        game.put("g_name", name);
        game.put("g_icon", icon);
        game.put("g_url", url);
        games.add(game);
    }

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sdk/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/sdk";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject req;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                body.write(buf, 0, n);
            }
            req = gson.fromJson(body.toString(StandardCharsets.UTF_8.name()), JsonObject.class);
        } catch (RuntimeException e) {
            req = null;
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> res;
        if (req == null) {
            res = reply(400, "bad request", null);
        } else {
            res = answer(path.substring(path.lastIndexOf('/') + 1), req);
        }
        byte[] out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String str(JsonObject req, String name) {
        return req.has(name) && !req.get(name).isJsonNull() ? req.get(name).getAsString() : "";
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", code);
        res.put("msg", msg);
        res.put("data", data);
        return res;
    }

    private Map<String, Object> newToken(String uid) {
        String token = UUID.randomUUID().toString();
        tokenOwners.put(token, uid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("left_time", TOKEN_SECONDS);
        return reply(0, "ok", data);
    }

    private boolean ownsToken(JsonObject req) {
        String uid = str(req, "c_uid");
        return !uid.isEmpty() && uid.equals(tokenOwners.get(str(req, "token")));
    }

    private synchronized Map<String, Object> answer(String call, JsonObject req) {
        switch (call) {
            case "get_token":
                if (str(req, "c_uid").isEmpty() || str(req, "code").isEmpty()) {
                    return reply(1001, "uid and code are required", null);
                }
                return newToken(str(req, "c_uid"));
            case "refresh_token":
                if (!ownsToken(req)) {
                    return reply(1002, "invalid token", null);
                }
                tokenOwners.remove(str(req, "token"));
                return newToken(str(req, "c_uid"));
            case "get_channel_ext": {
                if (!ownsToken(req)) {
                    return reply(1002, "invalid token", null);
                }
                Map<String, Object> screen = new LinkedHashMap<>();
                screen.put("is_open_close", true);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("screen", screen);
                return reply(0, "ok", data);
            }
            case "get_game_list": {
                if (!ownsToken(req)) {
                    return reply(1002, "invalid token", null);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("game_list", new ArrayList<>(games));
                return reply(0, "ok", data);
            }
            default:
                return reply(404, "no such call: " + call, null);
        }
    }
}
