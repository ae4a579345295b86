// Part of the backend stand-in (see BackendServer): voice rooms (jobs C1–C12, C15–C17): the rooms,
// entering and leaving, seats, chat, gifts, red packets, user cards, lock, room info, anonymity.
package backend;

import backend.BackendServer.Refusal;
import backend.BackendServer.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Rooms {

    /** A voice room; its members, roles and bans are user ids. */
    public static final class Room {
        public String roomId;
        public String ownerId;
        public String name;
        /** Non-empty while the room is locked. */
        public String password;
        /** Its category (QueryTypesTopics). */
        public String typeId;
        public final Set<String> members = new LinkedHashSet<>();
        public final Set<String> admins = new LinkedHashSet<>();
        public final Set<String> silenced = new LinkedHashSet<>();
        public final Set<String> blacklist = new LinkedHashSet<>();
        /** The token EnterRoom handed each member, by user id. */
        public final Map<String, String> tokens = new LinkedHashMap<>();
        public String coverImage = "";
        public String notification = "";
        /** Who waits in the mic queue (排麦), first come first. */
        public final List<String> micQueue = new ArrayList<>();
        /** The coins of the gifts each user on a seat received here, by user id. */
        public final Map<String, Integer> giftValues = new LinkedHashMap<>();
        public final List<RedPacket> redPackets = new ArrayList<>();
    }

    /** A red packet (红包) sent in a room: its coins are split among the first `count` who grab it once it opens. */
    public static final class RedPacket {
        public long id;
        public String roomId;
        public String senderId;
        public int coin;
        public int count;
        public long start;
        public long end;
        public long created;
        /** What each grabber got, by user id, in grab order. */
        public final Map<String, Integer> grabbed = new LinkedHashMap<>();
    }

    /** The minutes a red packet stays open after it starts. */
    public static final long RED_PACKET_MINUTES = 10;
    /** Per user: "1" may turn the mysterious-man mode on, "2" has it on, "0" has no such right (QueryUserMysteriousManStatus). */
    public final Map<String, String> mysteriousMan = new HashMap<>();

    final BackendServer backend;
    public final Map<String, Room> rooms = new LinkedHashMap<>();

    Rooms(BackendServer backend) {
        this.backend = backend;
        // Entering a room: a locked room asks for its password; the blacklist keeps a user out.
        backend.endpoints.put("/live/Room/EnterRoom", r -> {
            User user = backend.signedIn(r);
            Room room = room(r.param("roomId"));
            boolean owner = room.ownerId.equals(user.userID);
            if (room.blacklist.contains(user.userID)) throw new Refusal(102, "你已被房主拉黑，无法进入该房间");
            if (backend.roomManagement.movedOutRecently(room.roomId, user.userID)) throw new Refusal(102, "你已被踢出房间，10分钟内不能进入此房间");
            if (!owner && room.password != null && !room.password.isEmpty()) {
                String password = r.params.get("password");
                if (password == null || password.isEmpty()) throw new Refusal(106, "该房间已上锁，请输入房间密码");
                if (!password.equals(room.password)) throw new Refusal(106, "房间密码错误");
            }
            room.members.add(user.userID);
            String token = room.tokens.computeIfAbsent(user.userID, id -> UUID.randomUUID().toString());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("roomId", room.roomId);
            bean.put("userId", user.userID);
            bean.put("userNickname", user.nickname);
            bean.put("userIsVip", user.vip);
            bean.put("isHost", owner);
            bean.put("role", role(room, user.userID));
            bean.put("roomToken", token);
            bean.put("privateMapKey", "");
            bean.put("bossUserId", room.ownerId);
            bean.put("isAuthentication", user.authenticated);
            bean.put("silentFlags", room.silenced.contains(user.userID) ? 1 : 0);
            bean.put("mysteriousManStatus", mysteriousMan.getOrDefault(user.userID, "0"));
            bean.put("isPublicForbidMsg", backend.roomManagement.publicForbidMsg.getOrDefault(room.roomId, false));
            bean.put("isAssociation", backend.roomManagement.hallOfRoom.containsKey(room.roomId));
            return bean;
        });
        // A member who leaves the room's IM group has left the room (the IM service calls back).
        com.tencent.imsdk.v2.IMServer.afterMemberExit = (groupId, userId) -> {
            Room room = rooms.get(groupId);
            if (room != null) room.members.remove(userId);
        };
        // The owner dismisses the room: everyone is out of it.
        backend.endpoints.put("/live/RoomEvent/DestroyRoom", r -> {
            Room room = owned(r);
            room.members.clear();
            room.micQueue.clear();
            return true;
        });
        // The mic queue: members line up, the owner or an admin invites the first up.
        backend.endpoints.put("/live/RoomEvent/ApplyLineUpMicrophone", r -> {
            Room room = memberOf(r);
            if (room.micQueue.contains(r.user.userID)) throw new Refusal(102, "你已经在排麦了");
            return room.micQueue.add(r.user.userID);
        });
        // A member leaving cancels their place after the IM exit has taken them out of the room.
        backend.endpoints.put("/live/RoomEvent/CancelLineUpMicrophone", r -> room(r.param("roomId")).micQueue.remove(r.user.userID));
        backend.endpoints.put("/live/RoomEvent/GetlineFromUpMicrophoneList", r -> {
            Room room = memberOf(r);
            List<Object> users = new ArrayList<>();
            for (String id : room.micQueue) {
                User queued = backend.userById(id);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("userID", id);
                bean.put("userNickname", queued == null ? "" : queued.nickname);
                users.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("lineUpMicrophoneUsers", users);
            return bean;
        });
        backend.endpoints.put("/live/RoomEvent/InviteUser2UpMicphone", r -> {
            Room room = managed(r);
            String userId = r.param("userId");
            room.micQueue.remove(userId);
            return userCard(room, r.user, userId);
        });
        // Whether the user may take seat 1 (the first seat after the owner's): not when blacklisted there.
        backend.endpoints.put("/live/RoomEvent/CheckFirstSeat", r -> {
            String userId = r.params.getOrDefault("userId", backend.signedIn(r).userID);
            for (Room room : rooms.values()) if (room.members.contains(userId) && room.blacklist.contains(userId)) return false;
            return true;
        });
        // Gifts: each receiver of "userId#…" (several joined by "$隔开$") gets giftCount of the gift as room earnings; the giver pays all.
        backend.endpoints.put("/live/RoomGift/RewardGift", r -> {
            Room room = memberOf(r);
            BackendServer.Gift gift = null;
            for (BackendServer.Gift g : backend.gifts) if (g.id.equals(r.param("giftId"))) gift = g;
            if (gift == null) throw new Refusal(102, "礼物不存在");
            int count = Integer.parseInt(r.param("giftCount"));
            List<String> receivers = new ArrayList<>();
            for (String part : r.param("users").split("\\$隔开\\$")) if (!part.isEmpty()) receivers.add(part.split("#")[0]);
            int cost = gift.coin * count * receivers.size();
            Map<String, Object> bean = new LinkedHashMap<>();
            if (count <= 0 || receivers.isEmpty() || r.user.coins < cost) {
                bean.put("success", false);
                bean.put("deductCoin", 0);
                bean.put("usableCoin", r.user.coins);
                bean.put("msg", "币不足");
                return bean;
            }
            for (String receiver : receivers) {
                room.giftValues.merge(receiver, gift.coin * count, Integer::sum);
                backend.wallet.gift(backend.userById(receiver), r.user, gift.name, gift.coin * count, room.roomId);
            }
            backend.wallet.spend(r.user, "送出礼物 " + gift.name, cost);
            backend.roomManagement.contributions.computeIfAbsent(room.roomId, id -> new LinkedHashMap<>()).merge(r.user.userID, cost, Integer::sum);
            backend.home.roomReceived(room.roomId, cost);
            bean.put("success", true);
            bean.put("deductCoin", cost);
            bean.put("usableCoin", r.user.coins);
            return bean;
        });
        backend.endpoints.put("/live/RoomGift/QueryRoomMicrophoneGiftValue", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : room(r.param("roomId")).giftValues.entrySet()) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("userId", e.getKey());
                bean.put("giftValue", e.getValue());
                list.add(bean);
            }
            return list;
        });
        // Red packets: the sender pays at once (a line in their coin records); they open StartAfterSeconds later.
        backend.endpoints.put("/RedEnvelope/RedEnvelope/Create", r -> {
            User user = backend.signedIn(r);
            Room room = room(r.param("RoomId"));
            int coin = Integer.parseInt(r.param("TotalCoin")), count = Integer.parseInt(r.param("TotalCount"));
            if (count <= 0 || coin < count) throw new Refusal(102, "红包金额不能少于红包个数");
            if (user.coins < coin) throw new Refusal(102, "余额不足");
            backend.wallet.spend(user, "发红包", coin);
            RedPacket packet = new RedPacket();
            packet.id = nextRedPacketId++;
            packet.roomId = room.roomId;
            packet.senderId = user.userID;
            packet.coin = coin;
            packet.count = count;
            packet.created = System.currentTimeMillis();
            packet.start = packet.created + Long.parseLong(r.param("StartAfterSeconds")) * 1000;
            packet.end = packet.start + RED_PACKET_MINUTES * 60_000;
            room.redPackets.add(packet);
            return true;
        });
        backend.endpoints.put("/RedEnvelope/RedEnvelope/QueryMyCoin", r -> backend.signedIn(r).coins);
        backend.endpoints.put("/RedEnvelope/RedEnvelope/QueryRoomCurrentList", r -> {
            User user = backend.signedIn(r);
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (RedPacket packet : room(r.param("RoomId")).redPackets) {
                if (packet.end <= now || packet.grabbed.size() >= packet.count) continue;
                list.add(redPacket(packet, user));
            }
            return list;
        });
        backend.endpoints.put("/RedEnvelope/RedEnvelope/Grab", r -> {
            User user = backend.signedIn(r);
            RedPacket packet = redPacket(r.param("id"));
            long now = System.currentTimeMillis();
            if (now < packet.start) throw new Refusal(102, "红包还没开始哦");
            if (packet.grabbed.containsKey(user.userID)) throw new Refusal(102, "你已经抢过这个红包了");
            if (now >= packet.end || packet.grabbed.size() >= packet.count) throw new Refusal(102, "红包已经被抢光了哦！请下次手速快一点哦");
            int left = packet.coin, shares = packet.count - packet.grabbed.size();
            for (int got : packet.grabbed.values()) left -= got;
            int got = shares == 1 ? left : 1 + backend.random.nextInt(Math.max(1, 2 * left / shares - 1));
            got = Math.min(got, left - (shares - 1));
            packet.grabbed.put(user.userID, got);
            user.coins += got;
            backend.wallet.record(user, "抢红包", got);
            return true;
        });
        backend.endpoints.put("/RedEnvelope/RedEnvelope/QueryGrabRecords", r -> {
            RedPacket packet = redPacket(r.param("id"));
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : packet.grabbed.entrySet()) {
                User grabber = backend.userById(e.getKey());
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("userId", e.getKey());
                bean.put("userNickname", grabber == null ? "" : grabber.nickname);
                bean.put("coin", e.getValue());
                list.add(bean);
            }
            return list;
        });
        // The user card of someone in the room, as the asker sees it.
        backend.endpoints.put("/live/RoomUser/QueryRoomUserInfoV2", r -> userCard(room(r.param("roomId")), backend.signedIn(r), r.param("userid")));
        backend.endpoints.put("/user/Fans/IsFollowed", r -> backend.home.follows(backend.signedIn(r), r.param("targetUserId")));
        // Locking with a password (isPrivate true) or unlocking: the owner alone.
        backend.endpoints.put("/live/Room/LiveRoomSetLock", r -> {
            Room room = owned(r);
            if (Boolean.parseBoolean(r.param("isPrivate"))) {
                String password = r.param("password");
                if (!password.matches("\\d{4}")) throw new Refusal(102, "请输入4位数字密码");
                room.password = password;
            } else {
                room.password = null;
            }
            return true;
        });
        backend.endpoints.put("/live/Room/QueryRoomLock", r -> {
            String password = room(r.param("roomId")).password;
            return password != null && !password.isEmpty();
        });
        // Room name, cover and notice: the owner or an admin.
        backend.endpoints.put("/live/Room/EditRoom", r -> {
            Room room = managed(r);
            String name = r.param("roomName").trim();
            if (name.isEmpty()) throw new Refusal(102, "房间名称不能为空");
            room.name = name;
            if (r.params.get("roomCoverImage") != null) room.coverImage = r.params.get("roomCoverImage");
            Map<String, Object> info = new LinkedHashMap<>(); // room message 10: everyone's room shows the new name and cover
            info.put("roomName", room.name);
            info.put("roomCoverImage", room.coverImage);
            backend.roomManagement.roomMessage(room.roomId, 10, backend.gson.toJson(info));
            return true;
        });
        backend.endpoints.put("/live/Room/QueryNotification", r -> {
            Room room = room(r.param("roomId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("notification", room.notification);
            bean.put("enableUpdate", r.user != null && role(room, r.user.userID) > 0);
            return bean;
        });
        backend.endpoints.put("/live/Room/UpdateNotification", r -> {
            Room room = managed(r);
            room.notification = r.params.getOrDefault("notification", "");
            return true;
        });
        // The mysterious-man mode: a right the operator grants ("1"), switched on ("2") and off by its holder.
        backend.endpoints.put("/live/RoomQuery/QueryUserMysteriousManStatus", r -> mysteriousMan.getOrDefault(backend.signedIn(r).userID, "0"));
        backend.endpoints.put("/live/RoomQuery/SetUserMysteriousManStatus", r -> {
            User user = backend.signedIn(r);
            String now = mysteriousMan.getOrDefault(user.userID, "0");
            if (now.equals("0")) throw new Refusal(102, "暂时还没有神秘人权限哦，联系客服开启吧~");
            Room room = rooms.get(r.params.getOrDefault("roomId", ""));
            if (room != null && room.ownerId.equals(user.userID)) throw new Refusal(102, "房主不能开启神秘人模式哦！");
            mysteriousMan.put(user.userID, "2".equals(r.param("status")) ? "2" : "1");
            return true;
        });
    }

    long nextRedPacketId = 1;

    RedPacket redPacket(String id) throws Refusal {
        for (Room room : rooms.values()) for (RedPacket packet : room.redPackets) if (String.valueOf(packet.id).equals(id)) return packet;
        throw new Refusal(102, "红包不存在");
    }

    Map<String, Object> redPacket(RedPacket packet, User viewer) {
        User sender = backend.userById(packet.senderId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", packet.id);
        bean.put("name", (sender == null ? "" : sender.nickname) + "的红包");
        bean.put("coin", packet.coin);
        bean.put("count", packet.count);
        bean.put("startGrabDateTime", packet.start);
        bean.put("endGrabDateTime", packet.end);
        bean.put("createDateTime", packet.created);
        bean.put("createUserID", Long.parseLong(packet.senderId));
        bean.put("createUserName", sender == null ? "" : sender.nickname);
        bean.put("isFollow", backend.home.follows(viewer, packet.senderId));
        bean.put("is", packet.grabbed.containsKey(viewer.userID));
        bean.put("number", packet.count - packet.grabbed.size());
        return bean;
    }

    Map<String, Object> userCard(Room room, User viewer, String userId) throws Refusal {
        User user = backend.userById(userId);
        if (user == null) throw new Refusal(102, "用户不存在");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.userID);
        bean.put("userNickname", user.nickname);
        bean.put("userIsVip", user.vip);
        bean.put("isAuthentication", user.authenticated);
        bean.put("isAttention", backend.home.follows(viewer, user.userID));
        bean.put("mysteriousManStatus", mysteriousMan.getOrDefault(user.userID, "0"));
        bean.put("userCharm", backend.chats.charm(user));
        bean.put("userWealth", backend.chats.wealth(user));
        Map<String, Object> manager = new LinkedHashMap<>();
        manager.put("role", role(room, user.userID));
        manager.put("isBlacklist", room.blacklist.contains(user.userID));
        manager.put("silentFlags", room.silenced.contains(user.userID) ? 1 : 0);
        bean.put("managerInfo", manager);
        return bean;
    }

    Room memberOf(BackendServer.Request r) throws Refusal {
        User user = backend.signedIn(r);
        Room room = room(r.param("roomId"));
        if (!room.members.contains(user.userID)) throw new Refusal(102, "你不在这个房间里");
        return room;
    }

    Room owned(BackendServer.Request r) throws Refusal {
        User user = backend.signedIn(r);
        Room room = room(r.param("roomId"));
        if (!room.ownerId.equals(user.userID)) throw new Refusal(102, "只有房主才能操作");
        return room;
    }

    Room managed(BackendServer.Request r) throws Refusal {
        User user = backend.signedIn(r);
        Room room = room(r.param("roomId"));
        if (role(room, user.userID) == 0) throw new Refusal(102, "你没有权限哦~");
        return room;
    }

    Room room(String roomId) throws Refusal {
        Room room = rooms.get(roomId);
        if (room == null) throw new Refusal(102, "房间不存在");
        return room;
    }

    /** 2 the owner, 1 an admin, 0 anyone else. */
    static int role(Room room, String userId) {
        return room.ownerId.equals(userId) ? 2 : room.admins.contains(userId) ? 1 : 0;
    }
}
