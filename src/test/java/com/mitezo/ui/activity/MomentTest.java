/*
 * Robolectric tests of moments: publishing one from the task center with a stick card and
 * pictures, then reading, commenting, replying, starring, giving gifts, deleting, following
 * topics, and the notices these create. Moments and uploads by other users are made by calling the
 * backend's endpoint handlers directly through publishedBy and uploaded. The logged-in user then
 * reaches them through real screens: skillPageOf and theirMoment go through the author's skill
 * page, myMoments goes through the Me tab, and notices go through ChatTest's messages tab. Every
 * started activity is rebuilt by hand from its intent. row lays a list out at phone size so its
 * view holders exist before a click.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.signedIn;
import static app.host.Screens.settle;
import static app.host.Screens.waitFor;
import static app.host.Screens.withText;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.host.AppHost;
import backend.BackendServer;
import backend.Moments;
import com.mitezo.R;
import com.mitezo.ui.fragment.MindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Jobs E1, E4–E7 and D7: publishing, a moment's detail with comments, stars and gifts, topics, a user's moments, notices. */
@RunWith(RobolectricTestRunner.class)
public class MomentTest {

    /**
     * One shared body text, so a test can check that the detail screen shows exactly the published
     * text.
     */
    static final String TEXT = "今天天气很好，约几个朋友一起开黑打游戏，有没有人一起来？";

    /** A moment the user of that number published on another device (the backend's PublishMoment). */
    static Moments.Moment publishedBy(String phone, String json) throws Exception {
        BackendServer.Request request = new BackendServer.Request();
        // signedIn makes sure the phone has a user in usersByPhone before the request is
        // attributed to that user.
        signedIn(phone);
        request.user = AppHost.backend.usersByPhone.get(phone);
        request.params.put("json", json);
        // The PublishMoment handler is called directly and answers with a map that holds the new
        // momentId.
        String id = (String) ((Map<?, ?>) AppHost.backend.endpoints.get("/moment/Moment/PublishMoment").answer(request)).get("momentId");
        // The moment object is looked up by that id in the backend's list; an id with no match
        // fails the test and carries the id in the error.
        for (Moments.Moment moment : AppHost.backend.moments.moments) if (moment.momentId.equals(id)) return moment;
        throw new AssertionError(id);
    }

