package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.signedIn;
import static app.host.Screens.waitFor;
import static app.host.Screens.withText;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.chat.support.ActionRouter;
import app.host.AppHost;
import backend.BackendServer;
import backend.Moments;
import com.mitezo.R;
import com.mitezo.mvp.model.MomentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs E1, E4–E7 and D7: publishing, a moment's detail with comments, stars and gifts, topics, a user's moments, notices. */
@RunWith(RobolectricTestRunner.class)
public class MomentTest {

    static final String TEXT = "今天天气很好，约几个朋友一起开黑打游戏，有没有人一起来？";

    /** A moment the user of that number published on another device (the backend's PublishMoment). */
    static Moments.Moment publishedBy(String phone, String json) throws Exception {
        BackendServer.Request request = new BackendServer.Request();
        signedIn(phone);
        request.user = AppHost.backend.usersByPhone.get(phone);
        request.params.put("json", json);
        String id = (String) ((Map<?, ?>) AppHost.backend.endpoints.get("/moment/Moment/PublishMoment").answer(request)).get("momentId");
        for (Moments.Moment moment : AppHost.backend.moments.moments) if (moment.momentId.equals(id)) return moment;
        throw new AssertionError(id);
    }

    static Activity anyScreen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static void clickInLatestDialog(String text) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    static MomentDetailActivity detail(String momentId) throws InterruptedException {
        MomentDetailActivity.start(anyScreen(), momentId);
        MomentDetailActivity detail = Robolectric.buildActivity(MomentDetailActivity.class, nextIntent()).setup().get();
        waitFor(() -> detail.moment != null);
        return detail;
    }

    @Test
    public void aMomentWithATopicIsPublishedFromTheDailyTask() throws Exception {
        BackendServer.User me = loggedIn("13855000001");
        ActionRouter.route(anyScreen(), "daily_moment", null);
        MomentPublishActivity publish = Robolectric.buildActivity(MomentPublishActivity.class, nextIntent()).setup().get();
        waitFor(() -> publish.topicQuery != null);

        withText(publish.binding.labelsView, "游戏").performClick();
        publish.binding.editText.setText(TEXT);
        assertTrue(publish.binding.textView1.isEnabled());
        publish.binding.textView1.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.third_text_07e3).performClick();

        waitFor(publish::isFinishing);
        assertEquals("发布动态成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        Moments.Moment moment = AppHost.backend.moments.moments.get(0);
        assertEquals(me.userID, moment.userId);
        assertEquals(TEXT, moment.text);
        assertEquals(java.util.List.of("2"), moment.topicIds);
    }

    @Test
    public void aCommentOnAMomentShowsInItsDetailAndInTheAuthorsNotices() throws Exception {
        Moments.Moment moment = publishedBy("13855000002", "{\"text\":\"" + TEXT + "\",\"topics\":[\"1\"]}");
        BackendServer.User me = loggedIn("13855000003");
        MomentDetailActivity detail = detail(moment.momentId);
        assertEquals(TEXT, detail.viewBinding.secondTextView.getText().toString());

        detail.viewBinding.bottomComment.contentLayout.performClick();
        waitFor(() -> detail.replyDialog != null);
        detail.replyDialog.inputEdit.setText("一起呀");
        detail.replyDialog.rootView.findViewById(R.id.dialog_comment_reply_send).performClick();

        waitFor(() -> moment.comments.size() == 1 && detail.commentFragment.adapter.getData().size() == 1);
        assertEquals("一起呀", detail.commentFragment.adapter.getItem(0).commentText);
        assertEquals(me.userID, moment.comments.get(0).userId);
        waitFor(() -> "1".equals(detail.viewBinding.firstTextView.getText().toString()));

        loggedIn("13855000002");
        Intent intent = new Intent(anyScreen(), CommentNotifiyActivity.class);
        intent.putExtra("type", 2);
        CommentNotifiyActivity notices = Robolectric.buildActivity(CommentNotifiyActivity.class, intent).setup().get();
        waitFor(() -> notices.adapter.getData().size() == 1);
        assertEquals("一起呀", ((com.mitezo.mvp.model.CommentNBean.DataBean) notices.adapter.getItem(0)).getCommentText());
        assertEquals(me.nickname, ((com.mitezo.mvp.model.CommentNBean.DataBean) notices.adapter.getItem(0)).getCommentUserNickname());
    }

