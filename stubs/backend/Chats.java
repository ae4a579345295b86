// Part of the backend stand-in (see BackendServer): IM chat (jobs D1–D8): conversations, chat users, chat gifts, chat settings, blacklist, notifications, auto-greeting.
package backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Chats {

    /** A gift given in a chat or to a moment: who gave which gift to whom, and what it cost. */
    public static final class GivenGift {
        public final String fromUserId;
        public final String toUserId;
        public final BackendServer.Gift gift;
        public final int count;

        GivenGift(String fromUserId, String toUserId, BackendServer.Gift gift, int count) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.gift = gift;
            this.count = count;
        }
    }

    /** One user's auto-greeting: the switch and the greeting sent in for review. */
    public static final class AutoGreet {
        public boolean open;
        public String auditGreetText;
    }

    final BackendServer backend;
    /** The chats each user pinned, muted or deleted (RecordStick, RecordMute, RecordDeleteChat), by user id. */
    public final Map<String, Set<String>> sticks = new HashMap<>(), mutes = new HashMap<>(), deletedChats = new HashMap<>();
    /** Every gift given in a chat, oldest first. */
    public final List<GivenGift> chatGifts = new ArrayList<>();
    public final Map<String, AutoGreet> autoGreets = new HashMap<>();

    Chats(BackendServer backend) {
        this.backend = backend;
        backend.endpoints.put("/im/IM/QueryIMUserInfo", r -> imUser(backend.signedIn(r), other(r.param("imUserId"))));
        // The conversation rows' users: ids as one JSON array.
        backend.endpoints.put("/im/IM/QueryIMListUserInfo", r -> {
            BackendServer.User me = backend.signedIn(r);
            List<Object> list = new ArrayList<>();
            for (String id : ids(r.param("userIdJson"))) {
                BackendServer.User other = backend.userById(id);
                if (other == null) continue;
                Map<String, Object> bean = userFields(other, "userId", "nickname", "headPortrait");
                bean.put("isStick", of(sticks, me).contains(id));
                bean.put("isMute", of(mutes, me).contains(id));
                list.add(bean);
            }
            return list;
        });
        backend.endpoints.put("/im/Friend/RecordStick", r -> record(sticks, r));
        backend.endpoints.put("/im/Friend/RecordMute", r -> record(mutes, r));
        backend.endpoints.put("/im/Friend/RecordDeleteChat", r -> {
            of(deletedChats, backend.signedIn(r)).add(other(r.param("imUserId")).userID);
            of(sticks, r.user).remove(r.param("imUserId"));
            return true;
        });
        backend.endpoints.put("/im/Friend/QueryChatUserSetting", r -> {
            String id = other(r.param("imUserId")).userID;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("isStick", of(sticks, backend.signedIn(r)).contains(id));
            bean.put("isMute", of(mutes, r.user).contains(id));
            bean.put("isBlacklist", false);
            return bean;
        });
        // A gift in a chat: its price times count comes off the giver's usable coins and is the receiver's earnings.
        backend.endpoints.put("/im/IM/ChatGiveGift", r -> {
            BackendServer.User me = backend.signedIn(r), other = other(r.param("imUserId"));
            BackendServer.Gift gift = gift(r.param("giftId"));
            int count = Integer.parseInt(r.param("count"));
            Map<String, Object> bean = new LinkedHashMap<>();
            if (me.coins < gift.coin * count) {
                bean.put("success", false);
                bean.put("msg", "金币不足，请先充值");
                return bean;
            }
            backend.wallet.gift(other, me, gift.name, gift.coin * count, null);
            backend.wallet.spend(me, "送出礼物 " + gift.name, gift.coin * count);
            chatGifts.add(new GivenGift(me.userID, other.userID, gift, count));
            bean.put("success", true);
            bean.put("deductCoin", gift.coin * count);
            return bean;
        });
        // The users of the IM blacklist the app sends (userJson: a JSON array of ids).
        backend.endpoints.put("/im/Friend/QueryIMBlacklitUsers", r -> {
            backend.signedIn(r);
            List<Object> list = new ArrayList<>();
            for (String id : ids(r.param("userJson"))) {
                BackendServer.User other = backend.userById(id);
                if (other == null) continue;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("userId", other.userID);
                bean.put("userNickname", other.nickname);
                bean.put("userAvatar", "");
                list.add(bean);
            }
            return list;
        });
        // Auto-greeting: status 1 (write one) until a greeting is sent in, then 0 (shows the greeting sent in for review).
        backend.endpoints.put("/user/Settings/GetAutoGreetSettings", r -> {
            AutoGreet greet = autoGreets.computeIfAbsent(backend.signedIn(r).userID, id -> new AutoGreet());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("isOpen", greet.open);
            bean.put("greetText", greet.auditGreetText);
            bean.put("auditGreetText", greet.auditGreetText);
            bean.put("status", greet.auditGreetText != null ? 0 : 1);
            bean.put("isEdit", greet.auditGreetText == null);
            bean.put("explain", "打招呼内容审核通过后生效");
            return bean;
        });
        backend.endpoints.put("/user/Settings/ChangeAutoGreetSettings", r -> {
            autoGreets.computeIfAbsent(backend.signedIn(r).userID, id -> new AutoGreet()).open = Boolean.parseBoolean(r.param("isOpen"));
            return true;
        });
        backend.endpoints.put("/user/Settings/ChangeAutoGreetText", r -> {
            autoGreets.computeIfAbsent(backend.signedIn(r).userID, id -> new AutoGreet()).auditGreetText = r.param("greetText");
            return true;
        });
    }

    BackendServer.User other(String userId) throws BackendServer.Refusal {
        BackendServer.User other = backend.userById(userId);
        if (other == null) throw new BackendServer.Refusal(102, "用户不存在");
        return other;
    }

    BackendServer.Gift gift(String giftId) throws BackendServer.Refusal {
        for (BackendServer.Gift gift : backend.gifts) if (gift.id.equals(giftId)) return gift;
        throw new BackendServer.Refusal(102, "礼物不存在");
    }

    Set<String> of(Map<String, Set<String>> sets, BackendServer.User user) {
        return sets.computeIfAbsent(user.userID, id -> new LinkedHashSet<>());
    }

    Object record(Map<String, Set<String>> sets, BackendServer.Request r) throws BackendServer.Refusal {
        String id = other(r.param("imUserId")).userID;
        Set<String> set = of(sets, backend.signedIn(r));
        if (Boolean.parseBoolean(r.param("isSetting"))) set.add(id);
        else set.remove(id);
        return true;
    }

    static List<String> ids(String json) {
        List<String> ids = new ArrayList<>();
        for (Object id : new Gson().fromJson(json, List.class)) ids.add(String.valueOf(id));
        return ids;
    }

    /** What the received and given gifts come to, in coins. */
    int charm(BackendServer.User user) {
        return backend.wallet.account(user).charmTotal;
    }

    int wealth(BackendServer.User user) {
        return backend.wallet.account(user).wealthTotal;
    }

    Map<String, Object> userFields(BackendServer.User user, String idField, String nicknameField, String avatarField) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put(idField, user.userID);
        bean.put(nicknameField, user.nickname);
        bean.put(avatarField, "");
        bean.put("isVip", user.vip);
        bean.put("vipLevel", user.vip ? 1 : 0);
        bean.put("charmTotal", charm(user));
        bean.put("wealthTotal", wealth(user));
        return bean;
    }

    Map<String, Object> imUser(BackendServer.User me, BackendServer.User other) {
        Map<String, Object> bean = userFields(other, "userId", "nickname", "headPortrait");
        bean.put("isCare", backend.home.follows.getOrDefault(me.userID, Set.of()).contains(other.userID));
        bean.put("onlince", backend.tokens.containsValue(other) ? "在线" : "离线");
        bean.put("isSkillServer", false);
        bean.put("hasChatRedPacket", false);
        return bean;
    }
}