    /** Uploads a file as that user's device does (/host/Upload/UploadFile) and returns its file id. */
    static String uploaded(BackendServer.User user, String name, byte[] content) throws Exception {
        BackendServer.Request request = new BackendServer.Request();
        request.user = user;
        // The multipart body is built by hand. It has a single part named "file" carrying the file
        // name, between boundary lines that match the boundary declared in this header.
        request.headers.put("Content-Type", "multipart/form-data; boundary=b0undary");
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write(("--b0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        body.write(content);
        body.write("\r\n--b0undary--\r\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        request.body = body.toByteArray();
        // The upload handler answers with a list; its first element is the map holding the new
        // fileId.
        Object answer = ((java.util.List<?>) AppHost.backend.endpoints.get("/host/Upload/UploadFile").answer(request)).get(0);
        return (String) ((Map<?, ?>) answer).get("fileId");
    }

    static void clickInLatestDialog(String text) throws InterruptedException {
        // The wait passes only when the latest dialog is showing and already holds a view with
        // that text, so the click never reaches an older or closing dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    /** The author's skill page, as another user reaches it: the hall's skill banner, the filter's list, the author's skill. */
    static SkillDetailActivity skillPageOf(String author) throws Exception {
        // The skill page lists the author's moments; the wait expects exactly one, so callers
        // publish a single moment for that author first.
        SkillDetailActivity skill = OrderTest.skillPage(OrderTest.approvedSkill(author, "1", 10));
        waitFor(() -> skill.momentAdapter.getData().size() == 1);
        return skill;
    }

    /** The author's latest moment, opened from their skill page's moment. */
    static MomentDetailActivity theirMoment(String author) throws Exception {
        row(skillPageOf(author).binding.momentList, 0).performClick();
        // The moment's detail screen is built from the intent that the row's click started.
        return detail(nextIntent());
    }

    static MomentDetailActivity detail(Intent intent) throws InterruptedException {
        MomentDetailActivity detail = Robolectric.buildActivity(MomentDetailActivity.class, intent).setup().get();
        // The detail screen is ready for assertions only when both the moment and its loaded data
        // are in place.
        waitFor(() -> detail.moment != null && detail.dataLoaded);
        return detail;
    }

    /** The list's row at that position, laid out as on a screen. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080×1920 before the holder at that position is looked for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Me → 我的动态. */
    static UserMomentActivity myMoments() throws Exception {
        // Main is built without an intent; the session comes from the caller's earlier loggedIn.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.pagerAdapter != null);
        // Selecting navigation_message shows the Me tab, which is page 2 of the pager.
        main.binding.bottomNavigationView.setSelectedItemId(R.id.navigation_message);
        MindFragment me = (MindFragment) main.pagerAdapter.fragments.get(2);
        // The Me tab's list has a single item, the head; the 我的动态 entry is inside it.
        waitFor(() -> me.adapter != null && me.adapter.getData().size() == 1);
        row(me.binding.recyclerView, 0).findViewById(R.id.moments_layout).performClick();
        return Robolectric.buildActivity(UserMomentActivity.class, nextIntent()).setup().get();
    }

    @Test
    public void aMomentWithATopicAndTwoPicturesIsPublishedFromTheHallsTaskBannerAndShowsThem() throws Exception {
        BackendServer.User me = loggedIn("13855000001");
        // The user owns stick cards before the publish screen loads, so its card line can offer
        // one.
        AppHost.backend.wallet.grantCard(me, "动态置顶卡", 3);
        WalletShopTest.tapRoute("任务中心", "task_center");
        TaskCenterActivity2 tasks = Robolectric.buildActivity(TaskCenterActivity2.class, nextIntent()).setup().windowFocusChanged(true).get();
        waitFor(() -> tasks.missionAdapter.getData().size() == 2);
        // The two missions come in no fixed order, so the index of the daily_moment one is found
        // and reused later to check that it is done.
        int task = "daily_moment".equals(tasks.missionAdapter.getItem(0).getTag()) ? 0 : 1;
        row(tasks.binding.recyclerViewSecond, task).findViewById(R.id.root_layout).performClick();
        MomentPublishActivity publish = Robolectric.buildActivity(MomentPublishActivity.class, nextIntent()).setup().get();
        // The screen is ready once topics are loaded and one usable card is counted, which the
        // label then reads as "1张可用".
        waitFor(() -> publish.topicQuery != null && publish.cardTotal == 1);
        assertEquals("1张可用", publish.binding.textView2.getText().toString());
        publish.binding.linearLayout2.performClick(); // 置顶卡
        waitFor(() -> publish.dialogHelper != null && publish.dialogHelper.bottomDialog.isShowing());
        // Tapping the first card's row checks its box; the row is looked up again for the
        // assertion because layout may rebind it.
        row(publish.dialogHelper.recyclerView, 0).performClick();
        assertTrue(((android.widget.CheckBox) row(publish.dialogHelper.recyclerView, 0).findViewById(R.id.check)).isChecked());
        // Confirming the dialog puts the chosen card's name in place of the count.
        withText(publish.dialogHelper.rootView, "确定").performClick();
        assertEquals("动态置顶卡", publish.binding.textView2.getText().toString());

        // Camera and storage are granted in advance, so picking media does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ProfileTest.freshSelectorGuard();
        for (String way : new String[]{"视频", "从相册选择"}) { // 视频 takes one picture or video
            publish.headerView.performClick();
            waitFor(() -> publish.actionSheet != null && publish.actionSheet.isShowing());
            withText(publish.actionSheet.getWindow().getDecorView(), way).performClick();
            assertFalse(publish.actionSheet.isShowing());
            ProfileTest.selectorHandsOver(ProfileTest.picture(way));
            // Pictures add up across both passes: one after 视频, two after the album pass.
            int count = way.equals("视频") ? 1 : 2;
            waitFor(() -> publish.albumAdapter.getData().size() == count);
            ProfileTest.aMomentLater(); // the header takes one tap a second
        }
        publish.binding.relativeLayout1.performClick(); // 预览 of the whole list closes its menu
        waitFor(() -> publish.previewDialog != null && publish.previewDialog.isShowing());
        withText(publish.previewDialog.getWindow().getDecorView(), "预览").performClick();
        assertFalse(publish.previewDialog.isShowing());

        // The 游戏 label is the topic the backend later records as id "2".
        withText(publish.binding.labelsView, "游戏").performClick();
        publish.binding.editText.setText(TEXT);
        // The publish button is enabled only once there is text.
        assertTrue(publish.binding.textView1.isEnabled());
        publish.binding.textView1.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Publishing asks for confirmation first; this button in the dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.third_text_07e3).performClick();

        waitFor(publish::isFinishing);
        assertTrue(app.host.Screens.toastShown("发布动态成功"));
        // The backend list starts with the new moment, since no other moment exists in this test.
        Moments.Moment moment = AppHost.backend.moments.moments.get(0);
        assertEquals(me.userID, moment.userId);
        assertEquals(TEXT, moment.text);
        assertEquals(java.util.List.of("2"), moment.topicIds);
        // The moment carries the chosen card's id, and that card's status has become 1 after
        // publishing.
        assertEquals(AppHost.backend.wallet.account(me).propsCards.get(0).get("cardId"), moment.stickCardId);
        assertEquals(1, AppHost.backend.wallet.account(me).propsCards.get(0).get("status"));
        java.util.List<?> fileIds = (java.util.List<?>) moment.media.get(0).get("fileIdArray");
        // Files keep their pick order: the second file id holds the content picked in the album
        // pass.
        assertEquals("从相册选择", new String(AppHost.backend.profiles.files.get(fileIds.get(1)).content, java.nio.charset.StandardCharsets.UTF_8));

        UserMomentActivity mine = myMoments();
        waitFor(() -> mine.momentAdapter.getData().size() == 1);
        row(mine.binding.recyclerView, 0).performClick();
        MomentDetailActivity detail = detail(nextIntent());
        assertEquals(2, detail.viewBinding.nineGridView.getChildCount());
        // The grid's first big image comes from the backend URL of the first uploaded file.
        assertEquals(AppHost.backend.profiles.url((String) fileIds.get(0)), detail.viewBinding.nineGridView.adapter.imageInfo.get(0).bigImageUrl);

        WalletShopTest.tapRoute("任务中心", "task_center"); // the daily task now reads done
        // A fresh task center screen is built from the started intent for that class, after the
        // publish.
        TaskCenterActivity2 again = Robolectric.buildActivity(TaskCenterActivity2.class, RoomManagementTest.next(TaskCenterActivity2.class)).setup().windowFocusChanged(true).get();
        waitFor(() -> again.missionAdapter.getData().size() == 2);
        assertTrue(again.missionAdapter.getItem(task).isComplete());
        assertEquals("已完成", ((android.widget.TextView) row(again.binding.recyclerViewSecond, task).findViewById(R.id.view_08a8)).getText().toString());
    }

    @Test
    public void aVideoInMyMomentsOpensTheViewerAndPlays() throws Exception {
        // Sixteen bytes are enough content for the upload handler to create a file id for the
        // clip.
        String video = uploaded(loggedIn("13855000031"), "clip.mp4", new byte[16]); // as the user's device uploads it
        // Media of type 2 carries the uploaded clip as its only file.
        publishedBy("13855000031", "{\"text\":\"" + TEXT + "\",\"mediaContent\":[{\"type\":2,\"fileIdArray\":[\"" + video + "\"]}]}");
        String url = AppHost.backend.profiles.url(video);
        UserMomentActivity mine = myMoments();
        waitFor(() -> mine.momentAdapter.getData().size() == 1);
        // The device can decode the video (ten seconds long), and its players refuse a call in the wrong state as the platform does.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        View slot = row(mine.binding.recyclerView, 0).findViewById(R.id.second_relative_layout_05ea); // a clip of no known width shows on the left
        assertTrue(slot.isShown());
        slot.performClick();
        VideoReviewActivity viewer = Robolectric.buildActivity(VideoReviewActivity.class, RoomManagementTest.next(VideoReviewActivity.class)).setup().get();
        // Playback has started once the viewer's player exists and reports that it is playing;
        // this works only because the shadow player knows the URL's media info.
        waitFor(() -> viewer.binding.videoPlayer.player != null && viewer.binding.videoPlayer.player.isPlaying());
        assertEquals(url, viewer.binding.videoPlayer.url);
    }

    @Test
    public void aCommentOnAMomentShowsInItsDetailAndInTheAuthorsNotices() throws Exception {
        Moments.Moment moment = publishedBy("13855000002", "{\"text\":\"" + TEXT + "\",\"topics\":[\"1\"]}");
        BackendServer.User me = loggedIn("13855000003");
        MomentDetailActivity detail = theirMoment("13855000002");
        // The detail screen shows the author's moment text as published.
        assertEquals(TEXT, detail.viewBinding.secondTextView.getText().toString());

        detail.viewBinding.bottomComment.contentLayout.performClick();
        // The reply dialog is created on the first tap, so the test waits for it before typing.
        waitFor(() -> detail.replyDialog != null);
        detail.replyDialog.inputEdit.setText("一起呀");
        detail.replyDialog.rootView.findViewById(R.id.dialog_comment_reply_send).performClick();

        // Both the backend and the comment list must hold the one comment; either alone could be
        // ahead of the other.
        waitFor(() -> moment.comments.size() == 1 && detail.commentFragment.adapter.getData().size() == 1);
        assertEquals("一起呀", detail.commentFragment.adapter.getItem(0).commentText);
        assertEquals(me.userID, moment.comments.get(0).userId);
        // The comment count on the detail screen rises to 1 after the list reloads.
        waitFor(() -> "1".equals(detail.viewBinding.firstTextView.getText().toString()));

        // The session switches to the author, whose notices should now hold the comment.
        loggedIn("13855000002");
        row(ChatTest.messagesTab().binding.secondRecyclerView, 0).performClick(); // 评论
        CommentNotifiyActivity notices = Robolectric.buildActivity(CommentNotifiyActivity.class, nextIntent()).setup().get();
        waitFor(() -> notices.adapter.getData().size() == 1);
        // The notice shows the comment text and the commenter's nickname.
        assertEquals("一起呀", ((com.mitezo.mvp.model.CommentNBean.DataBean) notices.adapter.getItem(0)).getCommentText());
        assertEquals(me.nickname, ((com.mitezo.mvp.model.CommentNBean.DataBean) notices.adapter.getItem(0)).getCommentUserNickname());
        View look = row(notices.binding.recyclerView, 0).findViewById(R.id.tv_look);
        assertEquals("查看", ((android.widget.TextView) look).getText().toString());
        look.performClick();
        // 查看 opens the moment's detail again, showing the same text.
        assertEquals(TEXT, detail(nextIntent()).viewBinding.secondTextView.getText().toString());
    }

    @Test
    public void aMomentIsStarredAndGivenAGiftWhileTheCoinsLast() throws Exception {
        Moments.Moment moment = publishedBy("13855000004", "{\"text\":\"" + TEXT + "\"}");
        BackendServer.User me = loggedIn("13855000005");
        // Twelve coins pay for one 棒棒糖 but not two. The wait below shows 12 − 10 = 2, so the
        // second attempt lacks coins.
        me.coins = 12;
        MomentDetailActivity detail = theirMoment("13855000004");

        detail.viewBinding.secondLinearLayout.performClick();
        // The star count on the screen reads 1, and the backend keeps the star under the user's
        // id.
        waitFor(() -> "1".equals(detail.viewBinding.fourthTextView.getText().toString()));
        assertTrue(moment.stars.containsKey(me.userID));

        detail.viewBinding.imageView.performClick();
        // The gift button opens a bottom dialog with the gift grid, so the test waits until it
        // shows.
        waitFor(() -> detail.loadingDialog != null && detail.loadingDialog.bottomDialog.isShowing());
        pickGift(detail, "棒棒糖");
        withText(detail.loadingDialog.rootView, "赠送").performClick();
        // Both the backend's coin count and the screen's usable coins must drop to 2.
        waitFor(() -> me.coins == 2 && detail.usableCoin == 2);
        waitFor(() -> detail.giftFragment.adapter.getData().size() == 1);
        assertEquals(me.userID, detail.giftFragment.adapter.getItem(0).userId);

        Thread.sleep(600); // the gift button takes one click per 500 ms
        detail.viewBinding.imageView.performClick();
        pickGift(detail, "棒棒糖");
        withText(detail.loadingDialog.rootView, "赠送").performClick();
        // The second gift is refused on the client with a toast, and the backend's coins and gift
        // list stay unchanged.
        waitFor(() -> app.host.Screens.toastShown("金币不足，请先充值"));
        assertEquals(2, me.coins);
        assertEquals(1, moment.gifts.size());

        detail.viewBinding.titleBar.layoutC.performClick(); // ⋯
        clickInLatestDialog("举报");
        Intent report = nextIntent();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // 举报 opens the report screen with the author's user id, not the moment's id.
        assertEquals(moment.userId, report.getStringExtra("id"));
    }

    @Test
    public void aGiftFromAUsersMomentListGoesToTheAuthor() throws Exception {
        Moments.Moment moment = publishedBy("13855000013", "{\"text\":\"" + TEXT + "\"}");
        BackendServer.User me = loggedIn("13855000014");
        me.coins = 12;
        UserMomentActivity theirs = OrderTest.open(UserMomentActivity.class, skillPageOf("13855000013").binding.actionButton); // 全部动态
        waitFor(() -> theirs.momentAdapter.getData().size() == 1);

        // The gift icon in the list row opens the gift menu for that row's moment.
        row(theirs.binding.recyclerView, 0).findViewById(R.id.image_view_03b4).performClick();
        waitFor(() -> theirs.giftMenuDialog != null && theirs.giftMenuDialog.bottomDialog.isShowing());
        com.mitezo.ui.adapter.PresentGiftAdapter page = theirs.giftMenuDialog.gridAdapters.get(0);
        for (int i = 0; i < page.getData().size(); i++) {
            // The item listener is called directly with a placeholder view, which selects the gift
            // as a tap on its cell would.
            if ("棒棒糖".equals(page.getItem(i).name)) page.getOnItemClickListener().onItemClick(page, new View(theirs), i);
        }
        withText(theirs.giftMenuDialog.rootView, "赠送").performClick();

        waitFor(() -> me.coins == 2);
        settle(); // the backend has finished the call that took the coins
        // The sum of all gift counts the author received must be 1. The message lists the author
        // id and the receivers, so a failure shows where the gift went.
        assertEquals(moment.userId + " " + AppHost.backend.profiles.receivedGifts.keySet(), 1,
                AppHost.backend.profiles.receivedGifts.getOrDefault(moment.userId, Map.of()).values().stream().mapToInt(Integer::intValue).sum());
    }

    static void pickGift(MomentDetailActivity detail, String name) {
        // Only the first page of the grid is searched; a name that matches no item selects
        // nothing.
        com.mitezo.ui.adapter.PresentGiftAdapter page = detail.loadingDialog.gridAdapters.get(0);
        for (int i = 0; i < page.getData().size(); i++) {
            if (name.equals(page.getItem(i).name)) page.getOnItemClickListener().onItemClick(page, new View(detail), i);
        }
    }

    @Test
    public void myMomentsListTheOwnMomentsAndDeleteOne() throws Exception {
        BackendServer.User me = loggedIn("13855000006");
        Moments.Moment first = publishedBy("13855000006", "{\"text\":\"" + TEXT + "\"}");
        Moments.Moment second = publishedBy("13855000006", "{\"text\":\"" + TEXT + "！\"}");
        UserMomentActivity mine = myMoments();
        waitFor(() -> mine.momentAdapter.getData().size() == 2);
        // The header counts the user's moments and titles the list as the user's own.
        assertEquals("2条动态", mine.binding.firstTextView.getText().toString());
        assertEquals("我的动态", mine.binding.secondTextView.getText().toString());

        // The newest moment comes first, so the first row's menu deletes the second moment
        // published.
        row(mine.binding.recyclerView, 0).findViewById(R.id.corner_bottom_right).performClick(); // ⋯
        clickInLatestDialog("删除");
        waitFor(() -> mine.momentAdapter.getData().size() == 1);
        assertFalse(AppHost.backend.moments.moments.contains(second));
        // After the deletion the list and its count both drop to one.
        assertEquals("1条动态", mine.binding.firstTextView.getText().toString());

        row(mine.binding.recyclerView, 0).performClick();
        MomentDetailActivity detail = detail(nextIntent());
        // The remaining row opens the first moment, which is then deleted from its own detail
        // screen.
        assertEquals(first.momentId, detail.moment.momentId);
        detail.viewBinding.titleBar.layoutC.performClick(); // ⋯
        clickInLatestDialog("删除");
        // Deleting from the detail screen finishes that screen once the backend has removed the
        // moment.
        waitFor(detail::isFinishing);
        assertFalse(AppHost.backend.moments.moments.contains(first));
    }

    @Test
    public void aMomentsTopicOpensTheTopicWithItsMomentsAndIsFollowed() throws Exception {
        Moments.Moment moment = publishedBy("13855000007", "{\"text\":\"" + TEXT + "\",\"topics\":[\"3\"]}");
        BackendServer.User me = loggedIn("13855000008");
        MomentDetailActivity detail = theirMoment("13855000007");
        View label = null;
        // The loop keeps the last child of the labels view, which is the moment's topic label that
        // gets clicked.
        for (int i = 0; i < detail.viewBinding.labelsView.getChildCount(); i++) label = detail.viewBinding.labelsView.getChildAt(i);
        label.performClick();
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, nextIntent()).setup().get();
        waitFor(() -> topic.topic != null);
        // Topic "3" shows its name between # signs as the title.
        assertEquals("#日常#", topic.binding.titleText.getText().toString());
        // The count is taken from the backend's moments tagged "3", so topic moments left by other
        // tests do not break it.
        assertEquals(AppHost.backend.moments.moments.stream().filter(m -> m.topicIds.contains("3")).count() + "条动态", topic.binding.momentCountText.getText().toString());
        // The pager's first page is the list of the newest moments in the topic.
        com.mitezo.ui.fragment.TopicDetailMomentFragment newest = (com.mitezo.ui.fragment.TopicDetailMomentFragment) topic.pagerAdapter.getItem(0);
        waitFor(() -> newest.adapter != null && !newest.adapter.getData().isEmpty());
        assertEquals("关注", topic.binding.followText.getText().toString());

        topic.binding.followText.performClick();

        waitFor(() -> "已关注".equals(topic.binding.followText.getText().toString()));
        // Following the topic is stored under the user's id.
        assertTrue(AppHost.backend.moments.topicAttention.get(me.userID).contains("3"));

        row(newest.binding.recyclerView, 0).performClick();
        // A row click opens the moment detail with that row's moment id.
        assertEquals(newest.adapter.getItem(0).momentId, nextIntent().getStringExtra("id"));
        topic.binding.getRoot().findViewById(R.id.publishText).performClick();
        Intent publish = nextIntent();
        assertEquals(MomentPublishActivity.class.getName(), publish.getComponent().getClassName());
        // Publishing from the topic page passes topic "3" along, so the new moment is already
        // tagged with it.
        assertEquals("3", ((com.mitezo.mvp.model.TopicBean) publish.getSerializableExtra("describe")).topicId);
    }

    @Test
    public void aStarOnMyMomentShowsInMyLikeNotices() throws Exception {
        Moments.Moment moment = publishedBy("13855000009", "{\"text\":\"" + TEXT + "\"}");
        loggedIn("13855000010");
        MomentDetailActivity detail = theirMoment("13855000009");
        detail.viewBinding.secondLinearLayout.performClick();
        // The star is recorded once the moment holds one star.
        waitFor(() -> moment.stars.size() == 1);

        loggedIn("13855000009");
        // The second row of the messages tab is the 点赞 entry; the first is 评论.
        row(ChatTest.messagesTab().binding.secondRecyclerView, 1).performClick(); // 点赞
        GiveLikeActivity likes = Robolectric.buildActivity(GiveLikeActivity.class, nextIntent()).setup().get();
        waitFor(() -> likes.adapter.getData().size() == 1);
        com.mitezo.mvp.model.NotificationBean.DataBean like = (com.mitezo.mvp.model.NotificationBean.DataBean) likes.adapter.getItem(0);
        assertEquals(AppHost.backend.usersByPhone.get("13855000010").nickname, like.getStarUserNickname());
        // The like notice names the user who starred and the starred moment.
        assertEquals(moment.momentId, like.getMomentId());
    }

    @Test
    public void aCommentIsAnsweredAndThenDeletedByItsAuthor() throws Exception {
        Moments.Moment moment = publishedBy("13855000011", "{\"text\":\"" + TEXT + "\"}");
        BackendServer.User me = loggedIn("13855000012");
        MomentDetailActivity detail = theirMoment("13855000011");
        settle(); // the comment list's first load has come back before a comment is added to it
        detail.viewBinding.bottomComment.contentLayout.performClick();
        waitFor(() -> detail.replyDialog != null);
        detail.replyDialog.inputEdit.setText("沙发");
        detail.replyDialog.rootView.findViewById(R.id.dialog_comment_reply_send).performClick();
        // The comment is in the list before its row is clicked for the reply menu.
        waitFor(() -> detail.commentFragment.adapter.getData().size() == 1);

        row(detail.commentFragment.binding.commentRecyclerView, 0).performClick();
        clickInLatestDialog("回复");
        // The dialog's comment is set when the reply targets that comment rather than the moment
        // itself.
        waitFor(() -> detail.replyDialog != null && detail.replyDialog.comment != null);
        detail.replyDialog.inputEdit.setText("再补一句");
        detail.replyDialog.rootView.findViewById(R.id.dialog_comment_reply_send).performClick();
        waitFor(() -> moment.comments.get(0).replies.size() == 1);
        // The reply is stored under the comment and is attributed to the replying user.
        assertEquals(me.userID, moment.comments.get(0).replies.get(0).userId);

        settle(); // the reply's answer has been shown before the comment is picked again
        Thread.sleep(600);
        row(detail.commentFragment.binding.commentRecyclerView, 0).performClick();
        clickInLatestDialog("删除");
        // Deleting the comment removes it from the backend and from the list, along with its
        // reply.
        waitFor(() -> moment.comments.isEmpty() && detail.commentFragment.adapter.getData().isEmpty());
    }
}