    @Test
    public void aMomentIsStarredAndGivenAGiftWhileTheCoinsLast() throws Exception {
        Moments.Moment moment = publishedBy("13855000004", "{\"text\":\"" + TEXT + "\"}");
        BackendServer.User me = loggedIn("13855000005");
        me.coins = 12;
        MomentDetailActivity detail = detail(moment.momentId);

        detail.viewBinding.secondLinearLayout.performClick();
        waitFor(() -> "1".equals(detail.viewBinding.fourthTextView.getText().toString()));
        assertTrue(moment.stars.containsKey(me.userID));

        detail.viewBinding.imageView.performClick();
        waitFor(() -> detail.loadingDialog != null && detail.loadingDialog.bottomDialog.isShowing());
        pickGift(detail, "棒棒糖");
        detail.loadingDialog.rootView.findViewById(R.id.tv_send_gift).performClick();
        waitFor(() -> me.coins == 2 && detail.usableCoin == 2);
        waitFor(() -> detail.giftFragment.adapter.getData().size() == 1);
        assertEquals(me.userID, detail.giftFragment.adapter.getItem(0).userId);

        Thread.sleep(600); // the gift button takes one click per 500 ms
        detail.viewBinding.imageView.performClick();
        pickGift(detail, "棒棒糖");
        detail.loadingDialog.rootView.findViewById(R.id.tv_send_gift).performClick();
        waitFor(() -> "金币不足，请先充值".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, me.coins);
        assertEquals(1, moment.gifts.size());
    }

    static void pickGift(MomentDetailActivity detail, String name) {
        com.mitezo.ui.adapter.PresentGiftAdapter page = detail.loadingDialog.gridAdapters.get(0);
        for (int i = 0; i < page.getData().size(); i++) {
            if (name.equals(page.getItem(i).name)) page.getOnItemClickListener().onItemClick(page, new View(detail), i);
        }
    }

    @Test
    public void myMomentsListTheOwnMomentsAndDeleteOne() throws Exception {
        BackendServer.User me = loggedIn("13855000006");
        Moments.Moment moment = publishedBy("13855000006", "{\"text\":\"" + TEXT + "\"}");
        Intent intent = new Intent(anyScreen(), UserMomentActivity.class);
        intent.putExtra("id", me.userID);
        UserMomentActivity mine = Robolectric.buildActivity(UserMomentActivity.class, intent).setup().get();
        waitFor(() -> mine.momentAdapter.getData().size() == 1);
        assertEquals("1条动态", mine.binding.firstTextView.getText().toString());
        assertEquals("我的动态", mine.binding.secondTextView.getText().toString());

        View more = new View(mine);
        more.setId(2131362733);
        mine.momentAdapter.getOnItemChildClickListener().onItemChildClick(mine.momentAdapter, more, 0);
        clickInLatestDialog("删除");

        waitFor(() -> mine.momentAdapter.getData().isEmpty());
        assertFalse(AppHost.backend.moments.moments.contains(moment));
        assertEquals("0条动态", mine.binding.firstTextView.getText().toString());
    }

