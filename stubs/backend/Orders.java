// Part of the backend stand-in (see BackendServer): skills and play-with orders (jobs F1–F12): the
// skill catalogue and the skills users apply for, their detail and comments, placing, paying and
// serving orders, ratings, and the grab-order hall.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Orders {

    /** A skill of the catalogue the operator sets, with the form its applicants fill in. */
    public static final class Skill {
        public final String skillId, typeId, name, unit;
        public final boolean game;
        final List<Map<String, Object>> fields;

        Skill(String skillId, String typeId, String name, String unit, boolean game, List<Map<String, Object>> fields) {
            this.skillId = skillId;
            this.typeId = typeId;
            this.name = name;
            this.unit = unit;
            this.game = game;
            this.fields = fields;
        }
    }

    /** A skill a user applied for: status 0 under review, 1 approved, -1 refused (with the explanation). */
    public static final class UserSkill {
        public String userSkillId, userId, skillId, explain;
        public int price, status;
        public boolean closed;
        /** What the applicant filled in, by field id. */
        public final Map<String, List<String>> inputs = new LinkedHashMap<>();
    }

    /**
     * A play-with order. Status: 0 placed and unpaid, 1 paid and waiting for the seller, 2 accepted,
     * 4 served (the buyer confirms), 5 completed, -1 closed (cancelled, or refunded when its time ran
     * out), 6 refunded by the seller.
     */
    public static final class Order {
        public String orderId, buyerId, sellerId, userSkillId;
        public int count, price, playType, status;
        public long created, paid, accepted, served, completed, refunded, commented;
        public boolean deletedByBuyer, deletedBySeller;
        public String commentText;
        public int commentRate, commentStar;
        public boolean commentAnonymous;

        public int total() {
            return count * price;
        }
    }

    /** A "looking for a partner" post of the grab-order hall. */
    public static final class GrabOrder {
        public String id, userId, skillId, content;
        public long created;
    }

    static final String[][] SKILL_TYPES = {{"1", "游戏"}, {"2", "娱乐"}};
    /** An unpaid order closes this long after it was placed; a paid one is refunded when the seller leaves it unaccepted or unserved this long. */
    static final long PAYMENT_SECONDS = 15 * 60, ACCEPT_MILLIS = 10 * 60_000, SERVE_MILLIS = 24 * 60 * 60_000;
    /** A post stays in the hall this long; one user may post once in ten minutes. */
    static final long GRAB_ORDER_MILLIS = 60 * 60_000, GRAB_ORDER_GAP_MILLIS = 10 * 60_000;
    static final String PLAY_TYPES = "{\"game\":[{\"id\":1,\"name\":\"QQ区\"},{\"id\":2,\"name\":\"微信区\"}],"
            + "\"entertain\":[{\"id\":3,\"name\":\"语音\"}]}";

    final BackendServer backend;
    final Gson gson = new Gson();
    public final Map<String, Skill> catalogue = new LinkedHashMap<>();
    public final Map<String, UserSkill> userSkills = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, GrabOrder> grabOrders = new LinkedHashMap<>();
    /** The coins a user must hold to chat for free with a skill's owner. */
    public int freeChatCoins = 10;
    public int commentMaxLength = 100;
    public String grabOrderTemplate = "例：找一个王者荣耀陪玩，带我上分";
    int nextId = 1;

    Orders(BackendServer backend) {
        this.backend = backend;
        List<Map<String, Object>> gameForm = List.of(
                field("1", "价格", 5, 0, true, "请输入价格（币/局）"),
                field("2", "技能介绍", 0, 0, false, "请填写技能介绍"),
                field("3", "段位", 1, 3, false, "请选择段位", "青铜", "白银", "黄金", "王者"));
        List<Map<String, Object>> voiceForm = List.of(
                field("1", "价格", 5, 0, true, "请输入价格（币/半小时）"),
                field("2", "技能介绍", 0, 0, false, "请填写技能介绍"));
        for (Skill skill : List.of(new Skill("1", "1", "王者荣耀", "局", true, gameForm),
                new Skill("2", "1", "和平精英", "局", true, gameForm),
                new Skill("3", "2", "连麦聊天", "半小时", false, voiceForm),
                new Skill("4", "2", "唱歌", "首", false, voiceForm))) {
            catalogue.put(skill.skillId, skill);
        }

        // Applying for a skill, and the applicant's skills by review status.
        backend.endpoints.put("/play/Skill/QuerySkills", r -> {
            BackendServer.User user = backend.signedIn(r);
            List<Object> types = new ArrayList<>();
            for (String[] type : SKILL_TYPES) {
                List<Object> skills = new ArrayList<>();
                for (Skill skill : catalogue.values()) {
                    if (!skill.typeId.equals(type[0])) continue;
                    UserSkill own = skillOf(user.userID, skill.skillId);
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("skillTypeID", type[0]);
                    bean.put("skillID", skill.skillId);
                    bean.put("name", skill.name);
                    bean.put("orderIndex", skills.size());
                    bean.put("isExist", own != null);
                    bean.put("userSkillStatus", own == null ? null : own.status);
                    skills.add(bean);
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("skillTypeID", type[0]);
                bean.put("typeName", type[1]);
                bean.put("orderIndex", types.size());
                bean.put("skills", skills);
                types.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("skillList", types);
            bean.put("isAuthentication", user.authenticated);
            return bean;
        });
        backend.endpoints.put("/play/Skill/QuerySkillForm", r -> {
            Skill skill = skill(r.param("skillId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("fields", skill.fields);
            bean.put("isExist", skillOf(backend.signedIn(r).userID, skill.skillId) != null);
            bean.put("isAuthentication", r.user.authenticated);
            return bean;
        });
        backend.endpoints.put("/play/Join/ApplySkill", r -> {
            BackendServer.User user = backend.signedIn(r);
            if (!user.authenticated) throw new BackendServer.Refusal(102, "请先完成实名认证");
            JsonObject form = gson.fromJson(r.param("json"), JsonObject.class);
            Skill skill = skill(form.get("SkillId").getAsString());
            String userSkillId = form.has("UserSkillId") ? form.get("UserSkillId").getAsString() : "0";
            UserSkill userSkill = userSkills.get(userSkillId);
            if (userSkill == null) {
                if (skillOf(user.userID, skill.skillId) != null) throw new BackendServer.Refusal(102, "你已申请过该技能");
                userSkill = new UserSkill();
                userSkill.userSkillId = String.valueOf(nextId++);
                userSkill.userId = user.userID;
                userSkill.skillId = skill.skillId;
            } else if (!userSkill.userId.equals(user.userID) || userSkill.status == 0) {
                throw new BackendServer.Refusal(102, "技能审核中，不能修改");
            }
            Map<String, List<String>> inputs = new LinkedHashMap<>();
            for (JsonElement element : form.getAsJsonArray("FormFields")) {
                List<String> values = new ArrayList<>();
                element.getAsJsonObject().getAsJsonArray("FormFieldValues").forEach(v -> values.add(v.getAsString()));
                inputs.put(element.getAsJsonObject().get("FormFieldId").getAsString(), values);
            }
            int price = 0;
            for (Map<String, Object> field : skill.fields) {
                List<String> values = inputs.get((String) field.get("fieldID"));
                if (values == null || values.isEmpty() || values.get(0).isEmpty()) {
                    throw new BackendServer.Refusal(102, (String) field.get("placeholder"));
                }
                if ((Boolean) field.get("isPrice")) {
                    try {
                        price = Integer.parseInt(values.get(0).trim());
                    } catch (NumberFormatException e) {
                        price = 0;
                    }
                    if (price <= 0) throw new BackendServer.Refusal(102, "价格须为正整数");
                }
            }
            userSkill.inputs.clear();
            userSkill.inputs.putAll(inputs);
            userSkill.price = price;
            userSkill.status = 0;
            userSkill.explain = null;
            userSkills.put(userSkill.userSkillId, userSkill);
            return true;
        });
        backend.endpoints.put("/play/SkillManager/GetSkillList", r -> {
            BackendServer.User user = backend.signedIn(r);
            int status = Integer.parseInt(r.param("status"));
            List<Object> list = new ArrayList<>();
            for (UserSkill userSkill : userSkills.values()) {
                if (!userSkill.userId.equals(user.userID) || userSkill.status != status) continue;
                Skill skill = catalogue.get(userSkill.skillId);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("userSkillId", userSkill.userSkillId);
                bean.put("skillId", skill.skillId);
                bean.put("skillName", skill.name);
                bean.put("isClose", userSkill.closed);
                bean.put("synopsis", synopsis(userSkill));
                bean.put("explain", userSkill.explain);
                bean.put("status", userSkill.status);
                list.add(bean);
            }
            return list;
        });
        backend.endpoints.put("/play/SkillManager/GetSingleSkill", r -> {
            UserSkill userSkill = ownSkill(r);
            Skill skill = catalogue.get(userSkill.skillId);
            List<Object> fields = new ArrayList<>();
            for (Map<String, Object> field : skill.fields) {
                Map<String, Object> filled = new LinkedHashMap<>(field);
                filled.put("inputValue", userSkill.inputs.getOrDefault((String) field.get("fieldID"), List.of()));
                fields.add(filled);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("userSkillId", userSkill.userSkillId);
            bean.put("skillId", skill.skillId);
            bean.put("skillName", skill.name);
            bean.put("price", String.valueOf(userSkill.price));
            bean.put("status", userSkill.status);
            bean.put("explain", userSkill.explain);
            bean.put("fields", fields);
            return bean;
        });
        backend.endpoints.put("/play/SkillManager/SwitchSkill", r -> {
            UserSkill userSkill = ownSkill(r);
            if (userSkill.status != 1) throw new BackendServer.Refusal(102, "技能未通过审核");
            userSkill.closed = Boolean.parseBoolean(r.param("isClose"));
            return true;
        });

        // The approved skills of the user a chat is with.
        backend.endpoints.put("/play/SkillList/IMUserSkillList", r -> {
            backend.signedIn(r);
            return chatSkills(r.param("skillUserId"));
        });

        // A skill's page, its comments, and whether its viewer may chat with its owner.
        backend.endpoints.put("/play/ViewSkill/GetSkillDetailV2", r -> {
            backend.signedIn(r);
            UserSkill shown = r.params.containsKey("userSkillId") ? userSkills.get(r.param("userSkillId")) : null;
            String ownerId = shown != null ? shown.userId : r.param("userid");
            List<Object> list = new ArrayList<>();
            if (shown != null && shown.status == 1) list.add(skillDetail(shown, r.user));
            for (UserSkill userSkill : userSkills.values()) {
                if (userSkill.userId.equals(ownerId) && userSkill.status == 1 && userSkill != shown) list.add(skillDetail(userSkill, r.user));
            }
            return list;
        });
        backend.endpoints.put("/play/ViewSkill/GetSkillComment", r -> {
            UserSkill userSkill = skillById(r.param("userSkillId"));
            List<Object> comments = comments(userSkill);
            int size = Integer.parseInt(r.param("pageSize")), from = (Integer.parseInt(r.param("pageIndex")) - 1) * size;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("commentList", comments.subList(Math.min(from, comments.size()), Math.min(from + size, comments.size())));
            bean.put("commentCount", comments.size());
            bean.put("hasNext", from + size < comments.size());
            return bean;
        });
        backend.endpoints.put("/play/ViewSkill/GetGotoSkillDetaiChatCondition", r -> {
            BackendServer.User user = backend.signedIn(r);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("pass", user.coins >= freeChatCoins);
            bean.put("requireValue", freeChatCoins);
            bean.put("useableConin", user.coins);
            bean.put("tips", user.coins >= freeChatCoins ? "" : "金币大于" + freeChatCoins + "才可以开启免费聊天");
            return bean;
        });
        backend.endpoints.put("/im/IM/SkillToChat", r -> {
            BackendServer.User user = backend.signedIn(r);
            BackendServer.User other = backend.userById(r.param("imUserId"));
            if (other == null || other == user) return false;
            if (user.coins < freeChatCoins) throw new BackendServer.Refusal(102, "金币大于" + freeChatCoins + "才可以开启免费聊天");
            return true;
        });
        backend.endpoints.put("/im/IM/OrderToChat", r -> {
            Order order = order(r);
            return order.buyerId.equals(r.user.userID) || order.sellerId.equals(r.user.userID);
        });

        // Placing and paying an order.
        backend.endpoints.put("/order/PlayOrder/ConfirmOrderDetail", r -> {
            BackendServer.User user = backend.signedIn(r);
            UserSkill userSkill = skillById(r.param("userSkillId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("skillInfo", skillInfo(userSkill));
            bean.put("userUsableCoin", user.coins);
            return bean;
        });
        backend.endpoints.put("/order/PlayOrder/PlaceOrder", r -> {
            BackendServer.User user = backend.signedIn(r);
            UserSkill userSkill = skillById(r.param("userSkillId"));
            if (userSkill.userId.equals(user.userID)) throw new BackendServer.Refusal(102, "不能给自己下单");
            if (userSkill.status != 1 || userSkill.closed) throw new BackendServer.Refusal(102, "暂时不接单");
            int count = Integer.parseInt(r.param("count"));
            if (count < 1) throw new BackendServer.Refusal(102, "数量不能小于1");
            Order order = new Order();
            order.orderId = String.valueOf(20000 + nextId++);
            order.buyerId = user.userID;
            order.sellerId = userSkill.userId;
            order.userSkillId = userSkill.userSkillId;
            order.count = count;
            order.price = userSkill.price;
            order.playType = Integer.parseInt(r.params.getOrDefault("playType", "0"));
            order.created = System.currentTimeMillis();
            orders.put(order.orderId, order);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("success", true);
            bean.put("orderId", order.orderId);
            return bean;
        });
        backend.endpoints.put("/finance/PaymentOrder/PaymentSkillOrder", r -> {
            Order order = order(r);
            BackendServer.User user = r.user;
            if (!order.buyerId.equals(user.userID)) throw new BackendServer.Refusal(102, "订单不存在");
            if (order.status != 0) throw new BackendServer.Refusal(102, "订单已支付或已关闭");
            if (user.coins < order.total()) throw new BackendServer.Refusal(102, "余额不足，请先充值");
            backend.wallet.spend(user, "支付订单", order.total());
            order.status = 1;
            order.paid = System.currentTimeMillis();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("success", true);
            bean.put("orderId", order.orderId);
            bean.put("deductCoin", String.valueOf(order.total()));
            bean.put("usableCoin", String.valueOf(user.coins));
            return bean;
        });

        // The buyer's orders (puom) and the seller's (suom).
        backend.endpoints.put("/order/puom/QueryOrders", r -> orderPage(r, true));
        backend.endpoints.put("/order/suom/QueryOrders", r -> orderPage(r, false));
        backend.endpoints.put("/order/puom/QueryOrderDetail", r -> orderDetail(buyerOrder(r)));
        backend.endpoints.put("/order/suom/QueryOrderDetail", r -> orderDetail(sellerOrder(r)));
        backend.endpoints.put("/order/puom/CancelOrder", r -> {
            move(buyerOrder(r), 0, -1);
            return true;
        });
        backend.endpoints.put("/order/puom/CompleteOrder", r -> {
            Order order = move(buyerOrder(r), 4, 5);
            order.completed = System.currentTimeMillis();
            backend.wallet.earn(backend.userById(order.sellerId), r.user, "订单收入", order.total(), null).put("skillOrderId", order.orderId);
            return true;
        });
        backend.endpoints.put("/order/puom/DeleteOrder", r -> {
            Order order = buyerOrder(r);
            if (!closed(order)) throw new BackendServer.Refusal(102, "订单未结束，不能删除");
            order.deletedByBuyer = true;
            return true;
        });
        backend.endpoints.put("/order/suom/AcceptOrder", r -> {
            move(sellerOrder(r), 1, 2).accepted = System.currentTimeMillis();
            return true;
        });
        backend.endpoints.put("/order/suom/CompleteOrder", r -> {
            move(sellerOrder(r), 2, 4).served = System.currentTimeMillis();
            return true;
        });
        backend.endpoints.put("/order/suom/RefundOrder", r -> {
            Order order = sellerOrder(r);
            if (order.status != 1 && order.status != 2 && order.status != 4) throw new BackendServer.Refusal(102, "订单状态已改变");
            // The coins go back before the order reads refunded, so whoever sees the status sees the coins.
            order.refunded = System.currentTimeMillis();
            refund(order);
            order.status = 6;
            return true;
        });
        backend.endpoints.put("/order/suom/DeleteOrder", r -> {
            Order order = sellerOrder(r);
            if (!closed(order)) throw new BackendServer.Refusal(102, "订单未结束，不能删除");
            order.deletedBySeller = true;
            return true;
        });

        // Rating a completed order.
        backend.endpoints.put("/order/OrderComment/GetCommentTextMaxLength", r -> commentMaxLength);
        backend.endpoints.put("/order/OrderComment/CommentSkillOrder", r -> {
            Order order = buyerOrder(r);
            if (order.status != 5) throw new BackendServer.Refusal(102, "订单未完成，不能评价");
            if (order.commented != 0) throw new BackendServer.Refusal(102, "订单已评价");
            String text = r.param("commentBody");
            if (text.length() > commentMaxLength) throw new BackendServer.Refusal(102, "最多输入" + commentMaxLength + "个字");
            order.commentText = text;
            order.commentRate = Integer.parseInt(r.param("rate"));
            order.commentStar = Integer.parseInt(r.param("starType"));
            order.commentAnonymous = Boolean.parseBoolean(r.param("isAnonymity"));
            order.commented = System.currentTimeMillis();
            return true;
        });
        backend.endpoints.put("/order/OrderComment/ViewComment", r -> {
            Order order = order(r);
            if (order.commented == 0) throw new BackendServer.Refusal(102, "订单未评价");
            return comment(order);
        });

        // The grab-order hall.
        backend.endpoints.put("/order/GrabOrders/Check10Minutes", r -> lastPostWithinGap(backend.signedIn(r)) == null);
        backend.endpoints.put("/order/GrabOrders/Create", r -> {
            BackendServer.User user = backend.signedIn(r);
            if (lastPostWithinGap(user) != null) {
                throw new BackendServer.Refusal(102, "你当前已发布了一个找人，若想再次发布需要删除当前已发布或10分钟以后即可再次发布");
            }
            GrabOrder post = new GrabOrder();
            post.id = String.valueOf(nextId++);
            post.userId = user.userID;
            post.skillId = skill(r.param("SkillId")).skillId;
            post.content = r.param("Content");
            post.created = System.currentTimeMillis();
            grabOrders.put(post.id, post);
            return true;
        });
        backend.endpoints.put("/order/GrabOrders/Delete", r -> {
            GrabOrder post = grabOrders.get(r.param("id"));
            if (post == null || !post.userId.equals(backend.signedIn(r).userID)) throw new BackendServer.Refusal(102, "发布不存在");
            grabOrders.remove(post.id);
            return true;
        });
        backend.endpoints.put("/order/GrabOrders/Search", r -> {
            BackendServer.User user = backend.signedIn(r);
            boolean mine = Boolean.parseBoolean(r.param("IsMine")), publishing = Boolean.parseBoolean(r.param("IsPublishing"));
            long before = Long.parseLong(r.param("Time")), now = System.currentTimeMillis();
            List<GrabOrder> posts = new ArrayList<>(grabOrders.values());
            java.util.Collections.reverse(posts);
            List<Object> page = new ArrayList<>();
            int size = Integer.parseInt(r.param("PageSize"));
            boolean hasNext = false;
            for (GrabOrder post : posts) {
                boolean open = now - post.created < GRAB_ORDER_MILLIS;
                if (post.created > before || (mine ? !post.userId.equals(user.userID) || open != publishing : !open)) continue;
                if (page.size() == size) {
                    hasNext = true;
                    break;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", post.id);
                bean.put("userID", post.userId);
                bean.put("skillID", post.skillId);
                bean.put("skillName", catalogue.get(post.skillId).name);
                bean.put("content", post.content);
                bean.put("createDateTime", String.valueOf(post.created));
                bean.put("status", open ? 0 : 1);
                page.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("data", page);
            bean.put("hasNext", hasNext);
            return bean;
        });

        // A user's skills, as their home page lists them.
        backend.endpoints.put("/play/SkillList/GetUserSkillList", r -> {
            backend.signedIn(r);
            String userId = r.param("userId");
            List<Object> list = new ArrayList<>();
            for (UserSkill userSkill : userSkills.values()) {
                if (!userSkill.userId.equals(userId) || userSkill.status != 1) continue;
                Skill skill = catalogue.get(userSkill.skillId);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", skill.skillId);
                bean.put("userSkillId", userSkill.userSkillId);
                bean.put("name", skill.name);
                bean.put("unit", skill.unit);
                bean.put("price", userSkill.price);
                bean.put("rate", rate(userSkill));
                bean.put("level", level(userSkill));
                bean.put("isClose", userSkill.closed);
                bean.put("orderCount", completedOrders(userSkill).size());
                bean.put("orderUserCount", buyers(userSkill).size());
                list.add(bean);
            }
            int size = Integer.parseInt(r.param("pageSize")), from = (Integer.parseInt(r.param("pageIndex")) - 1) * size;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("data", list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
            bean.put("hasNext", from + size < list.size());
            return bean;
        });

        // Operator settings the order screens read: the play types and the grab-order template.
        BackendServer.Endpoint otherConfig = backend.endpoints.get("/host/General/GetConfigByPropName");
        backend.endpoints.put("/host/General/GetConfigByPropName", r -> {
            String name = r.param("propName");
            if (name.equals("play_type_json")) return PLAY_TYPES;
            if (name.equals("grabOrder_template")) return grabOrderTemplate;
            if (otherConfig != null) return otherConfig.answer(r);
            throw new BackendServer.Refusal(102, "没有这个配置: " + name);
        });
    }

    static Map<String, Object> field(String id, String name, int type, int tag, boolean price, String placeholder, String... values) {
        Map<String, Object> field = new LinkedHashMap<>();
        field.put("fieldID", id);
        field.put("name", name);
        field.put("type", type);
        field.put("tag", tag);
        field.put("placeholder", placeholder);
        field.put("required", true);
        field.put("isPrice", price);
        field.put("maxLength", "100");
        field.put("minLength", "1");
        List<Object> options = new ArrayList<>();
        for (String value : values) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("valueId", id + "-" + options.size());
            option.put("fieldID", id);
            option.put("text", value);
            option.put("value", value);
            option.put("orderIndex", options.size());
            options.add(option);
        }
        field.put("values", options);
        return field;
    }

    public boolean isSkillServer(String userId) {
        for (UserSkill userSkill : userSkills.values()) if (userSkill.userId.equals(userId) && userSkill.status == 1) return true;
        return false;
    }

    UserSkill skillOf(String userId, String skillId) {
        for (UserSkill userSkill : userSkills.values()) {
            if (userSkill.userId.equals(userId) && userSkill.skillId.equals(skillId)) return userSkill;
        }
        return null;
    }

    Skill skill(String skillId) throws BackendServer.Refusal {
        Skill skill = catalogue.get(skillId);
        if (skill == null) throw new BackendServer.Refusal(102, "技能不存在");
        return skill;
    }

    UserSkill skillById(String userSkillId) throws BackendServer.Refusal {
        UserSkill userSkill = userSkills.get(userSkillId);
        if (userSkill == null || userSkill.status != 1) throw new BackendServer.Refusal(102, "技能不存在");
        return userSkill;
    }

    UserSkill ownSkill(BackendServer.Request r) throws BackendServer.Refusal {
        UserSkill userSkill = userSkills.get(r.param("userSkillId"));
        if (userSkill == null || !userSkill.userId.equals(backend.signedIn(r).userID)) throw new BackendServer.Refusal(102, "技能不存在");
        return userSkill;
    }

    Order order(BackendServer.Request r) throws BackendServer.Refusal {
        backend.signedIn(r);
        Order order = orders.get(r.param("orderId"));
        if (order == null) throw new BackendServer.Refusal(102, "订单不存在");
        expire(order);
        return order;
    }

    Order buyerOrder(BackendServer.Request r) throws BackendServer.Refusal {
        Order order = order(r);
        if (!order.buyerId.equals(r.user.userID) || order.deletedByBuyer) throw new BackendServer.Refusal(102, "订单不存在");
        return order;
    }

    Order sellerOrder(BackendServer.Request r) throws BackendServer.Refusal {
        Order order = order(r);
        if (!order.sellerId.equals(r.user.userID) || !paid(order) || order.deletedBySeller) throw new BackendServer.Refusal(102, "订单不存在");
        return order;
    }

    static Order move(Order order, int from, int to) throws BackendServer.Refusal {
        if (order.status != from) throw new BackendServer.Refusal(102, "订单状态已改变");
        order.status = to;
        return order;
    }

    /** The seller sees an order once it is paid. */
    static boolean paid(Order order) {
        return order.paid != 0;
    }

    /** Closes an order whose time ran out: unpaid, or paid and left unaccepted or unserved (refunded). */
    void expire(Order order) {
        long now = System.currentTimeMillis();
        if (order.status == 0 && now - order.created > PAYMENT_SECONDS * 1000) order.status = -1;
        if (order.status == 1 && now - order.paid > ACCEPT_MILLIS || order.status == 2 && now - order.accepted > SERVE_MILLIS) {
            order.status = -1;
            order.refunded = now;
            refund(order);
        }
    }

    /** Gives the buyer back what the order cost, with a line in the coin history. */
    void refund(Order order) {
        BackendServer.User buyer = backend.userById(order.buyerId);
        buyer.coins += order.total();
        backend.wallet.record(buyer, "订单退款", order.total());
    }

    static boolean closed(Order order) {
        return order.status == -1 || order.status == 5 || order.status == 6;
    }

    static String statusText(int status) {
        switch (status) {
            case 0: return "待支付";
            case 1: return "待接单";
            case 2: return "服务中";
            case 4: return "待确认";
            case 5: return "已完成";
            case 6: return "已退款";
            default: return "已取消";
        }
    }

    /** The tabs of the two order lists: the buyer's 0 all, 3 to be accepted, 1 in service, 2 done, 5 refunded, 4 cancelled; the seller's 5 and 3 and 4 swapped. */
    static boolean inTab(Order order, int tab, boolean buyer) {
        int refunded = buyer ? 5 : 4, cancelled = buyer ? 4 : 3, waiting = buyer ? 3 : 5;
        if (tab == 0) return true;
        if (tab == waiting) return order.status == 0 || order.status == 1;
        if (tab == 1) return order.status == 2 || order.status == 4;
        if (tab == 2) return order.status == 5;
        if (tab == refunded) return order.refunded != 0;
        if (tab == cancelled) return order.status == -1 && order.refunded == 0;
        return false;
    }

    Map<String, Object> orderPage(BackendServer.Request r, boolean buyer) throws BackendServer.Refusal {
        BackendServer.User user = backend.signedIn(r);
        int tab = Integer.parseInt(r.param("status"));
        List<Object> list = new ArrayList<>();
        List<Order> all = new ArrayList<>(orders.values());
        java.util.Collections.reverse(all);
        for (Order order : all) {
            expire(order);
            boolean own = buyer ? order.buyerId.equals(user.userID) && !order.deletedByBuyer
                    : order.sellerId.equals(user.userID) && paid(order) && !order.deletedBySeller;
            if (own && inTab(order, tab, buyer)) list.add(orderItem(order));
        }
        int size = Integer.parseInt(r.param("pageSize")), from = (Integer.parseInt(r.param("pageIndex")) - 1) * size;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("data", list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
        bean.put("hasNext", from + size < list.size());
        return bean;
    }

    Map<String, Object> orderItem(Order order) {
        UserSkill userSkill = userSkills.get(order.userSkillId);
        Skill skill = catalogue.get(userSkill.skillId);
        BackendServer.User seller = backend.userById(order.sellerId), buyer = backend.userById(order.buyerId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderId", order.orderId);
        bean.put("userSkillId", userSkill.userSkillId);
        bean.put("userSkillSynopsis", synopsis(userSkill));
        bean.put("userSkillUsable", userSkill.status == 1 && !userSkill.closed);
        bean.put("skillName", skill.name);
        bean.put("orderSkillCoin", String.valueOf(order.price));
        bean.put("orderSkillUnit", "币/" + skill.unit);
        bean.put("isComment", order.commented != 0);
        bean.put("skillUserId", seller.userID);
        bean.put("skillUserNickname", seller.nickname);
        bean.put("placeUserId", buyer.userID);
        bean.put("placeUserNickname", buyer.nickname);
        bean.put("orderStatus", order.status);
        bean.put("playType", order.playType);
        bean.put("orderStatusText", statusText(order.status));
        bean.put("orderBuyCount", order.count);
        bean.put("orderTotalCoin", String.valueOf(order.total()));
        bean.put("orderCreateDateTime", String.valueOf(order.created));
        return bean;
    }

    Map<String, Object> orderDetail(Order order) {
        Map<String, Object> bean = orderItem(order);
        bean.put("orderBuyCount", String.valueOf(order.count));
        bean.put("paymentExpirySeconds", order.status == 0
                ? String.valueOf(Math.max(0, PAYMENT_SECONDS - (System.currentTimeMillis() - order.created) / 1000)) : null);
        bean.put("acceptDateTime", time(order.accepted));
        bean.put("skillUserCompleteDateTime", time(order.served));
        bean.put("placeUserCompleteDateTime", time(order.completed));
        bean.put("refundDateTime", time(order.refunded));
        bean.put("refundExplain", order.refunded == 0 ? null
                : (order.status == 6 ? "接单人已退单，" : "接单超时，") + order.total() + "币已退回钱包");
        bean.put("commentDateTime", time(order.commented));
        return bean;
    }

    static String time(long millis) {
        return millis == 0 ? null : String.valueOf(millis);
    }

    Map<String, Object> comment(Order order) {
        BackendServer.User buyer = backend.userById(order.buyerId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("commentUserId", order.commentAnonymous ? "0" : buyer.userID);
        bean.put("commentUserNickname", order.commentAnonymous ? "匿名用户" : buyer.nickname);
        bean.put("onlince", backend.tokens.containsValue(buyer) ? "在线" : "离线");
        if (!order.commentAnonymous) {
            Profiles.Profile profile = backend.profiles.profile(buyer);
            bean.put("commentUserGender", profile.gender);
            bean.put("commentUserAge", backend.profiles.age(profile));
            bean.put("commentUserHeadPortrait", backend.profiles.url(profile.headPortraitFileId));
            bean.put("commentUserIsVip", buyer.vip);
            bean.put("commentUserCharmTotal", String.valueOf(backend.chats.charm(buyer)));
            bean.put("commentUserWealthTotal", String.valueOf(backend.chats.wealth(buyer)));
        }
        bean.put("commentText", order.commentText);
        bean.put("commentRate", order.commentRate);
        bean.put("commentStar", order.commentStar);
        bean.put("commentDateTime", String.valueOf(order.commented));
        return bean;
    }

    List<Object> comments(UserSkill userSkill) {
        List<Object> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.userSkillId.equals(userSkill.userSkillId) && order.commented != 0) list.add(0, comment(order));
        }
        return list;
    }

    List<Order> completedOrders(UserSkill userSkill) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders.values()) if (order.userSkillId.equals(userSkill.userSkillId) && order.status == 5) list.add(order);
        return list;
    }

    Set<String> buyers(UserSkill userSkill) {
        Set<String> buyers = new LinkedHashSet<>();
        for (Order order : completedOrders(userSkill)) buyers.add(order.buyerId);
        return buyers;
    }

    /** The average rating of its rated orders, or -1 with none. */
    double rate(UserSkill userSkill) {
        int sum = 0, count = 0;
        for (Order order : orders.values()) {
            if (order.userSkillId.equals(userSkill.userSkillId) && order.commented != 0) {
                sum += order.commentRate;
                count++;
            }
        }
        return count == 0 ? -1 : Math.round(10.0 * sum / count) / 10.0;
    }

    String synopsis(UserSkill userSkill) {
        List<String> values = userSkill.inputs.get("2");
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    String level(UserSkill userSkill) {
        List<String> values = userSkill.inputs.get("3");
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    Map<String, Object> skillDetail(UserSkill userSkill, BackendServer.User viewer) {
        Skill skill = catalogue.get(userSkill.skillId);
        BackendServer.User owner = backend.userById(userSkill.userId);
        List<Object> info = new ArrayList<>();
        for (Map<String, Object> field : skill.fields) {
            List<String> values = userSkill.inputs.get((String) field.get("fieldID"));
            if ((Boolean) field.get("isPrice") || values == null) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("fieldTitle", field.get("name"));
            item.put("values", values);
            item.put("tag", field.get("tag"));
            info.add(item);
        }
        List<Object> comments = comments(userSkill);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userSkillId", userSkill.userSkillId);
        bean.put("skillId", skill.skillId);
        bean.put("skillName", skill.name);
        bean.put("skillUserId", owner.userID);
        bean.put("nickname", owner.nickname);
        bean.put("isCare", backend.home.follows.getOrDefault(viewer.userID, Set.of()).contains(owner.userID));
        bean.put("isVip", owner.vip);
        bean.put("vipLevel", owner.vip ? 1 : 0);
        bean.put("wealthTotal", String.valueOf(backend.chats.wealth(owner)));
        bean.put("charmTotal", String.valueOf(backend.chats.charm(owner)));
        bean.put("price", String.valueOf(userSkill.price));
        bean.put("unit", "币/" + skill.unit);
        bean.put("isClose", userSkill.closed);
        bean.put("isGame", skill.game);
        bean.put("status", userSkill.status);
        int completed = completedOrders(userSkill).size();
        bean.put("orderCount", completed == 0 ? null : String.valueOf(completed));
        bean.put("orderUserCount", buyers(userSkill).size());
        bean.put("commentCount", comments.size());
        bean.put("rate", rate(userSkill));
        bean.put("info", info);
        bean.put("threeSkillComment", comments.subList(0, Math.min(3, comments.size())));
        bean.put("lastComment", comments.isEmpty() ? null : comments.get(0));
        return bean;
    }

    List<Object> chatSkills(String userId) {
        List<Object> list = new ArrayList<>();
        for (UserSkill userSkill : userSkills.values()) {
            if (!userSkill.userId.equals(userId) || userSkill.status != 1) continue;
            Skill skill = catalogue.get(userSkill.skillId);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", skill.skillId);
            bean.put("userSkillId", userSkill.userSkillId);
            bean.put("skilLevel", level(userSkill));
            bean.put("name", skill.name);
            bean.put("price", userSkill.price);
            bean.put("unit", "币/" + skill.unit);
            bean.put("orderCount", completedOrders(userSkill).size());
            bean.put("orderUserCount", buyers(userSkill).size());
            bean.put("rate", rate(userSkill));
            list.add(bean);
        }
        return list;
    }

    Map<String, Object> skillInfo(UserSkill userSkill) {
        Skill skill = catalogue.get(userSkill.skillId);
        BackendServer.User owner = backend.userById(userSkill.userId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userSkillId", userSkill.userSkillId);
        bean.put("skillName", skill.name);
        bean.put("skillUnit", "币/" + skill.unit);
        bean.put("userSkillLevel", level(userSkill));
        bean.put("isGame", skill.game);
        bean.put("userId", owner.userID);
        bean.put("userNickname", owner.nickname);
        bean.put("userSkillPrice", userSkill.price);
        bean.put("userSkillRate", rate(userSkill));
        bean.put("userSkillOrderCount", buyers(userSkill).size());
        return bean;
    }

    GrabOrder lastPostWithinGap(BackendServer.User user) {
        for (GrabOrder post : grabOrders.values()) {
            if (post.userId.equals(user.userID) && System.currentTimeMillis() - post.created < GRAB_ORDER_GAP_MILLIS) return post;
        }
        return null;
    }
}
