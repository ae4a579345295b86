// Part of the backend stand-in (see BackendServer): running a voice room (jobs C13, C14, C16, C18–C24): admins, mutes, blacklist, kicks, room-wide mute and the room messages it sends, background and notice rights, dispatch orders, halls, effects, rankings, titles, lotteries.
package backend;

import backend.BackendServer.Refusal;
import backend.BackendServer.User;
import backend.Rooms.Room;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomManagement {

    /** A title a user has earned in rooms; at most one of a user's titles is worn. */
    public static final class Title {
        public final String id;
        public final String name;
        public final String fontColor;
        public boolean worn;

        public Title(String id, String name, String fontColor) {
            this.id = id;
            this.name = name;
            this.fontColor = fontColor;
        }
    }

    /** One prize won in a draw-lots game (an H5 game:砸金蛋 or 开礼盒), by game id. */
    public static final class Draw {
        public final long gameId;
        public final String userId;
        public final String itemName;
        public final int count;
        public final long time;

        public Draw(long gameId, String userId, String itemName, int count, long time) {
            this.gameId = gameId;
            this.userId = userId;
            this.itemName = itemName;
            this.count = count;
            this.time = time;
        }
    }

    /** A dispatch order (派单) sent in a room: what the room wants played and for whom. */
    public static final class RoomOrder {
        public String id;
        public String roomId;
        public String sendUserId;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public long time;
        public final Set<String> readBy = new LinkedHashSet<>();
        /** "0" open, "1" taken, "2" cancelled; the room's newest open order is its current one. */
        public String status = "0";
        public String takenBy;
    }

    /** An application to join the hall (association) a room belongs to. */
    public static final class HallApplication {
        public String id;
        public String roomId;
        public String userId;
        /** 2 under review, 1 accepted, -1 refused. */
        public int status = 2;
        public String failMsg;
    }

    /** The room management functions the operator lists for the room menu (GetRoomMgmtFunctionList type 1). */
    public final List<String[]> functions = new ArrayList<>(List.<String[]>of(new String[]{"派单", "orderOfGoods"}));

    final BackendServer backend;
    /** Per room: whether only the owner and the first seat may speak on the public screen. */
    public final Map<String, Boolean> publicForbidMsg = new HashMap<>();
    /** Per room: how many times its public screen was cleaned. */
    public final Map<String, Integer> cleanScreens = new HashMap<>();
    /** Per room: who was moved out and when (ms); a user moved out may not come back within 10 minutes. */
    public final Map<String, Map<String, Long>> movedOut = new HashMap<>();
    /** Per room, per user: the coins of the gifts the user gave in the room (the Rooms area adds to it). */
    public final Map<String, Map<String, Integer>> contributions = new HashMap<>();
    /** Per user: the room titles earned. */
    public final Map<String, List<Title>> titles = new HashMap<>();
    public final List<Draw> draws = new ArrayList<>();
    public final List<RoomOrder> roomOrders = new ArrayList<>();
    /** Halls (associations): the rooms that belong to one, by room id, to the hall's main user id. */
    public final Map<String, String> hallOfRoom = new HashMap<>();
    public final List<HallApplication> hallApplications = new ArrayList<>();
    /** Per room: the background image the operator approved (GetRoomBackGroundImage). */
    public final Map<String, String> backgrounds = new HashMap<>();

    RoomManagement(BackendServer backend) {
        this.backend = backend;
        backend.endpoints.put("/live/Room/GetRoomMgmtFunctionList", r -> {
            backend.signedIn(r);
            List<Object> list = new ArrayList<>();
            if ("1".equals(r.param("type"))) {
                for (String[] function : functions) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("function", function[0]);
                    item.put("event", function[1]);
                    list.add(item);
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("list", list);
            return bean;
        });
        // Admins: only the owner appoints or removes them.
        backend.endpoints.put("/live/RoomAdmin/SetAdmin", r -> {
            Room room = ownedRoom(r);
            String userId = member(room, r.param("adminUserId"));
            return room.admins.add(userId);
        });
        backend.endpoints.put("/live/RoomAdmin/RepealAdmin", r -> ownedRoom(r).admins.remove(r.param("adminUserId")));
        backend.endpoints.put("/live/RoomAdmin/QueryAdminUsers", r -> rows(room(r), room(r).admins, 1, Integer.MAX_VALUE));
        // Muting one user, the blacklist and moving out: the owner or an admin, never on the owner.
        backend.endpoints.put("/live/RoomSilent/SetForbidMsg", r -> {
            Room room = managedRoom(r);
            return room.silenced.add(target(room, r, r.param("silentUserId")));
        });
        backend.endpoints.put("/live/RoomSilent/RepealForbidMsg", r -> managedRoom(r).silenced.remove(r.param("silentUserId")));
        backend.endpoints.put("/live/RoomSilent/QuerySilentUsers", r -> page(r, room(r).silenced));
        backend.endpoints.put("/live/RoomBlacklist/SetBlacklist", r -> {
            Room room = managedRoom(r);
            String userId = target(room, r, r.param("blacklistUserId"));
            room.members.remove(userId);
            room.admins.remove(userId);
            return room.blacklist.add(userId);
        });
        backend.endpoints.put("/live/RoomBlacklist/RepealBlacklist", r -> managedRoom(r).blacklist.remove(r.param("blacklistUserId")));
        backend.endpoints.put("/live/RoomBlacklist/QueryBlacklistUsers", r -> page(r, room(r).blacklist));
        backend.endpoints.put("/live/RoomUser/MovedOut", r -> {
            Room room = managedRoom(r);
            String userId = target(room, r, r.param("removeUserId"));
            if (!room.members.remove(userId)) return false;
            movedOut.computeIfAbsent(room.roomId, k -> new HashMap<>()).put(userId, System.currentTimeMillis());
            return true;
        });
        // The whole public screen: mute it, or clean it (owner or the first seat, as the room menu lets them).
        backend.endpoints.put("/live/RoomSilent/SetPublicForbidMsg", r -> {
            Room room = managedRoom(r);
            boolean on = Boolean.parseBoolean(r.param("isPublicForbidMsg"));
            publicForbidMsg.put(room.roomId, on);
            roomMessage(room.roomId, on ? 39 : 40, "{}");
            return on;
        });
        backend.endpoints.put("/live/RoomAdmin/RoomCleanScreen", r -> {
            Room room = managedRoom(r);
            cleanScreens.merge(room.roomId, 1, Integer::sum);
            roomMessage(room.roomId, 38, "{}");
            return true;
        });
        // Room users by the coins they gave in the room; oneItem is the asker's own row.
        backend.endpoints.put("/live/RoomUser/QueryRoomUsersWealthRanking", r -> {
            User user = backend.signedIn(r);
            Room room = room(r);
            Map<String, Integer> given = contributions.getOrDefault(room.roomId, Map.of());
            List<String> ids = new ArrayList<>(room.members);
            ids.sort((a, b) -> given.getOrDefault(b, 0) - given.getOrDefault(a, 0));
            List<Object> data = new ArrayList<>();
            for (String id : ids) data.add(rankRow(id, given.getOrDefault(id, 0)));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("data", data);
            bean.put("oneItem", rankRow(user.userID, given.getOrDefault(user.userID, 0)));
            bean.put("isGiveGift", given.getOrDefault(user.userID, 0) > 0);
            return bean;
        });
        // The room's place among all rooms by the coins given in them; index 0 means beyond 100.
        backend.endpoints.put("/live/RoomGift/GetCoinsHourRankingIndex", r -> {
            backend.signedIn(r);
            Room room = room(r);
            int coins = total(room.roomId), index = 1;
            for (Room other : backend.rooms.rooms.values()) if (total(other.roomId) > coins) index++;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("roomID", room.roomId);
            bean.put("roomName", room.name);
            bean.put("mainUserID", room.ownerId);
            bean.put("coins", coins);
            bean.put("index", index > 100 ? 0 : index);
            return bean;
        });
        // Dispatch orders: the owner, an admin or a super admin sends one; the room's newest open one is current.
        // Sent again with its id and a status, the order is taken ("1") or cancelled ("2").
        backend.endpoints.put("/live/RoomOrder/SendRoomOrder", r -> {
            Room room = managedRoom(r);
            if (r.params.get("id") != null) {
                for (RoomOrder order : roomOrders) {
                    if (!order.id.equals(r.param("id")) || !order.roomId.equals(room.roomId)) continue;
                    if (!order.status.equals("0")) throw new Refusal(102, "该派单已结束");
                    order.status = r.param("status").equals("1") ? "1" : "2";
                    if (order.status.equals("1")) order.takenBy = r.user.userID;
                    return true;
                }
                throw new Refusal(102, "派单不存在");
            }
            RoomOrder order = new RoomOrder();
            order.id = String.valueOf(roomOrders.size() + 1);
            order.roomId = room.roomId;
            order.sendUserId = r.user.userID;
            order.fields.putAll(r.params);
            order.fields.remove("roomId");
            order.fields.remove("status");
            order.time = System.currentTimeMillis();
            order.readBy.add(r.user.userID);
            roomOrders.add(order);
            return true;
        });
        backend.endpoints.put("/live/RoomOrder/QueryCurrentRoomOrder", r -> {
            Room room = room(r);
            for (int i = roomOrders.size() - 1; i >= 0; i--) {
                if (roomOrders.get(i).roomId.equals(room.roomId) && roomOrders.get(i).status.equals("0")) return orderBean(roomOrders.get(i), room, backend.signedIn(r));
            }
            return null;
        });
        backend.endpoints.put("/live/RoomOrder/QueryIsHasUnreadRoomOrdersInMsgList", r -> {
            User user = backend.signedIn(r);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("isHasUnreadMsg", roomOrders.stream().anyMatch(o -> !o.readBy.contains(user.userID)));
            return bean;
        });
        backend.endpoints.put("/live/RoomOrder/SetAsRead", r -> {
            User user = backend.signedIn(r);
            for (RoomOrder order : roomOrders) order.readBy.add(user.userID);
            return true;
        });
        // The room background: the approved image, if any.
        backend.endpoints.put("/live/RoomAdmin/GetRoomBackGroundImage", r -> {
            Room room = room(r);
            String url = backgrounds.get(room.roomId);
            if (url == null) return null;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", room.roomId);
            bean.put("roomID", room.roomId);
            bean.put("userID", room.ownerId);
            bean.put("backImgUrl", url);
            bean.put("status", 1);
            return bean;
        });
        // Whether the asker may edit the room notice now: the owner or an admin.
        backend.endpoints.put("/live/Room/CheckUpdateNotification", r -> {
            Room room = room(r);
            return room.ownerId.equals(r.user.userID) || room.admins.contains(r.user.userID);
        });
        // Halls: a real-named user applies to the hall of the room; QueryApply reads the application again.
        backend.endpoints.put("/live/Association/Apply", r -> {
            User user = backend.signedIn(r);
            Room room = room(r);
            if (!user.authenticated) throw new Refusal(102, "请先实名认证才能申请加厅哦！");
            String hall = hallOfRoom.get(room.roomId);
            if (hall == null) throw new Refusal(102, "该房间不属于任何厅");
            HallApplication application = null;
            for (HallApplication a : hallApplications) {
                if (a.roomId.equals(room.roomId) && a.userId.equals(user.userID)) application = a;
            }
            if (application == null || application.status == -1) {
                application = new HallApplication();
                application.id = String.valueOf(hallApplications.size() + 1);
                application.roomId = room.roomId;
                application.userId = user.userID;
                hallApplications.add(application);
            }
            return applicationBean(application, hall);
        });
        backend.endpoints.put("/live/Association/QueryApply", r -> {
            User user = backend.signedIn(r);
            for (HallApplication a : hallApplications) {
                if (a.id.equals(r.param("applyId")) && a.userId.equals(user.userID)) return applicationBean(a, hallOfRoom.get(a.roomId));
            }
            throw new Refusal(102, "申请不存在");
        });
        // Room titles: the list of the user's titles, wearing one (and no other), taking it off.
        backend.endpoints.put("/live/RoomEvent/QueryLiveRoomMyTitles", r -> {
            User user = backend.signedIn(r);
            List<Title> mine = titles.getOrDefault(user.userID, List.of());
            int index = Integer.parseInt(r.params.getOrDefault("pageIndex", "1")), size = Integer.parseInt(r.params.getOrDefault("PageSize", "20"));
            List<Object> data = new ArrayList<>();
            for (int i = (index - 1) * size; i < Math.min(mine.size(), index * size); i++) {
                Title title = mine.get(i);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", title.id);
                bean.put("titleName", title.name);
                bean.put("fontColor", title.fontColor);
                bean.put("status", title.worn ? 1 : 0);
                bean.put("userID", user.userID);
                data.add(bean);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("data", data);
            page.put("hasNext", index * size < mine.size());
            return page;
        });
        backend.endpoints.put("/live/RoomEvent/UseMyTitle", r -> {
            Title chosen = title(r);
            for (Title title : titles.get(r.user.userID)) title.worn = title == chosen;
            return true;
        });
        backend.endpoints.put("/live/RoomEvent/DisboardMyTitle", r -> {
            Title chosen = title(r);
            boolean was = chosen.worn;
            chosen.worn = false;
            return was;
        });
        // Draw-lots games: this week's top ten players of a game by prizes won, and the asker's own prizes.
        backend.endpoints.put("/drawLots/DrawLots/GetDrawLotsRanking", r -> {
            backend.signedIn(r);
            long gameId = Long.parseLong(r.param("id"));
            long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
            Map<String, Integer> won = new LinkedHashMap<>();
            for (Draw draw : draws) if (draw.gameId == gameId && draw.time >= weekAgo) won.merge(draw.userId, draw.count, Integer::sum);
            List<String> ids = new ArrayList<>(won.keySet());
            ids.sort((a, b) -> won.get(b) - won.get(a));
            List<Object> list = new ArrayList<>();
            for (String id : ids.subList(0, Math.min(10, ids.size()))) {
                User player = backend.userById(id);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("userID", Long.parseLong(id));
                bean.put("nickname", player == null ? id : player.nickname);
                bean.put("count", won.get(id));
                list.add(bean);
            }
            return list;
        });
        backend.endpoints.put("/drawLots/DrawLots/GetWinRecords", r -> {
            User user = backend.signedIn(r);
            long gameId = Long.parseLong(r.param("id"));
            long monthAgo = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
            List<Draw> mine = new ArrayList<>();
            for (Draw draw : draws) if (draw.gameId == gameId && draw.userId.equals(user.userID) && draw.time >= monthAgo) mine.add(0, draw);
            int index = Integer.parseInt(r.params.getOrDefault("pageIndex", "1")), size = Integer.parseInt(r.params.getOrDefault("pageSize", "20"));
            List<Object> list = new ArrayList<>();
            for (int i = (index - 1) * size; i < Math.min(mine.size(), index * size); i++) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("itemName", mine.get(i).itemName);
                bean.put("count", mine.get(i).count);
                bean.put("createDateTime", mine.get(i).time);
                list.add(bean);
            }
            return list;
        });
    }

    /** The operator puts the room into a hall: its members' menus offer 申请加厅 (room message 20). */
    public void joinHall(String roomId, String hallUserId) {
        hallOfRoom.put(roomId, hallUserId);
        roomMessage(roomId, 20, "1");
    }

    /**
     * A room message from the server to everyone in the room's IM group, as {type, msgJson}. As the server's
     * push does, it arrives after the answer to the request that caused it (200 ms later).
     */
    void roomMessage(String roomId, int type, String msgJson) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", type);
        message.put("msgJson", msgJson);
        byte[] data = backend.gson.toJson(message).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        Thread push = new Thread(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
            com.tencent.imsdk.v2.V2TIMManager.sendRESTCustomData(roomId, data);
        });
        push.setDaemon(true);
        push.start();
    }

    /** The Rooms area calls this when a gift is given in a room. */
    public void contributed(String roomId, String userId, int coins) {
        contributions.computeIfAbsent(roomId, k -> new HashMap<>()).merge(userId, coins, Integer::sum);
    }

    /** Whether the user was moved out of the room less than 10 minutes ago (the Rooms area refuses entry then). */
    public boolean movedOutRecently(String roomId, String userId) {
        Long at = movedOut.getOrDefault(roomId, Map.of()).get(userId);
        return at != null && System.currentTimeMillis() - at < 10 * 60 * 1000;
    }

    int total(String roomId) {
        int sum = 0;
        for (int coins : contributions.getOrDefault(roomId, Map.of()).values()) sum += coins;
        return sum;
    }

    Room room(BackendServer.Request r) throws Refusal {
        backend.signedIn(r);
        Room room = backend.rooms.rooms.get(r.param("roomId"));
        if (room == null) throw new Refusal(102, "房间不存在");
        return room;
    }

    Room ownedRoom(BackendServer.Request r) throws Refusal {
        Room room = room(r);
        if (!room.ownerId.equals(r.user.userID)) throw new Refusal(102, "只有房主才能设置管理员");
        return room;
    }

    /** A room the asker runs: its owner or one of its admins. */
    Room managedRoom(BackendServer.Request r) throws Refusal {
        Room room = room(r);
        if (!room.ownerId.equals(r.user.userID) && !room.admins.contains(r.user.userID)) throw new Refusal(102, "你没有权限哦~");
        return room;
    }

    String member(Room room, String userId) throws Refusal {
        if (backend.userById(userId) == null) throw new Refusal(102, "用户不存在");
        return userId;
    }

    /** The user a moderation acts on: never the owner, and an admin only by the owner. */
    String target(Room room, BackendServer.Request r, String userId) throws Refusal {
        member(room, userId);
        if (room.ownerId.equals(userId)) throw new Refusal(102, "不能对房主操作");
        if (room.admins.contains(userId) && !room.ownerId.equals(r.user.userID)) throw new Refusal(102, "你没有权限哦~");
        return userId;
    }

    Object page(BackendServer.Request r, Collection<String> ids) throws Refusal {
        int index = Integer.parseInt(r.params.getOrDefault("pageIndex", "1")), size = Integer.parseInt(r.params.getOrDefault("pageSize", "20"));
        return rows(room(r), ids, index, size);
    }

    List<Object> rows(Room room, Collection<String> ids, int index, int size) {
        List<String> all = new ArrayList<>(ids);
        List<Object> rows = new ArrayList<>();
        long from = (long) (index - 1) * size;
        for (int i = (int) Math.min(from, all.size()); i < Math.min(all.size(), from + size); i++) {
            String id = all.get(i);
            User user = backend.userById(id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", id);
            row.put("userNickname", user == null ? id : user.nickname);
            row.put("isAdmin", room.admins.contains(id));
            rows.add(row);
        }
        return rows;
    }

    Map<String, Object> rankRow(String userId, int coins) {
        User user = backend.userById(userId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", userId);
        row.put("userNickname", user == null ? userId : user.nickname);
        row.put("isVip", user != null && user.vip);
        row.put("wealthTotal", coins);
        row.put("giftContributionValue", coins);
        return row;
    }

    Map<String, Object> orderBean(RoomOrder order, Room room, User reader) {
        Map<String, Object> bean = new LinkedHashMap<>(order.fields);
        bean.put("id", order.id);
        bean.put("sendUserID", order.sendUserId);
        bean.put("roomID", room.roomId);
        bean.put("roomName", room.name);
        bean.put("createDateTime", order.time);
        bean.put("isHasUnreadMsg", !order.readBy.contains(reader.userID));
        bean.put("status", order.status);
        return bean;
    }

    static Map<String, Object> applicationBean(HallApplication a, String hall) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("applyId", a.id);
        bean.put("roomId", a.roomId);
        bean.put("mainUserId", hall);
        bean.put("status", a.status);
        bean.put("failMsg", a.failMsg);
        bean.put("userIsAuth", "1");
        bean.put("buttonText", a.status == 1 ? "联系厅主" : a.status == -1 ? "重新申请" : "刷新状态");
        bean.put("explain", a.status == 1 ? "你已加入该厅" : a.status == -1 ? "你的加厅申请未通过" : "你的加厅申请正在审核中");
        return bean;
    }

    Title title(BackendServer.Request r) throws Refusal {
        User user = backend.signedIn(r);
        for (Title title : titles.getOrDefault(user.userID, List.of())) if (title.id.equals(r.param("id"))) return title;
        throw new Refusal(102, "称号不存在");
    }
}
