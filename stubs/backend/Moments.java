// Part of the backend stand-in (see BackendServer): moments (jobs E1–E7): publishing, feeds, detail, comments, likes, moment gifts, topics.
package backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Moments {

    /** A topic of the catalogue the operator sets. */
    public static final class Topic {
        public final String topicId;
        public final String topicText;

        public Topic(String topicId, String topicText) {
            this.topicId = topicId;
            this.topicText = topicText;
        }
    }

    public static final class Moment {
        public String momentId;
        public String userId;
        public String text;
        public final List<String> topicIds = new ArrayList<>();
        /** The media parts as the app sent them: a type and the uploaded files' ids. */
        public final List<Map<String, Object>> media = new ArrayList<>();
        public String createDateTime;
        /** Who starred it, in order, with when. */
        public final Map<String, String> stars = new LinkedHashMap<>();
        public final List<Comment> comments = new ArrayList<>();
        public final List<Chats.GivenGift> gifts = new ArrayList<>();
        public final List<String> giftTimes = new ArrayList<>();
        /** The props card that pins it to the top of the square, when the author used one. */
        public String stickCardId;
    }

    public static final class Comment {
        public String commentId;
        public String userId;
        public String text;
        public String dateTime;
        public final List<Reply> replies = new ArrayList<>();
    }

    public static final class Reply {
        public String replyId;
        public String userId;
        public String toUserId;
        public String text;
    }

    final BackendServer backend;
    public final List<Topic> topics = new ArrayList<>(List.of(new Topic("1", "交友"), new Topic("2", "游戏"), new Topic("3", "日常")));
    /** The moments, newest first. */
    public final List<Moment> moments = new ArrayList<>();
    /** The topics each user follows, by user id. */
    public final Map<String, Set<String>> topicAttention = new HashMap<>();
    int nextId = 1;

    Moments(BackendServer backend) {
        this.backend = backend;
        // What the publish screen may do: the limits and the topics to pick from.
        backend.endpoints.put("/moment/mt/QueryTopicsToSelect", r -> {
            backend.signedIn(r);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("whetherPublish", true);
            bean.put("maxSelectImage", 9);
            bean.put("maxSelectTopic", 3);
            bean.put("maxTextCount", 500);
            bean.put("charmNegativePublish", true);
            List<Object> list = new ArrayList<>();
            for (Topic topic : topics) list.add(topicBean(topic, r.user));
            bean.put("topics", list);
            return bean;
        });
        // The user's props cards that may still pin a moment: unused and not expired.
        backend.endpoints.put("/user/PropsCard/QueryUnusedPropsCard", r -> {
            List<Map<String, Object>> cards = unusedCards(backend.signedIn(r));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("cardTotal", cards.size());
            bean.put("cards", cards);
            return bean;
        });
        // json: {text, topics: [topicId…], mediaContent: [{type, fileIdArray: […]}]}; stickCardId: a card that pins it, used up.
        backend.endpoints.put("/moment/Moment/PublishMoment", r -> {
            BackendServer.User me = backend.signedIn(r);
            Map<?, ?> json = new Gson().fromJson(r.param("json"), Map.class);
            Object text = json.get("text");
            if (text == null || String.valueOf(text).trim().isEmpty()) throw new BackendServer.Refusal(102, "动态内容不能为空");
            Map<String, Object> card = null;
            for (Map<String, Object> unused : unusedCards(me)) if (unused.get("cardId").equals(r.params.get("stickCardId"))) card = unused;
            if (r.params.get("stickCardId") != null && card == null) throw new BackendServer.Refusal(102, "道具卡不可用");
            Moment moment = new Moment();
            moment.momentId = String.valueOf(nextId++);
            moment.userId = me.userID;
            moment.text = String.valueOf(text);
            if (json.get("topics") instanceof List) {
                for (Object id : (List<?>) json.get("topics")) {
                    if (topic(String.valueOf(id)) == null) throw new BackendServer.Refusal(102, "话题不存在");
                    moment.topicIds.add(String.valueOf(id));
                }
            }
            if (json.get("mediaContent") instanceof List) {
                for (Object part : (List<?>) json.get("mediaContent")) {
                    Map<String, Object> media = new LinkedHashMap<>();
                    ((Map<?, ?>) part).forEach((k, v) -> media.put(String.valueOf(k), v));
                    moment.media.add(media);
                }
            }
            moment.createDateTime = now();
            moments.add(0, moment);
            if (card != null) {
                card.put("status", 1);
                moment.stickCardId = (String) card.get("cardId");
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("momentId", moment.momentId);
            bean.put("isAudit", false);
            bean.put("success", true);
            return bean;
        });
        backend.endpoints.put("/moment/MomentQuery/QueryMomentDetail", r -> momentBean(moment(r.param("momentId")), backend.signedIn(r)));
        backend.endpoints.put("/moment/Moment/DeleteMoment", r -> {
            Moment moment = moment(r.param("momentId"));
            if (!moment.userId.equals(backend.signedIn(r).userID)) throw new BackendServer.Refusal(102, "只能删除自己的动态");
            moments.remove(moment);
            return true;
        });
        // Stars the moment, or takes the star back when it was starred.
        backend.endpoints.put("/moment/Moment/StarMoment", r -> {
            Moment moment = moment(r.param("momentId"));
            String me = backend.signedIn(r).userID;
            if (moment.stars.remove(me) == null) moment.stars.put(me, now());
            return true;
        });
        // The moment's comments, newest first; commentId is not a filter here.
        backend.endpoints.put("/moment/MomentComment/QueryMomentComment", r -> {
            BackendServer.User me = backend.signedIn(r);
            List<Object> list = new ArrayList<>();
            List<Comment> comments = new ArrayList<>(moment(r.param("momentId")).comments);
            java.util.Collections.reverse(comments);
            for (Comment comment : comments) list.add(commentBean(comment, me));
            return page(r, list);
        });
        backend.endpoints.put("/moment/MomentComment/QueryMomentCommentReply", r -> {
            BackendServer.User me = backend.signedIn(r);
            List<Object> list = new ArrayList<>();
            for (Reply reply : comment(moment(r.param("momentId")), r.param("commentId")).replies) list.add(replyBean(reply, me));
            return page(r, list);
        });
        backend.endpoints.put("/moment/MomentComment/CommentMoment", r -> {
            BackendServer.User me = backend.signedIn(r);
            Moment moment = moment(r.param("momentId"));
            Comment comment = new Comment();
            comment.commentId = moment.momentId + "-" + (nextId++);
            comment.userId = me.userID;
            comment.text = r.param("commentText");
            comment.dateTime = now();
            moment.comments.add(comment);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("success", true);
            bean.put("commentInfo", commentBean(comment, me));
            return bean;
        });
        // A reply to the comment, or to one of its replies (replyId) whose author it then goes to.
        backend.endpoints.put("/moment/MomentComment/ReplyMomentComment", r -> {
            BackendServer.User me = backend.signedIn(r);
            Comment comment = comment(moment(r.param("momentId")), r.param("commentId"));
            Reply reply = new Reply();
            reply.replyId = comment.commentId + "-" + (nextId++);
            reply.userId = me.userID;
            reply.toUserId = comment.userId;
            String to = r.params.get("replyId");
            for (Reply other : comment.replies) if (other.replyId.equals(to)) reply.toUserId = other.userId;
            reply.text = r.param("replyText");
            comment.replies.add(reply);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("success", true);
            bean.put("replyInfo", replyBean(reply, me));
            return bean;
        });
        // The comment's author or the moment's author may delete a comment.
        backend.endpoints.put("/moment/MomentComment/DeleteMomentComment", r -> {
            Moment moment = moment(r.param("momentId"));
            Comment comment = comment(moment, r.param("commentId"));
            String me = backend.signedIn(r).userID;
            if (!me.equals(comment.userId) && !me.equals(moment.userId)) throw new BackendServer.Refusal(102, "无权删除该评论");
            moment.comments.remove(comment);
            return true;
        });
        backend.endpoints.put("/moment/MomentComment/DeleteMomentCommentReply", r -> {
            Moment moment = moment(r.param("momentId"));
            Comment comment = comment(moment, r.param("commentId"));
            String me = backend.signedIn(r).userID;
            for (Reply reply : comment.replies) {
                if (!reply.replyId.equals(r.param("replyId"))) continue;
                if (!me.equals(reply.userId) && !me.equals(moment.userId)) throw new BackendServer.Refusal(102, "无权删除该回复");
                comment.replies.remove(reply);
                return true;
            }
            throw new BackendServer.Refusal(102, "回复不存在");
        });
        // A gift to the moment's author: its price times count comes off the giver's usable coins and is the author's earnings.
        backend.endpoints.put("/moment/MomentGift/GiveGift", r -> {
            BackendServer.User me = backend.signedIn(r);
            Moment moment = moment(r.param("momentId"));
            BackendServer.Gift gift = backend.chats.gift(r.param("giftId"));
            int count = Integer.parseInt(r.param("count"));
            Map<String, Object> bean = new LinkedHashMap<>();
            if (moment.userId.equals(me.userID)) throw new BackendServer.Refusal(102, "不能送自己礼物哦");
            if (me.coins < gift.coin * count) {
                bean.put("success", false);
                bean.put("msg", "金币不足，请先充值");
                return bean;
            }
            backend.wallet.gift(backend.userById(moment.userId), me, gift.name, gift.coin * count, null);
            backend.wallet.spend(me, "送出礼物 " + gift.name, gift.coin * count);
            moment.gifts.add(new Chats.GivenGift(me.userID, moment.userId, gift, count));
            moment.giftTimes.add(now());
            bean.put("success", true);
            bean.put("deductCoin", gift.coin * count);
            return bean;
        });
        // The gifts the moment got, newest first.
        backend.endpoints.put("/moment/MomentGift/QueryMomentGift", r -> {
            BackendServer.User me = backend.signedIn(r);
            Moment moment = moment(r.param("momentId"));
            List<Object> list = new ArrayList<>();
            for (int i = moment.gifts.size() - 1; i >= 0; i--) {
                Chats.GivenGift given = moment.gifts.get(i);
                Map<String, Object> bean = userFields(backend.userById(given.fromUserId), me);
                bean.put("createDateTime", moment.giftTimes.get(i));
                Map<String, Object> gift = BackendServer.giftItem(given.gift);
                gift.put("coin", String.valueOf(given.gift.coin));
                gift.put("giftCount", String.valueOf(given.count));
                bean.put("giftList", List.of(gift));
                list.add(bean);
            }
            return page(r, list);
        });
        // One user's moments, newest first, with the user.
        backend.endpoints.put("/moment/MomentQuery/QueryUserMoment", r -> {
            BackendServer.User me = backend.signedIn(r);
            BackendServer.User owner = backend.userById(r.param("userId"));
            if (owner == null) throw new BackendServer.Refusal(102, "用户不存在");
            List<Object> list = new ArrayList<>();
            for (Moment moment : moments) if (moment.userId.equals(owner.userID)) list.add(momentBean(moment, me));
            Map<String, Object> paged = page(r, list);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("hasNext", paged.get("hasNext"));
            bean.put("moments", paged.get("data"));
            Map<String, Object> userInfo = userFields(owner, me);
            userInfo.put("momentTotal", list.size());
            bean.put("userInfo", userInfo);
            return bean;
        });
        // The feeds: newest first; hot and recommended by stars, comments and gifts; those of followed users.
        backend.endpoints.put("/moment/MomentQuery/QueryRecommendMoment", r -> page(r, beans(hot(moments), backend.signedIn(r))));
        backend.endpoints.put("/moment/MomentQuery/QueryHotMoment", r -> page(r, beans(hot(moments), backend.signedIn(r))));
        backend.endpoints.put("/moment/MomentQueryV2/QueryNewestMomentV2", r -> page(r, beans(moments, backend.signedIn(r))));
        backend.endpoints.put("/moment/MomentQuery/QueryAttentionUserMoment", r -> {
            Set<String> followed = backend.home.follows.getOrDefault(backend.signedIn(r).userID, Set.of());
            List<Moment> list = new ArrayList<>();
            for (Moment moment : moments) if (followed.contains(moment.userId)) list.add(moment);
            return page(r, beans(list, r.user));
        });
        // Topics: a topic with its counts, its moments, following it, and the topic lists.
        backend.endpoints.put("/moment/mt/QueryTopicDetail", r -> topicBean(topicOrRefuse(r.param("topicId")), backend.signedIn(r)));
        backend.endpoints.put("/moment/mt/AttentionTopic", r -> {
            String topicId = topicOrRefuse(r.param("topicId")).topicId;
            Set<String> mine = topicAttention.computeIfAbsent(backend.signedIn(r).userID, id -> new LinkedHashSet<>());
            if (!mine.remove(topicId)) mine.add(topicId);
            return true;
        });
        backend.endpoints.put("/moment/MomentQuery/QueryTopicHotMoment", r -> page(r, beans(hot(ofTopic(r.param("topicId"))), backend.signedIn(r))));
        backend.endpoints.put("/moment/MomentQuery/QueryTopicNewestMoment", r -> page(r, beans(ofTopic(r.param("topicId")), backend.signedIn(r))));
        backend.endpoints.put("/moment/mt/QueryHotTopic", r -> {
            List<Topic> list = new ArrayList<>(topics);
            list.sort(Comparator.comparingInt((Topic topic) -> -ofTopic(topic.topicId).size()));
            return page(r, topicBeans(list, backend.signedIn(r)));
        });
        backend.endpoints.put("/moment/mt/QueryNewestTopic", r -> {
            List<Topic> list = new ArrayList<>(topics);
            java.util.Collections.reverse(list);
            return page(r, topicBeans(list, backend.signedIn(r)));
        });
        backend.endpoints.put("/moment/mt/QueryAttentionTopic", r -> {
            Set<String> mine = topicAttention.getOrDefault(backend.signedIn(r).userID, Set.of());
            List<Topic> list = new ArrayList<>();
            for (Topic topic : topics) if (mine.contains(topic.topicId)) list.add(topic);
            return page(r, topicBeans(list, r.user));
        });
        // The like and comment notices: stars, comments and replies others left on the user's moments, newest first.
        backend.endpoints.put("/moment/MomentNotification/QueryStarNotification", r -> {
            BackendServer.User me = backend.signedIn(r);
            List<Object> list = new ArrayList<>();
            for (Moment moment : moments) {
                if (!moment.userId.equals(me.userID)) continue;
                for (Map.Entry<String, String> star : moment.stars.entrySet()) {
                    if (star.getKey().equals(me.userID)) continue;
                    BackendServer.User who = backend.userById(star.getKey());
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("momentId", moment.momentId);
                    bean.put("momentText", moment.text);
                    bean.put("starUserId", who.userID);
                    bean.put("starUserNickname", who.nickname);
                    bean.put("starUserHeadPortrait", "");
                    bean.put("starDateTime", star.getValue());
                    list.add(bean);
                }
            }
            list.sort(Comparator.comparing((Object bean) -> (String) ((Map<?, ?>) bean).get("starDateTime")).reversed());
            return page(r, list);
        });
        backend.endpoints.put("/moment/MomentNotification/QueryCommentNotification", r -> {
            BackendServer.User me = backend.signedIn(r);
            List<Object> list = new ArrayList<>();
            for (Moment moment : moments) {
                for (Comment comment : moment.comments) {
                    if (moment.userId.equals(me.userID) && !comment.userId.equals(me.userID)) {
                        list.add(commentNotice(moment, comment.commentId, comment.userId, comment.text, comment.dateTime, 0));
                    }
                    for (Reply reply : comment.replies) {
                        if (me.userID.equals(reply.toUserId) && !reply.userId.equals(me.userID)) {
                            list.add(commentNotice(moment, comment.commentId, reply.userId, reply.text, comment.dateTime, 1));
                        }
                    }
                }
            }
            list.sort(Comparator.comparing((Object bean) -> (String) ((Map<?, ?>) bean).get("commentDateTime")).reversed());
            return page(r, list);
        });
    }

    /** The user's props cards that may still pin a moment: unused and not expired. */
    List<Map<String, Object>> unusedCards(BackendServer.User user) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Map<String, Object> card : backend.wallet.account(user).propsCards) {
            if (card.get("status").equals(0) && Long.parseLong((String) card.get("expiryDateTime")) > System.currentTimeMillis()) cards.add(card);
        }
        return cards;
    }

    /** Times as the app reads them: epoch milliseconds in a string. */
    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    static String interval(String time) {
        long minutes = (System.currentTimeMillis() - Long.parseLong(time)) / 60_000;
        return minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
    }

    Topic topic(String topicId) {
        for (Topic topic : topics) if (topic.topicId.equals(topicId)) return topic;
        return null;
    }

    Topic topicOrRefuse(String topicId) throws BackendServer.Refusal {
        Topic topic = topic(topicId);
        if (topic == null) throw new BackendServer.Refusal(102, "话题不存在");
        return topic;
    }

    Moment moment(String momentId) throws BackendServer.Refusal {
        for (Moment moment : moments) if (moment.momentId.equals(momentId)) return moment;
        throw new BackendServer.Refusal(102, "动态已删除");
    }

    static Comment comment(Moment moment, String commentId) throws BackendServer.Refusal {
        for (Comment comment : moment.comments) if (comment.commentId.equals(commentId)) return comment;
        throw new BackendServer.Refusal(102, "评论已删除");
    }

    List<Moment> ofTopic(String topicId) {
        List<Moment> list = new ArrayList<>();
        for (Moment moment : moments) if (moment.topicIds.contains(topicId)) list.add(moment);
        return list;
    }

    static List<Moment> hot(List<Moment> list) {
        List<Moment> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingInt((Moment m) -> -(m.stars.size() + m.comments.size() + m.gifts.size())));
        return sorted;
    }

    /** A page of the list: pageIndex from 1 (or PageIndex), pageSize items (or PageSize), and whether more follow. */
    static Map<String, Object> page(BackendServer.Request r, List<Object> list) {
        int index = Integer.parseInt(r.params.getOrDefault("pageIndex", r.params.getOrDefault("PageIndex", "1")));
        int size = Integer.parseInt(r.params.getOrDefault("pageSize", r.params.getOrDefault("PageSize", "20")));
        int from = Math.min(list.size(), (index - 1) * size), to = Math.min(list.size(), from + size);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("data", new ArrayList<>(list.subList(from, to)));
        bean.put("hasNext", to < list.size());
        return bean;
    }

    List<Object> beans(List<Moment> list, BackendServer.User me) {
        List<Object> beans = new ArrayList<>();
        for (Moment moment : list) beans.add(momentBean(moment, me));
        return beans;
    }

    Map<String, Object> userFields(BackendServer.User user, BackendServer.User viewer) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.userID);
        bean.put("userNickname", user.nickname);
        bean.put("userHeadPortrait", "");
        bean.put("userIsVip", user.vip);
        bean.put("userVipLevel", user.vip ? 1 : 0);
        bean.put("userCharmTotal", String.valueOf(backend.chats.charm(user)));
        bean.put("userWealthTotal", String.valueOf(backend.chats.wealth(user)));
        return bean;
    }

    Map<String, Object> topicBean(Topic topic, BackendServer.User me) {
        Set<String> users = new LinkedHashSet<>();
        for (Moment moment : ofTopic(topic.topicId)) users.add(moment.userId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("topicId", topic.topicId);
        bean.put("topicText", topic.topicText);
        bean.put("topicMomentsTotal", String.valueOf(ofTopic(topic.topicId).size()));
        bean.put("topicParticipateUserCount", String.valueOf(users.size()));
        bean.put("isAttention", topicAttention.getOrDefault(me.userID, Set.of()).contains(topic.topicId));
        return bean;
    }

    List<Object> topicBeans(List<Topic> list, BackendServer.User me) {
        List<Object> beans = new ArrayList<>();
        for (Topic topic : list) beans.add(topicBean(topic, me));
        return beans;
    }

    Map<String, Object> momentBean(Moment moment, BackendServer.User me) {
        Map<String, Object> bean = userFields(backend.userById(moment.userId), me);
        bean.put("momentId", moment.momentId);
        bean.put("momentText", moment.text);
        bean.put("momentCreateDateTime", moment.createDateTime);
        bean.put("momentCreateInterval", interval(moment.createDateTime));
        bean.put("momentStarCount", moment.stars.size());
        int replies = 0;
        for (Comment comment : moment.comments) replies += comment.replies.size();
        bean.put("momentCommentCount", moment.comments.size());
        bean.put("momentCommentTotal", moment.comments.size() + replies);
        bean.put("myIsStar", moment.stars.containsKey(me.userID));
        bean.put("meIsAttention", backend.home.follows.getOrDefault(me.userID, Set.of()).contains(moment.userId));
        bean.put("isMe", moment.userId.equals(me.userID));
        // 1: reviewed and open to comments (0 and 2 would be under review and refused).
        bean.put("status", 1);
        List<Object> topicList = new ArrayList<>();
        for (String id : moment.topicIds) topicList.add(topicBean(topic(id), me));
        bean.put("momentTopics", topicList);
        List<Object> media = new ArrayList<>();
        for (Map<String, Object> part : moment.media) {
            List<Object> files = new ArrayList<>();
            if (part.get("fileIdArray") instanceof List) {
                for (Object id : (List<?>) part.get("fileIdArray")) files.add(Map.of("url", backend.profiles.url(String.valueOf(id))));
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("type", (int) Double.parseDouble(String.valueOf(part.get("type"))));
            content.put("files", files);
            media.add(content);
        }
        bean.put("momentMediaContent", media);
        return bean;
    }

    Map<String, Object> commentBean(Comment comment, BackendServer.User me) {
        Map<String, Object> bean = userFields(backend.userById(comment.userId), me);
        bean.put("commentId", comment.commentId);
        bean.put("commentText", comment.text);
        bean.put("commentDateTime", comment.dateTime);
        bean.put("replyCount", comment.replies.size());
        bean.put("isMe", comment.userId.equals(me.userID));
        return bean;
    }

    Map<String, Object> replyBean(Reply reply, BackendServer.User me) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("replyId", reply.replyId);
        bean.put("replyText", reply.text);
        bean.put("replyUserNickname", backend.userById(reply.userId).nickname);
        bean.put("toUserNickname", backend.userById(reply.toUserId).nickname);
        bean.put("isMe", reply.userId.equals(me.userID));
        return bean;
    }

    Map<String, Object> commentNotice(Moment moment, String commentId, String userId, String text, String dateTime, int type) {
        BackendServer.User who = backend.userById(userId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("commendId", commentId);
        bean.put("commentText", text);
        bean.put("commentDateTime", dateTime);
        bean.put("commentUserId", who.userID);
        bean.put("commentUserNickname", who.nickname);
        bean.put("commentUserHeadPortrait", "");
        bean.put("momentId", moment.momentId);
        bean.put("type", type);
        return bean;
    }
}