    @Test
    public void aMomentsTopicOpensTheTopicWithItsMomentsAndIsFollowed() throws Exception {
        Moments.Moment moment = publishedBy("13855000007", "{\"text\":\"" + TEXT + "\",\"topics\":[\"3\"]}");
        BackendServer.User me = loggedIn("13855000008");
        MomentDetailActivity detail = detail(moment.momentId);
        View label = null;
        for (int i = 0; i < detail.viewBinding.labelsView.getChildCount(); i++) label = detail.viewBinding.labelsView.getChildAt(i);
        label.performClick();
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, nextIntent()).setup().get();
        waitFor(() -> topic.topic != null);
        assertEquals("#日常#", topic.binding.titleText.getText().toString());
        assertEquals(AppHost.backend.moments.moments.stream().filter(m -> m.topicIds.contains("3")).count() + "条动态", topic.binding.momentCountText.getText().toString());
        com.mitezo.ui.fragment.TopicDetailMomentFragment newest = (com.mitezo.ui.fragment.TopicDetailMomentFragment) topic.pagerAdapter.getItem(0);
        waitFor(() -> newest.adapter != null && !newest.adapter.getData().isEmpty());
        assertEquals("关注", topic.binding.followText.getText().toString());

        topic.binding.followText.performClick();

        waitFor(() -> "已关注".equals(topic.binding.followText.getText().toString()));
        assertTrue(AppHost.backend.moments.topicAttention.get(me.userID).contains("3"));
    }

    @Test
    public void aStarOnMyMomentShowsInMyLikeNotices() throws Exception {
        Moments.Moment moment = publishedBy("13855000009", "{\"text\":\"" + TEXT + "\"}");
        loggedIn("13855000010");
        MomentDetailActivity detail = detail(moment.momentId);
        detail.viewBinding.secondLinearLayout.performClick();
        waitFor(() -> moment.stars.size() == 1);

        loggedIn("13855000009");
        Intent intent = new Intent(anyScreen(), GiveLikeActivity.class);
        intent.putExtra("type", 1);
        GiveLikeActivity likes = Robolectric.buildActivity(GiveLikeActivity.class, intent).setup().get();
        waitFor(() -> likes.adapter.getData().size() == 1);
        com.mitezo.mvp.model.NotificationBean.DataBean like = (com.mitezo.mvp.model.NotificationBean.DataBean) likes.adapter.getItem(0);
        assertEquals(AppHost.backend.usersByPhone.get("13855000010").nickname, like.getStarUserNickname());
        assertEquals(moment.momentId, like.getMomentId());
    }

    @Test
    public void aCommentIsAnsweredAndThenDeletedByItsAuthor() throws Exception {
        Moments.Moment moment = publishedBy("13855000011", "{\"text\":\"" + TEXT + "\"}");
        BackendServer.User me = loggedIn("13855000012");
        MomentDetailActivity detail = detail(moment.momentId);
        detail.viewBinding.bottomComment.contentLayout.performClick();
        waitFor(() -> detail.replyDialog != null);
        detail.replyDialog.inputEdit.setText("沙发");
        detail.replyDialog.rootView.findViewById(R.id.dialog_comment_reply_send).performClick();
        waitFor(() -> detail.commentFragment.adapter.getData().size() == 1);
        View row = new View(detail);
        row.setId(2131362111);

        detail.commentFragment.adapter.getOnItemChildClickListener().onItemChildClick(detail.commentFragment.adapter, row, 0);
        clickInLatestDialog("回复");
        waitFor(() -> detail.replyDialog != null && detail.replyDialog.comment != null);
        detail.replyDialog.inputEdit.setText("再补一句");
        detail.replyDialog.rootView.findViewById(R.id.dialog_comment_reply_send).performClick();
        waitFor(() -> moment.comments.get(0).replies.size() == 1);
        assertEquals(me.userID, moment.comments.get(0).replies.get(0).userId);

        detail.commentFragment.adapter.getOnItemChildClickListener().onItemChildClick(detail.commentFragment.adapter, row, 0);
        clickInLatestDialog("删除");
        waitFor(() -> moment.comments.isEmpty() && detail.commentFragment.adapter.getData().isEmpty());
    }
}
