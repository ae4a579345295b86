// Part of the backend stand-in (see BackendServer): wallet, VIP, mall and tasks (jobs G1–G16).
// Payments: an order is made, and nothing here ever marks it paid (the payment services answer
// unpaid here); only a test may set Order.paid.
package backend;

import backend.BackendServer.Refusal;
import backend.BackendServer.Request;
import backend.BackendServer.User;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Wallet {

    /** The payment and withdrawal switches the app reads when MainActivity opens (QueryFinanceChannel). */
    public boolean alipayPaymentOpen = true;
    public boolean wechatPaymentOpen = true;
    public boolean alipayWithdrawOpen = true;
    public boolean wechatWithdrawOpen = true;
    public String wechatPayAppId = "wx-stand-in";
    public boolean withdrawNeedSigned = true;
    /** Withdrawal limits in yuan, and how many withdrawals a day. */
    public double minMoney = 1;
    public double maxMoney = 5000;
    public int dailyWithdrawCount = 3;
    /** Earnings coins per yuan withdrawn. */
    public int coinsPerYuan = 10;

    /** The coin packages on sale: id, coins, price in yuan. */
    public final List<String[]> coinMenu = new ArrayList<>(List.of(
            new String[]{"1", "60", "6"}, new String[]{"2", "300", "30"}, new String[]{"3", "980", "98"}));
    /** The VIP packages on sale: id, name, days, price in yuan, original price. */
    public final List<String[]> vipMenu = new ArrayList<>(List.of(
            new String[]{"1", "一个月", "30", "30", "45"}, new String[]{"2", "三个月", "90", "78", "135"}));

    /** The mall's kinds: id, code (the screen set), name. */
    public final List<String[]> mallTypes = new ArrayList<>(List.of(new String[]{"1", "car", "座驾"}, new String[]{"2", "bubble", "气泡"}));
    /** Mounts on sale (kind 1): id, name, then coin/days price pairs; the first price is the default. */
    public final List<String[]> mounts = new ArrayList<>(List.of(
            new String[]{"11", "小黄鸭", "100", "7", "300", "30"}, new String[]{"12", "跑车", "500", "7", "1800", "30"}));
    /** Chat bubbles: id, name, font colour; all free to claim (isSell false). */
    public final List<String[]> bubbles = new ArrayList<>(List.of(new String[]{"21", "星空", "#FFFFFF"}, new String[]{"22", "樱花", "#FF6699"}));
    /** Coins the daily sign-in gives on the 1st…7th day running. */
    public final int[] signinAward = {5, 5, 10, 10, 15, 15, 30};
    /** The task centre's tasks: id, title, tag (where the app routes), award coins. */
    public final List<String[]> missions = new ArrayList<>(List.of(
            new String[]{"m1", "完善个人资料", "new_user_info", "20"}, new String[]{"m2", "发布一条动态", "daily_moment", "10"}));

    /** A payment order; paid stays false here, as the payment services answer unpaid. */
    public static final class Order {
        public String id;
        public String userId;
        public String kind;
        public String itemId;
        public String channel;
        public String money;
        public long created;
        public boolean paid;
    }

    /** One user's wallet beyond User.coins and User.vip. */
    public static final class Account {
        /** Earnings: settling (freeze), settled (transfer, withdrawable), total ever; room earnings in coins. */
        public int freezeCoin;
        public int transferCoin;
        public int transferCoinTotal;
        public int roomEarnings;
        public int roomEarningsTotal;
        /** Charm: what the gifts the user received came to; wealth: what the gifts the user gave came to, in coins. */
        public int charmTotal;
        public int wealthTotal;
        public boolean signed;
        /** The real-name data verification left (name and ID number). */
        public String realName;
        public String idCardNumber;
        public String wechatNickname;
        public String wechatHeadPortrait;
        public String alipayAccount;
        public String alipayRealName;
        public final List<Map<String, Object>> coinHistory = new ArrayList<>();
        public final List<Map<String, Object>> transferHistory = new ArrayList<>();
        public final List<Map<String, Object>> freezeHistory = new ArrayList<>();
        public final List<Map<String, Object>> roomEarningsHistory = new ArrayList<>();
        public final List<Map<String, Object>> withdrawals = new ArrayList<>();
        /** Owned mounts: id (own record), decorationID, decorationTypeID, status (1 in use), expireDateTime. */
        public final List<Map<String, Object>> mounts = new ArrayList<>();
        /** Owned bubbles: myChatBubbleId, chatBubbleId, expiryDateTime; and the bubble switched on per room. */
        public final List<Map<String, Object>> bubbles = new ArrayList<>();
        public final Map<String, String> bubbleByRoom = new HashMap<>();
        /** Props cards: cardId, cardName, status (0 unused, 1 used, 2 expired), expiryDateTime. */
        public final List<Map<String, Object>> propsCards = new ArrayList<>();
        /** Days signed in (yyyy-MM-dd), and users invited (user ids). */
        public final List<String> signinDays = new ArrayList<>();
        public final List<String> invited = new ArrayList<>();
    }

    final BackendServer backend;
    public final Map<String, Account> accounts = new HashMap<>();
    /** The last id given to an owned mount or bubble. */
    long lastId = 1000;
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** The WeChat sign-in codes already turned into an account (a code is good once). */
    public final java.util.Set<String> spentWechatCodes = new java.util.HashSet<>();

    Wallet(BackendServer backend) {
        this.backend = backend;
        backend.endpoints.put("/host/General/QueryFinanceChannel", r -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("alipayPaymentOpen", alipayPaymentOpen);
            bean.put("wechatPaymentOpen", wechatPaymentOpen);
            bean.put("alipayWithdrawOpen", alipayWithdrawOpen);
            bean.put("wechatWithdrawOpen", wechatWithdrawOpen);
            bean.put("wechatPayAppId", wechatPayAppId);
            bean.put("withdrawNeedSigned", withdrawNeedSigned);
            return bean;
        });
        // G1 wallet, G4/G5 earnings.
        backend.endpoints.put("/finance/Wallet/QueryWallet", r -> {
            Account account = account(r.user);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("usableCoin", String.valueOf(r.user.coins));
            bean.put("freezeCoin", String.valueOf(account.freezeCoin));
            bean.put("transferCoin", String.valueOf(account.transferCoin));
            bean.put("liveChatTransferCoin", account.roomEarnings);
            bean.put("withdrawableMoney", account.transferCoin * 100 / coinsPerYuan);
            bean.put("chatRoomWithdrawableMoney", account.roomEarnings * 100 / coinsPerYuan);
            bean.put("dailyWithdrawCount", dailyWithdrawCount);
            bean.put("minMoney", minMoney);
            bean.put("maxMoney", maxMoney);
            return bean;
        });
        backend.endpoints.put("/finance/Wallet/QueryEarnings", r -> {
            Account account = account(r.user);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("freezeCoin", account.freezeCoin);
            bean.put("transferCoin", account.transferCoin);
            bean.put("usableCoin", r.user.coins);
            bean.put("transferCoinTotal", account.transferCoinTotal);
            bean.put("chatRoomWithdrawableMoney", account.roomEarnings);
            bean.put("liveChatTransferCoinTotal", String.valueOf(account.roomEarningsTotal));
            return bean;
        });
        // G3: type 0 all, 1 income, 2 spending; newest first.
        backend.endpoints.put("/finance/Wallet/QueryUsableCoinHistory", r -> {
            int type = Integer.parseInt(r.params.getOrDefault("type", "0"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : account(r.user).coinHistory) {
                if (type == 0 || row.get("type").equals(type)) rows.add(0, row);
            }
            return page(rows, r);
        });
        backend.endpoints.put("/finance/Wallet/QueryTransferCoinHistory", r -> page(reversed(account(r.user).transferHistory), r));
        backend.endpoints.put("/finance/Wallet/QueryFreezeCoinHistory", r -> page(reversed(account(r.user).freezeHistory), r));
        backend.endpoints.put("/finance/Wallet/QueryChatRoomEarnings", r -> page(reversed(account(r.user).roomEarningsHistory), r));
        // The room's exchange records: its earnings withdrawn (ApplyCashLiveV2).
        backend.endpoints.put("/finance/Wallet/QueryLiveChatTransferCoinHistory", r -> withdrawals(r, true));

        // G2 / G11 payments: an unpaid order, and what the payment app needs to ask for it.
        backend.endpoints.put("/host/General/GetCoinMenu", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] item : coinMenu) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", item[0]);
                bean.put("coin", item[1]);
                bean.put("money", item[2]);
                bean.put("price", item[2]);
                bean.put("hasSaleExplain", false);
                list.add(bean);
            }
            return list;
        });
        backend.endpoints.put("/host/General/GetVipMenu", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] item : vipMenu) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", item[0]);
                bean.put("name", item[1]);
                bean.put("currentPrice", item[3]);
                bean.put("originalPrice", item[4]);
                bean.put("promotionExplain", item[2] + "天");
                bean.put("isRecommend", list.isEmpty());
                list.add(bean);
            }
            return list;
        });
        backend.endpoints.put("/finance/WechatPay/PaymentCoin", r -> wechatPayment(order(r, "coin", menuItem(coinMenu, r.param("coinId"), "没有这个充值套餐")[2], "wechat")));
        backend.endpoints.put("/finance/Alipay/PaymentCoin", r -> alipayPayment(order(r, "coin", menuItem(coinMenu, r.param("coinId"), "没有这个充值套餐")[2], "alipay")));
        backend.endpoints.put("/finance/WechatPay/PaymentVip", r -> wechatPayment(order(r, "vip", menuItem(vipMenu, r.param("vipId"), "没有这个会员套餐")[3], "wechat")));
        backend.endpoints.put("/finance/Alipay/PaymentVip", r -> alipayPayment(order(r, "vip", menuItem(vipMenu, r.param("vipId"), "没有这个会员套餐")[3], "alipay")));
        // The VIP bought: the paid VIP orders, newest first.
        backend.endpoints.put("/order/Vip/GetVipOrders", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Order order : orders.values()) {
                if (!order.paid || !order.kind.equals("vip") || !order.userId.equals(r.user.userID)) continue;
                String[] item = menuItem(vipMenu, order.itemId, "没有这个会员套餐");
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", order.id);
                bean.put("name", item[1]);
                bean.put("days", item[2]);
                bean.put("createDateTime", String.valueOf(order.created));
                list.add(0, bean);
            }
            return page(list, r);
        });

        // G6–G10 withdrawal.
        backend.endpoints.put("/finance/Withdraw/QuerySigned", r -> !withdrawNeedSigned || account(r.user).signed);
        backend.endpoints.put("/finance/Withdraw/QueryAuthData", r -> {
            Account account = account(r.user);
            if (!r.user.authenticated || account.idCardNumber == null) throw new Refusal(102, "请先完成实名认证");
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("name", account.realName);
            bean.put("cardNumber", account.idCardNumber.substring(Math.max(0, account.idCardNumber.length() - 4)));
            bean.put("contractUrl", "https://agreements.example/contract.html?user=" + r.user.userID);
            return bean;
        });
        backend.endpoints.put("/finance/Withdraw/Signed", r -> {
            if (!r.user.authenticated) throw new Refusal(102, "请先完成实名认证");
            account(r.user).signed = true;
            return true;
        });
        backend.endpoints.put("/finance/Withdraw/GetWechatAccount", r -> {
            Account account = account(r.user);
            if (account.wechatNickname == null) return null;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", r.user.userID);
            bean.put("wechatNickname", account.wechatNickname);
            bean.put("wechatHeadPortrait", account.wechatHeadPortrait);
            return bean;
        });
        backend.endpoints.put("/finance/Withdraw/GetAlipayAccount", r -> {
            Account account = account(r.user);
            if (account.alipayAccount == null) return null;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", r.user.userID);
            bean.put("account", account.alipayAccount);
            bean.put("realName", account.alipayRealName);
            return bean;
        });
        backend.endpoints.put("/finance/Withdraw/BindWechat", r -> {
            // WeChat's sign-in turns a code it handed over into that WeChat account, once.
            String code = r.params.getOrDefault("code", "");
            if (code.isEmpty() || !spentWechatCodes.add(code)) throw new Refusal(102, "微信授权失败");
            // WeChat's OAuth flow trades the code for an access token and fetches the user's
            // nickname and avatar from WeChat. This stub calls no WeChat service and builds both
            // from the code itself.
            account(r.user).wechatNickname = "微信用户" + code.substring(Math.max(0, code.length() - 4));
            account(r.user).wechatHeadPortrait = "https://wx.example/head/" + code + ".png";
            return true;
        });
        backend.endpoints.put("/finance/Withdraw/BindAlipay", r -> {
            Account account = account(r.user);
            String realName = r.param("realname");
            if (!r.user.authenticated) throw new Refusal(102, "请先完成实名认证");
            if (account.realName != null && !account.realName.equals(realName)) throw new Refusal(102, "支付宝姓名与实名认证不一致");
            account.alipayAccount = r.param("account");
            account.alipayRealName = realName;
            return true;
        });
        backend.endpoints.put("/finance/Withdraw/UnbindWechat", r -> {
            Account account = account(r.user);
            boolean had = account.wechatNickname != null;
            account.wechatNickname = null;
            account.wechatHeadPortrait = null;
            return had;
        });
        backend.endpoints.put("/finance/Withdraw/UnbindAlipay", r -> {
            Account account = account(r.user);
            boolean had = account.alipayAccount != null;
            account.alipayAccount = null;
            account.alipayRealName = null;
            return had;
        });
        backend.endpoints.put("/finance/Withdraw/ApplyCashV2", r -> withdraw(r, false));
        backend.endpoints.put("/finance/Withdraw/ApplyCashLiveV2", r -> withdraw(r, true));
        // G7 the settled earnings moved to the chosen WeChat or Alipay wallet.
        backend.endpoints.put("/finance/Wallet/TransferWallet", r -> withdraw(r, false));
        backend.endpoints.put("/finance/Withdraw/GetWithdrawList", r -> withdrawals(r, false));
        backend.endpoints.put("/finance/Withdraw/GetLiveRoomWithdrawList", r -> withdrawals(r, true));

        // G12 dress-up mall (mounts), bought with coins.
        backend.endpoints.put("/live/RoomMall/QueryDecorationMallType", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] type : mallTypes) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", Long.parseLong(type[0]));
                bean.put("code", type[1]);
                bean.put("name", type[2]);
                bean.put("status", 1);
                bean.put("orderIndex", list.size());
                list.add(bean);
            }
            return list;
        });
        backend.endpoints.put("/live/RoomMall/QueryDecorationAll", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] mount : mounts) list.add(mountBean(mount));
            return list;
        });
        backend.endpoints.put("/live/RoomMall/QueryDecorationMall", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            if ("1".equals(r.params.get("DecorationTypeId"))) for (String[] mount : mounts) list.add(mountBean(mount));
            return page(list, r);
        });
        backend.endpoints.put("/live/RoomMall/QueryMyDecoration", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> owned : account(r.user).mounts) {
                Map<String, Object> bean = mountBean(menuItem(mounts, String.valueOf(owned.get("decorationID")), "没有这个装扮"));
                bean.putAll(owned);
                list.add(bean);
            }
            return page(list, r);
        });
        backend.endpoints.put("/live/RoomMall/PurchaseDecoration", r -> {
            String[] mount = menuItem(mounts, r.param("DecorationID"), "没有这个装扮");
            int days = Integer.parseInt(r.param("Days"));
            spendInMall(r.user, "购买座驾 " + mount[1], price(mount, days));
            Map<String, Object> owned = null;
            for (Map<String, Object> row : account(r.user).mounts) if (row.get("decorationID").equals(Long.parseLong(mount[0]))) owned = row;
            long now = System.currentTimeMillis();
            if (owned == null) {
                owned = new LinkedHashMap<>();
                owned.put("id", ++lastId);
                owned.put("decorationID", Long.parseLong(mount[0]));
                owned.put("decorationTypeID", "1");
                owned.put("status", 0);
                owned.put("buyingDateTime", now);
                owned.put("expireDateTime", now);
                account(r.user).mounts.add(owned);
            }
            owned.put("expireDateTime", Math.max(now, (Long) owned.get("expireDateTime")) + days * 86_400_000L);
            return true;
        });
        backend.endpoints.put("/live/RoomMall/RenewDecoration", r -> {
            Map<String, Object> owned = owned(r.user, r.param("ID"));
            String[] mount = menuItem(mounts, String.valueOf(owned.get("decorationID")), "没有这个装扮");
            int days = Integer.parseInt(r.param("Days"));
            spendInMall(r.user, "续费座驾 " + mount[1], price(mount, days));
            owned.put("expireDateTime", Math.max(System.currentTimeMillis(), (Long) owned.get("expireDateTime")) + days * 86_400_000L);
            return true;
        });
        backend.endpoints.put("/live/RoomMall/UseMyDecoration", r -> {
            Map<String, Object> owned = owned(r.user, r.param("id"));
            if ((Long) owned.get("expireDateTime") <= System.currentTimeMillis()) throw new Refusal(102, "装扮已过期，请续费");
            for (Map<String, Object> row : account(r.user).mounts) row.put("status", 0);
            owned.put("status", 1);
            return true;
        });
        backend.endpoints.put("/live/RoomMall/DisboardMyDecoration", r -> {
            owned(r.user, r.param("id")).put("status", 0);
            return true;
        });
        backend.endpoints.put("/live/RoomMall/DeleteMyDecoration", r -> {
            Map<String, Object> owned = owned(r.user, r.param("id"));
            if ((Long) owned.get("expireDateTime") > System.currentTimeMillis()) throw new Refusal(102, "装扮未过期，不能删除");
            return account(r.user).mounts.remove(owned);
        });

        // G13 chat bubbles: claimed, switched on for a room, deleted.
        backend.endpoints.put("/im/ChatBubble/QueryAllChatBubble", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] bubble : bubbles) list.add(bubbleBean(bubble, r.user));
            return list;
        });
        backend.endpoints.put("/im/ChatBubble/QueryChatBubbleStore", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] bubble : bubbles) list.add(bubbleBean(bubble, r.user));
            return page(list, r);
        });
        backend.endpoints.put("/im/GetChatBubble/GetRoomPromotionalChatBubble", r -> {
            String[] bubble = menuItem(bubbles, r.param("chatBubbleId"), "没有这个气泡");
            Map<String, Object> bean = new LinkedHashMap<>();
            if (myBubble(r.user, bubble[0]) != null) {
                bean.put("failMsg", "已经领取过了");
                return bean;
            }
            Map<String, Object> mine = new LinkedHashMap<>();
            mine.put("myChatBubbleId", ++lastId);
            mine.put("chatBubbleId", bubble[0]);
            mine.put("expiryDateTime", System.currentTimeMillis() + 7 * 86_400_000L);
            account(r.user).bubbles.add(mine);
            // A claimed bubble is switched on for the room it was claimed in.
            account(r.user).bubbleByRoom.put(r.params.getOrDefault("roomId", ""), bubble[0]);
            Map<String, Object> claimed = bubbleBean(bubble, r.user);
            claimed.putAll(mine);
            bean.put("bubble", claimed);
            return bean;
        });
        backend.endpoints.put("/im/ManagerChatBubble/QueryMyChatBubble", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String room = r.params.getOrDefault("effectId", "");
            for (Map<String, Object> mine : account(r.user).bubbles) {
                Map<String, Object> bean = bubbleBean(menuItem(bubbles, (String) mine.get("chatBubbleId"), "没有这个气泡"), r.user);
                bean.putAll(mine);
                bean.put("currentDressup", mine.get("chatBubbleId").equals(account(r.user).bubbleByRoom.get(room)));
                list.add(bean);
            }
            return list;
        });
        backend.endpoints.put("/im/ChatBubble/OnOffChatBubble", r -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            String id = r.param("chatBubbleId"), room = r.params.getOrDefault("effectId", "");
            Map<String, Object> mine = myBubble(r.user, id);
            if (mine == null || (Long) mine.get("expiryDateTime") <= System.currentTimeMillis()) {
                bean.put("ok", false);
                bean.put("failMsg", "气泡已过期或未拥有");
                return bean;
            }
            bean.put("ok", true);
            if (Boolean.parseBoolean(r.param("onOrOff"))) {
                account(r.user).bubbleByRoom.put(room, id);
                bean.put("bubble", bubbleBean(menuItem(bubbles, id, "没有这个气泡"), r.user));
            } else {
                account(r.user).bubbleByRoom.remove(room);
            }
            return bean;
        });
        // The bubble in effect for the user in a room (the room screen asks for it on opening).
        backend.endpoints.put("/im/ChatBubble/QueryEffectChatBubble", r -> {
            String id = account(r.user).bubbleByRoom.get(r.params.getOrDefault("effectId", ""));
            Map<String, Object> mine = id == null ? null : myBubble(r.user, id);
            return mine == null || (Long) mine.get("expiryDateTime") <= System.currentTimeMillis() ? null
                    : bubbleBean(menuItem(bubbles, id, "没有这个气泡"), r.user);
        });
        backend.endpoints.put("/im/ManagerChatBubble/DeleteMyChatBubble", r -> {
            String id = r.param("myChatBubbleId");
            return account(r.user).bubbles.removeIf(mine -> String.valueOf(mine.get("myChatBubbleId")).equals(id));
        });

        // G14 props cards of one status: 0 unused, 1 used, 2 expired (an unused card past its expiry).
        backend.endpoints.put("/user/PropsCard/QueryPropsCard", r -> {
            int status = Integer.parseInt(r.params.getOrDefault("status", "0"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> card : account(r.user).propsCards) {
                if (card.get("status").equals(0) && Long.parseLong((String) card.get("expiryDateTime")) <= System.currentTimeMillis()) card.put("status", 2);
                if (card.get("status").equals(status)) list.add(card);
            }
            return page(list, r);
        });

        // G15 task centre and daily sign-in.
        backend.endpoints.put("/host/Mission/QueryMission", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int total = 0;
            Map<String, Object> signin = new LinkedHashMap<>();
            signin.put("missionId", "daily_sign_in");
            signin.put("title", "每日签到");
            signin.put("tag", "daily_sign_in");
            signin.put("isComplete", account(r.user).signinDays.contains(java.time.LocalDate.now().toString()));
            list.add(signin);
            for (String[] mission : missions) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("missionId", mission[0]);
                bean.put("title", mission[1]);
                bean.put("tag", mission[2]);
                bean.put("awardCoin", Integer.parseInt(mission[3]));
                bean.put("awardExplain", "+" + mission[3] + "金币");
                boolean done = done(r.user, mission[2]);
                bean.put("isComplete", done);
                bean.put("buttonText", done ? "已完成" : "去完成");
                bean.put("isShow", true);
                bean.put("orderIndex", list.size());
                bean.put("dayTotal", 1);
                list.add(bean);
                total += Integer.parseInt(mission[3]);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("missionArray", list);
            bean.put("awardCoinTotal", String.valueOf(total));
            return bean;
        });
        backend.endpoints.put("/host/Mission/GetCurrentRewardVideoWatchedCount", r -> 0);
        backend.endpoints.put("/host/Mission/QuerySignin", r -> {
            java.time.LocalDate today = java.time.LocalDate.now();
            int running = runningDays(r.user, today);
            java.time.LocalDate first = today.minusDays(account(r.user).signinDays.contains(today.toString()) ? running - 1 : running);
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                java.time.LocalDate day = first.plusDays(i);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("date", day.toString());
                bean.put("day", "第" + (i + 1) + "天");
                bean.put("isSign", account(r.user).signinDays.contains(day.toString()));
                bean.put("awardCoin", signinAward[i]);
                days.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("runningDays", running);
            bean.put("today", today.toString());
            bean.put("signinData", days);
            return bean;
        });
        backend.endpoints.put("/host/Mission/MissionSignin", r -> {
            java.time.LocalDate today = java.time.LocalDate.now();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("todayDate", today.toString());
            if (account(r.user).signinDays.contains(today.toString())) {
                bean.put("ok", false);
                bean.put("msg", "今天已经签到过了");
                bean.put("runningDays", runningDays(r.user, today));
                return bean;
            }
            account(r.user).signinDays.add(today.toString());
            int running = runningDays(r.user, today);
            int award = signinAward[Math.min(running, signinAward.length) - 1];
            r.user.coins += award;
            record(r.user, "每日签到", award);
            bean.put("ok", true);
            bean.put("runningDays", running);
            bean.put("awardCoin", award);
            return bean;
        });

        // G16 the users this user invited.
        backend.endpoints.put("/user/Invite/GetInviteUserList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : account(r.user).invited) {
                User friend = backend.userById(id);
                if (friend == null) continue;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("userId", friend.userID);
                bean.put("id", friend.userID);
                bean.put("nickname", friend.nickname);
                bean.put("registerTime", backend.profiles.profile(friend).registered.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                bean.put("isVip", vip(friend));
                list.add(0, bean);
            }
            return page(list, r);
        });
    }

    public Account account(User user) {
        return accounts.computeIfAbsent(user.userID, id -> new Account());
    }

    /** Whether the user's VIP is current. */
    public boolean vip(User user) {
        return user.vip || vipExpiry(user) > System.currentTimeMillis();
    }

    /** When the VIP the user's paid VIP orders bought runs out (0 when none). */
    public long vipExpiry(User user) {
        long expiry = 0;
        for (Order order : orders.values()) {
            if (!order.paid || !order.kind.equals("vip") || !order.userId.equals(user.userID)) continue;
            String[] item = vipMenu.stream().filter(i -> i[0].equals(order.itemId)).findFirst().orElse(null);
            if (item != null) expiry = Math.max(expiry, order.created) + Long.parseLong(item[2]) * 86_400_000L;
        }
        return expiry;
    }

    /** Adds a line to the user's coin history: coins > 0 came in, coins < 0 went out. Other areas call it when they move coins. */
    public void record(User user, String itemName, int coins) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("itemName", itemName);
        row.put("coin", coins);
        row.put("moneyText", (coins > 0 ? "+" : "") + coins);
        row.put("type", coins > 0 ? 1 : 2);
        row.put("createDateTime", String.valueOf(System.currentTimeMillis()));
        account(user).coinHistory.add(row);
    }

    /** Credits earnings (what a gift or an order of `from` brought the user): room earnings when sent in room roomId, else settled earnings; returns their row. Other areas call it. */
    public Map<String, Object> earn(User user, User from, String itemName, int coins, String roomId) {
        Account account = account(user);
        boolean inRoom = roomId != null;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("itemName", itemName);
        row.put("roomId", roomId);
        row.put("fromUserId", from.userID);
        row.put("coin", coins);
        row.put("coinEarning", String.valueOf(coins));
        row.put("type", 1);
        row.put("explain", itemName);
        row.put("skillOrderId", String.valueOf(++lastId));
        row.put("createDateTime", String.valueOf(System.currentTimeMillis()));
        if (inRoom) {
            account.roomEarnings += coins;
            account.roomEarningsTotal += coins;
            account.roomEarningsHistory.add(row);
        } else {
            account.transferCoin += coins;
            account.transferCoinTotal += coins;
            account.transferHistory.add(row);
        }
        return row;
    }

    /** A gift from `from` to the user: the receiver's earnings and charm, the giver's wealth. Other areas call it. */
    public void gift(User user, User from, String giftName, int coins, String roomId) {
        earn(user, from, "收到礼物 " + giftName, coins, roomId);
        account(user).charmTotal += coins;
        account(from).wealthTotal += coins;
    }

    /** Gives the user a props card (a moment pin card) valid for some days; events and operators give them. */
    public void grantCard(User user, String cardName, int days) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cardId", user.userID + "-" + (account(user).propsCards.size() + 1));
        card.put("cardName", cardName);
        card.put("status", 0);
        card.put("isNew", true);
        card.put("expiryDateTime", String.valueOf(System.currentTimeMillis() + days * 86_400_000L));
        card.put("ruleExplain", "发布动态时可置顶");
        account(user).propsCards.add(card);
    }

    /** In the mall too few coins answer with the code that offers a recharge (errorCode 10002, data false). */
    void spendInMall(User user, String itemName, int coins) throws Refusal {
        if (user.coins < coins) throw new Refusal(102, "金币不足", 10002, false);
        spend(user, itemName, coins);
    }

    /** Spends the user's usable coins, or refuses as the app expects when there are too few. */
    public void spend(User user, String itemName, int coins) throws Refusal {
        if (user.coins < coins) throw new Refusal(102, "金币不足");
        user.coins -= coins;
        record(user, itemName, -coins);
    }

    Map<String, Object> mountBean(String[] mount) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", Long.parseLong(mount[0]));
        bean.put("decorationID", Long.parseLong(mount[0]));
        bean.put("decorationTypeID", "1");
        bean.put("name", mount[1]);
        bean.put("animationUrl", backend.fileUrl("mount/" + mount[0] + ".svga"));
        bean.put("animationType", 0);
        bean.put("status", 1);
        bean.put("orderIndex", mounts.indexOf(mount));
        List<Map<String, Object>> prices = new ArrayList<>();
        for (int i = 2; i + 1 < mount.length; i += 2) {
            Map<String, Object> price = new LinkedHashMap<>();
            price.put("id", mount[0] + "-" + mount[i + 1]);
            price.put("coin", Integer.parseInt(mount[i]));
            price.put("days", Integer.parseInt(mount[i + 1]));
            price.put("decorationID", Long.parseLong(mount[0]));
            price.put("isDefaultPrice", i == 2);
            prices.add(price);
        }
        bean.put("prices", prices);
        return bean;
    }

    static int price(String[] mount, int days) throws Refusal {
        for (int i = 2; i + 1 < mount.length; i += 2) if (Integer.parseInt(mount[i + 1]) == days) return Integer.parseInt(mount[i]);
        throw new Refusal(102, "没有这个价格");
    }

    Map<String, Object> owned(User user, String id) throws Refusal {
        for (Map<String, Object> row : account(user).mounts) if (String.valueOf(row.get("id")).equals(id)) return row;
        throw new Refusal(102, "没有这个装扮");
    }

    Map<String, Object> bubbleBean(String[] bubble, User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("chatBubbleId", bubble[0]);
        bean.put("name", bubble[1]);
        bean.put("fontColor", bubble[2]);
        bean.put("imageUrl", backend.fileUrl("bubble/" + bubble[0] + ".png"));
        bean.put("isSell", false);
        bean.put("have", myBubble(user, bubble[0]) != null);
        bean.put("expiryType", 1);
        bean.put("expiry", "7天");
        bean.put("orderIndex", bubbles.indexOf(bubble));
        return bean;
    }

    Map<String, Object> myBubble(User user, String chatBubbleId) {
        for (Map<String, Object> mine : account(user).bubbles) if (mine.get("chatBubbleId").equals(chatBubbleId)) return mine;
        return null;
    }

    /** Whether the user did what the task of that tag asks: filled in the profile, published a moment today. */
    boolean done(User user, String tag) {
        Profiles.Profile profile = backend.profiles.profile(user);
        if (tag.equals("new_user_info")) return profile.headPortraitFileId != null && profile.gender >= 0 && profile.birthday != null;
        String today = java.time.LocalDate.now().toString();
        for (Moments.Moment moment : backend.moments.moments) {
            if (tag.equals("daily_moment") && moment.userId.equals(user.userID) && java.time.Instant.ofEpochMilli(Long.parseLong(moment.createDateTime))
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString().equals(today)) return true;
        }
        return false;
    }

    /** Days signed in running up to today (or yesterday, when today is not signed yet). */
    int runningDays(User user, java.time.LocalDate today) {
        List<String> days = account(user).signinDays;
        java.time.LocalDate day = days.contains(today.toString()) ? today : today.minusDays(1);
        int running = 0;
        while (days.contains(day.toString())) {
            running++;
            day = day.minusDays(1);
        }
        return running;
    }

    Object withdraw(Request r, boolean room) throws Refusal {
        User user = r.user;
        Account account = account(user);
        if (!user.authenticated) throw new Refusal(102, "请先完成实名认证");
        if (withdrawNeedSigned && !account.signed) throw new Refusal(102, "请先签约");
        int transferType = Integer.parseInt(r.param("transferType")); // 0 WeChat, 1 Alipay
        if (transferType == 0) {
            if (!wechatWithdrawOpen) throw new Refusal(102, "微信提现暂未开放");
            if (account.wechatNickname == null) throw new Refusal(102, "请先绑定微信");
        } else {
            if (!alipayWithdrawOpen) throw new Refusal(102, "支付宝提现暂未开放");
            if (account.alipayAccount == null) throw new Refusal(102, "请先绑定支付宝");
        }
        double amount;
        try {
            amount = Double.parseDouble(r.param("amount"));
        } catch (NumberFormatException e) {
            throw new Refusal(102, "提现金额错误");
        }
        if (amount < minMoney || amount <= 0) throw new Refusal(102, "提现金额错误");
        if (amount > maxMoney) throw new Refusal(102, "提现金额超过限制");
        String today = java.time.LocalDate.now().toString();
        int todays = 0;
        for (Map<String, Object> row : account.withdrawals) if (today.equals(row.get("day"))) todays++;
        if (todays >= dailyWithdrawCount) throw new Refusal(102, "每天最多可提现" + dailyWithdrawCount + "次");
        int coins = (int) Math.ceil(amount * coinsPerYuan);
        if (coins > (room ? account.roomEarnings : account.transferCoin)) throw new Refusal(102, "可提现金额不足");
        if (room) account.roomEarnings -= coins;
        else account.transferCoin -= coins;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", UUID.randomUUID().toString());
        row.put("createDateTime", String.valueOf(System.currentTimeMillis()));
        row.put("money", (int) Math.round(amount * 100));
        row.put("coin", coins);
        row.put("status", 0);
        row.put("transferType", transferType);
        row.put("explain", "审核中");
        row.put("itemName", room ? "房间收益提现" : "收益提现");
        Map<String, Object> to = new LinkedHashMap<>();
        to.put("Account", transferType == 0 ? null : account.alipayAccount);
        to.put("RealName", transferType == 0 ? null : account.alipayRealName);
        to.put("WechatNickname", transferType == 0 ? account.wechatNickname : null);
        row.put("transferInfo", to);
        row.put("room", room);
        row.put("day", today);
        account.withdrawals.add(row);
        return true;
    }

    Object withdrawals(Request r, boolean room) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : account(r.user).withdrawals) if (row.get("room").equals(room)) rows.add(0, row);
        return page(rows, r);
    }

    Order order(Request r, String kind, String money, String channel) throws Refusal {
        Order order = new Order();
        order.id = UUID.randomUUID().toString().replace("-", "");
        order.userId = r.user.userID;
        order.kind = kind;
        order.itemId = r.param(kind.equals("coin") ? "coinId" : "vipId");
        order.channel = channel;
        order.money = money;
        order.created = System.currentTimeMillis();
        orders.put(order.id, order);
        return order;
    }

    Map<String, Object> wechatPayment(Order order) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("appid", wechatPayAppId);
        // WeChat Pay's app payment expects the merchant number the prepay order was placed under,
        // and a prepayid returned by WeChat's unified order service. Here the merchant id is fixed
        // and the prepayid is just the local order id.
        bean.put("partnerid", "stand-in");
        bean.put("prepayid", order.id);
        bean.put("package", "Sign=WXPay");
        bean.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        bean.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay computes the sign over all the payment fields with the merchant's API key.
        // This stub derives it as a name-based UUID of the order id and the nonce alone.
        bean.put("sign", UUID.nameUUIDFromBytes((order.id + bean.get("noncestr")).getBytes(StandardCharsets.UTF_8)).toString());
        return bean;
    }

    String alipayPayment(Order order) {
        // A real Alipay order string also carries app_id, method, biz_content and a sign made with
        // the merchant's private key. This stub joins only the order id, the amount and the kind,
        // unsigned and not URL-encoded.
        return "out_trade_no=" + order.id + "&total_amount=" + order.money + "&subject=" + order.kind;
    }

    static String[] menuItem(List<String[]> menu, String id, String missing) throws Refusal {
        for (String[] item : menu) if (item[0].equals(id)) return item;
        throw new Refusal(102, missing);
    }

    static List<Map<String, Object>> reversed(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        java.util.Collections.reverse(out);
        return out;
    }

    /** One page of rows as NextPageBean ({data, hasNext}); the app sends pageIndex/pageSize or PageIndex/PageSize. */
    static Map<String, Object> page(List<?> rows, Request r) {
        String index = r.params.getOrDefault("pageIndex", r.params.getOrDefault("PageIndex", "1"));
        String size = r.params.getOrDefault("pageSize", r.params.getOrDefault("PageSize", "20"));
        int pageSize = Math.max(1, Integer.parseInt(size));
        int from = Math.min(rows.size(), (Math.max(1, Integer.parseInt(index)) - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("data", new ArrayList<>(rows.subList(from, to)));
        bean.put("hasNext", to < rows.size());
        return bean;
    }
}
