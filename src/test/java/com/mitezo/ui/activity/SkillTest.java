/*
 * Robolectric tests for the play-with hub, skill pages, chatting from a skill, applying for and
 * managing skills, the grab-order hall and a user's skill list. Each test seeds the in-process
 * backend (AppHost.backend) through helpers shared with OrderTest, such as approvedSkill, order,
 * call and session, then drives real activities through their view bindings. Assertions check both
 * the screen and the backend records it changed. A test sets up its accounts and skills before
 * opening the first screen, because screens read backend state when they load. Each test uses its
 * own phone numbers, so the user records it makes stay apart from the other tests'.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.nextScreen;
import static app.host.Screens.signedIn;
import static app.host.Screens.waitFor;
import static com.mitezo.ui.activity.OrderTest.approvedSkill;
import static com.mitezo.ui.activity.OrderTest.call;
import static com.mitezo.ui.activity.OrderTest.hubEntry;
import static com.mitezo.ui.activity.OrderTest.inLatestDialog;
import static com.mitezo.ui.activity.OrderTest.meHead;
import static com.mitezo.ui.activity.OrderTest.open;
import static com.mitezo.ui.activity.OrderTest.order;
import static com.mitezo.ui.activity.OrderTest.page;
import static com.mitezo.ui.activity.OrderTest.row;
import static com.mitezo.ui.activity.OrderTest.session;
import static com.mitezo.ui.activity.OrderTest.skillPage;
import static app.host.Screens.withText;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.host.AppHost;
import backend.BackendServer;
import backend.Orders;
import com.mitezo.R;
import com.mitezo.ui.fragment.CompetitionCenterFragment;
import com.mitezo.ui.fragment.SkillManagerFragment;
import com.mitezo.ui.fragment.WorkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs F1–F3 and F9–F12: the play-with hub, a skill's page and chat, applying, managing, the hall, a user's skills; from where the app offers them. */
@RunWith(RobolectricTestRunner.class)
public class SkillTest {

    /**
     * Builds an explicit intent against the Robolectric application, so a screen can be started
     * directly with extras instead of through navigation.
     */
    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * A plain user's hub has 5 entries. Once the same kind of account owns an approved skill, it
     * has 6, and the extra auto-greeting settings entry sits at index 4.
     */
    @Test
    public void theHubListsTheAutoGreetingOnlyForSkillServersAndOpensTheOrdersIServe() throws Exception {
        loggedIn("13866000101");
        PlayWithActivity plain = open(PlayWithActivity.class, meHead().findViewById(R.id.view_0465));
        assertEquals(5, plain.adapter.getData().size());
        // The skill is approved before the second login, so the hub built after it already counts
        // the account as a skill server.
        approvedSkill("13866000116", "2", 10);
        loggedIn("13866000116");
        PlayWithActivity hub = open(PlayWithActivity.class, meHead().findViewById(R.id.view_0465));
        assertEquals(6, hub.adapter.getData().size());
        assertEquals("自动打招呼设置", hub.adapter.getData().get(4).name);

        // Row 1 of the skill server's hub leads to WorkActivity. The test then waits for the first
        // page (page 0) to leave its loading state, with status reaching 1.
        WorkActivity work = open(WorkActivity.class, row(hub.binding.recyclerView, 1));
        WorkFragment all = page(work, WorkFragment.class, f -> f.page == 0);
        waitFor(() -> all.binding.loadingLayout.getStatus() == 1);
    }

    /**
     * Runs one order through the whole cycle: place, accept, complete on both sides, then comment.
     * This gives the skill a rating of 5, one order count and a latest comment to show.
     */
    @Test
    public void aSkillsPageShowsItsPriceRatingAndLatestCommentAndOpensAllComments() throws Exception {
        String userSkillId = approvedSkill("13866000102", "1", 30);
        signedIn("13866000103");
        String orderId = order("13866000103", userSkillId, 1, true);
        call("13866000102", "/order/suom/AcceptOrder", "orderId", orderId);
        call("13866000102", "/order/suom/CompleteOrder", "orderId", orderId);
        call("13866000103", "/order/puom/CompleteOrder", "orderId", orderId);
        call("13866000103", "/order/OrderComment/CommentSkillOrder", "orderId", orderId, "commentBody", "技术很好",
                "isAnonymity", "false", "rate", "5", "starType", "1");
        // Gender 1 and the birthday feed the rater's age label. raterAge counts whole years from
        // that birthday to today, so the expected "♂" plus age stays right as the calendar moves.
        call("13866000103", "/user/Information/SaveGender", "gender", "1");
        call("13866000103", "/user/Information/SaveBirthday", "birthday", "2000-01-01");
        String raterAge = "♂" + java.time.temporal.ChronoUnit.YEARS.between(java.time.LocalDate.of(2000, 1, 1), java.time.LocalDate.now());
        // With 10 coins the rater sends one gift (id 2) to the skill owner. The page then shows
        // the owner with charm 10 ("魅:10") and the rater's row with wealth 10 ("财:10").
        AppHost.backend.usersByPhone.get("13866000103").coins = 10;
        call("13866000103", "/im/IM/ChatGiveGift", "imUserId", AppHost.backend.usersByPhone.get("13866000102").userID, "giftId", "2", "count", "1");
        // A third account views the page, so the follow button starts out as "+ 关注" rather than
        // reflecting either party to the order.
        session("13866000104");
        SkillDetailActivity skill = skillPage(userSkillId);
        assertEquals("王者荣耀", skill.binding.skillNameText.getText().toString());
        assertNotNull(withText(skill.binding.wealthCharmView, "魅:10"));
        assertNotNull(withText(skill.binding.wealthCharmView, "财:0"));
        assertEquals("30", skill.binding.priceText.getText().toString());
        assertEquals("评分5.0", skill.binding.rateText.getText().toString());
        assertEquals("1人1次下单", skill.binding.orderCountText.getText().toString());
        assertEquals("技术很好", skill.binding.skillComment.commentText.getText().toString());
        assertEquals(raterAge, skill.binding.skillComment.ageView.getText().toString());
        // The rater's row beside the banner: whether the rater is online, and the wealth their gift gave them.
        android.view.View rater = ChatTest.row(skill.binding.skillBanner.recyclerView, 0);
        assertEquals("在线", ((android.widget.TextView) rater.findViewById(R.id.view_0388)).getText().toString());
        assertNotNull(withText(rater, "财:10"));
        assertEquals("+ 关注", skill.binding.careText.getText().toString());

        // Following goes through the backend. The label changes to "已关注", and the viewer's follow
        // set in backend.home gains the owner's user ID.
        skill.binding.careLayout.performClick();
        waitFor(() -> "已关注".equals(skill.binding.careText.getText().toString()));
        assertTrue(AppHost.backend.home.follows.get(AppHost.backend.usersByPhone.get("13866000104").userID)
                .contains(AppHost.backend.usersByPhone.get("13866000102").userID));
        assertEquals("查看全部", skill.binding.skillComment.entryText.getText().toString());
        // The full comment list must show the same single comment and the same age label as the
        // preview on the skill page.
        SkillCommentActivity comments = open(SkillCommentActivity.class, skill.binding.skillComment.entryText);
        waitFor(() -> comments.adapter.getData().size() == 1);
        assertEquals("技术很好", comments.adapter.getData().get(0).commentText);
        assertEquals(raterAge, ((TextView) row(comments.binding.recyclerView, 0).findViewById(R.id.tv_sex)).getText().toString());
    }

    /**
     * Price 10 against a viewer with no coins. The first tap shows the coin hint and a recharge
     * offer. Once the balance is 20 and the screen resumes, the same button opens the chat for
     * this skill.
     */
    @Test
    public void chattingFromASkillNeedsEnoughCoinsOffersRechargeThenOpensTheChat() throws Exception {
        String userSkillId = approvedSkill("13866000105", "1", 10);
        BackendServer.User viewer = session("13866000106");
        SkillDetailActivity skill = skillPage(userSkillId);
        // Waits until the screen's lastOffset equals the backend's freeChatCoins, so the detail
        // has loaded before the button is tapped.
        waitFor(() -> skill.lastOffset == AppHost.backend.orders.freeChatCoins);
        // No comment yet: the comment's views hide with their container, the entry stays.
        assertTrue(skill.binding.skillComment.entryText.isShown());
        assertFalse(skill.binding.skillComment.wealthCharmView.isShown());

        skill.binding.actionLayout.performClick();
        // The hint names the skill's price of 10 as the coin threshold. The dialog keeps a close
        // button, hides confirmButton and offers "去充值", which leads to RechargeActivity.
        TextView hint = inLatestDialog(R.id.hintText);
        assertTrue(hint.getText().toString().contains("金币大于10"));
        assertEquals("关闭", skill.reportDialog.binding.closeButton.getText().toString());
        assertFalse(skill.reportDialog.binding.confirmButton.isShown());
        assertEquals("去充值", skill.reportDialog.binding.tvConfirm.getText().toString());
        skill.reportDialog.binding.tvConfirm.performClick();
        assertEquals(RechargeActivity.class.getName(), nextScreen());

        // The balance changes only in the backend record. The pause and resume below make the
        // screen read it again, seen when lastPosition reaches 20.
        viewer.coins = 20;
        // Back from the recharge screen.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(skill);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(skill);
        waitFor(() -> skill.lastPosition == 20);
        Thread.sleep(600); // the chat button takes one click per 500 ms
        ChatActivity chat = open(ChatActivity.class, skill.binding.actionLayout);
        waitFor(() -> chat.bannerAdapter != null);
        // The chat's banner carries the skill it was opened from, matched by userSkillId.
        assertEquals(userSkillId, ((com.mitezo.mvp.model.ChatSkillBean) chat.bannerAdapter.getData(0)).userSkillId);
    }

    /**
     * The same owner has two skills, one of them (skill 3) marked closed in the backend. The page
     * opens on the open skill, then switches to the closed one through the second tab of the title
     * bar.
     */
    @Test
    public void aSkillThatStoppedTakingOrdersDoesNotOpenTheOrderScreen() throws Exception {
        String open = approvedSkill("13866000114", "1", 10);
        String closed = approvedSkill("13866000114", "3", 10);
        AppHost.backend.orders.userSkills.get(closed).closed = true;
        session("13866000115");
        SkillDetailActivity skill = skillPage(open);
        ((android.view.ViewGroup) skill.binding.titleBar.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // Waits until skillDetail holds the closed skill, so the click below acts on that one.
        waitFor(() -> closed.equals(skill.skillDetail.userSkillId));

        // Tapping the closed status shows the "暂时不接单" toast and starts no activity.
        skill.binding.closeStatusText.performClick();
        waitFor(() -> app.host.Screens.toastShown("暂时不接单"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The account is marked as real-name verified before the hub loads, so choosing a skill leads
     * to the form instead of the verification dialog.
     */
    @Test
    public void applyingForASkillSendsTheFilledFormForReview() throws Exception {
        BackendServer.User user = loggedIn("13866000107");
        user.authenticated = true;
        SkillQueryActivity query = hubEntry(SkillQueryActivity.class, "我要入驻");
        waitFor(() -> query.adapter.getData().size() == 2);
        // The query list has two groups. Each row holds a nested RecyclerView of skills, and the
        // first skill of group 1 opens the form with id "3".
        RecyclerView skills = row(query.binding.recyclerView, 1).findViewById(R.id.comment_recycler_view);
        SkillFormActivity form = open(SkillFormActivity.class, row(skills, 0));
        assertEquals("3", form.getIntent().getStringExtra("id"));

        // The form has two fields. Field 0 is typed directly with a price of 20. Field 1 is edited
        // in EditTextActivity, and its result is delivered back through the shadow, as if that
        // screen had returned.
        waitFor(() -> form.adapter.getData().size() == 2);
        ((EditText) row(form.binding.recyclerView, 0).findViewById(R.id.et_value)).setText("20");
        row(form.binding.recyclerView, 1).findViewById(R.id.tv_editor).performClick();
        Intent editor = nextIntent();
        assertEquals(EditTextActivity.class.getName(), editor.getComponent().getClassName());
        shadowOf(form).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("text", "陪你聊天到天亮"));
        assertEquals("陪你聊天到天亮", form.adapter.getData().get(1).value);

        // Submitting turns the bottom bar into "审核中". The backend then holds one user skill for
        // this account with skill "3", status 0, price 20, and the text stored under input key
        // "2".
        form.binding.bottomBar.actionText.performClick();
        waitFor(() -> "审核中".equals(form.binding.bottomBar.actionText.getText().toString()));
        Orders.UserSkill applied = AppHost.backend.orders.userSkills.values().stream()
                .filter(s -> s.userId.equals(user.userID)).findFirst().get();
        assertEquals("3", applied.skillId);
        assertEquals(0, applied.status);
        assertEquals(20, applied.price);
        assertEquals("陪你聊天到天亮", applied.inputs.get("2").get(0));
    }

    /**
     * Without authentication, choosing a skill opens the query screen's dialog with textView_pay,
     * and no user skill is created.
     */
    @Test
    public void aUserWithoutRealNameIsAskedToVerifyBeforeApplying() throws Exception {
        loggedIn("13866000108");
        SkillQueryActivity query = hubEntry(SkillQueryActivity.class, "我要入驻");
        waitFor(() -> query.adapter.getData().size() == 2);
        RecyclerView skills = row(query.binding.recyclerView, 0).findViewById(R.id.comment_recycler_view);
        row(skills, 0).performClick();
        assertNotNull(query.dialog);
        assertNotNull(inLatestDialog(R.id.textView_pay));
        assertTrue(AppHost.backend.orders.userSkills.values().stream().noneMatch(
                s -> s.userId.equals(AppHost.backend.usersByPhone.get("13866000108").userID)));
    }

    /**
     * In the manager, the page whose skillStatus is "1" lists the one approved skill. Its label
     * reads "停止接单" while it takes orders.
     */
    @Test
    public void managingSkillsStopsTakingOrdersForAnApprovedOne() throws Exception {
        String userSkillId = approvedSkill("13866000109", "4", 8);
        loggedIn("13866000109");
        SkillManagerActivity manager = hubEntry(SkillManagerActivity.class, "我的技能管理");
        SkillManagerFragment approved = page(manager, SkillManagerFragment.class, f -> "1".equals(f.skillStatus));
        waitFor(() -> approved.adapter != null && approved.adapter.getData().size() == 1);
        assertEquals("停止接单", ((TextView) row(approved.binding.recyclerView, 0).findViewById(R.id.tv_status)).getText().toString());

        // The switch closes the skill in the backend first, then in the adapter's data. Only then
        // does the label flip to "开启接单".
        row(approved.binding.recyclerView, 0).findViewById(R.id.skill_management_swith).performClick();
        waitFor(() -> AppHost.backend.orders.userSkills.get(userSkillId).closed);
        waitFor(() -> approved.adapter.getData().get(0).isClose);
        assertEquals("开启接单", ((TextView) row(approved.binding.recyclerView, 0).findViewById(R.id.tv_status)).getText().toString());
    }

    /**
     * The other account's post is made through the backend so it appears on the type 1 page. The
     * poster has an approved skill "1" and 50 coins, enough to post.
     */
    @Test
    public void theHallListsPostsAndASkillServerPostsALookingForAPartner() throws Exception {
        approvedSkill("13866000110", "2", 12);
        call("13866000110", "/order/GrabOrders/Create", "SkillId", "2", "Content", "来个和平精英四排");
        approvedSkill("13866000111", "1", 12);
        BackendServer.User poster = session("13866000111");
        poster.coins = 50;
        CompetitionCenterActivity hall = hubEntry(CompetitionCenterActivity.class, "抢单中心");
        CompetitionCenterFragment all = page(hall, CompetitionCenterFragment.class, f -> f.type == 1);
        waitFor(() -> all.adapter.getData().stream().anyMatch(p -> p.content.equals("来个和平精英四排")));
        // Row 0 is a post by someone else: its follow button (view_0852) shows "关注", and view_0789
        // is hidden.
        View others = row(all.binding.recyclerView, 0);
        assertEquals("关注", ((TextView) others.findViewById(R.id.view_0852)).getText().toString());
        assertTrue(others.findViewById(R.id.view_0852).isShown());
        assertFalse(others.findViewById(R.id.view_0789).isShown());

        // The post screen preselects a skill and uses the backend's grabOrderTemplate as its hint.
        // Submitting returns to the hall with type 1, and the backend stores the post under the
        // poster with skill "1".
        LookingFriendActivity post = open(LookingFriendActivity.class, all.binding.animationView);
        waitFor(() -> post.selectedSkill != null && post.binding.contentEdit.getHint() != null);
        assertEquals(AppHost.backend.orders.grabOrderTemplate, post.binding.contentEdit.getHint().toString());
        post.binding.contentEdit.setText("王者荣耀开黑");
        CompetitionCenterActivity back = open(CompetitionCenterActivity.class, post.binding.actionText);
        assertEquals(1, back.getIntent().getIntExtra("type", 0));
        assertTrue(AppHost.backend.orders.grabOrders.values().stream()
                .anyMatch(p -> p.userId.equals(poster.userID) && p.content.equals("王者荣耀开黑") && p.skillId.equals("1")));

        // A second post within ten minutes is refused with the reason.
        CompetitionCenterFragment again = page(back, CompetitionCenterFragment.class, f -> f.type == 1);
        // The second post attempt comes right after the first. The refusal dialog waits for the
        // backend's reason, then offers only "我知道了", and no screen starts.
        again.binding.animationView.performClick();
        TextView reason = inLatestDialog(R.id.tvContent);
        waitFor(() -> reason.getText().toString().contains("10分钟以后即可再次发布"));
        TextView ok = inLatestDialog(R.id.tvConfirm);
        assertEquals("我知道了", ok.getText().toString());
        android.graphics.Rect confirm = new android.graphics.Rect(), other = new android.graphics.Rect();
        ok.getGlobalVisibleRect(confirm);
        inLatestDialog(R.id.dialog_message_button).getGlobalVisibleRect(other);
        assertTrue(confirm.contains(other)); // MessageDialog's 确定 lies under it, unseen
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The owner has two approved skills, "1" priced 30 and "4" priced 5. A different logged-in
     * user opens the owner's list by ID and nickname.
     */
    @Test
    public void aUsersSkillListShowsTheApprovedSkillsAndOrdersOne() throws Exception {
        String first = approvedSkill("13866000112", "1", 30);
        approvedSkill("13866000112", "4", 5);
        loggedIn("13866000113");
        BackendServer.User owner = AppHost.backend.usersByPhone.get("13866000112");
        UserSkillsActivity list = Robolectric.buildActivity(UserSkillsActivity.class,
                intent(UserSkillsActivity.class).putExtra("id", owner.userID).putExtra("name", owner.nickname)).setup().get();
        // Both skills are listed. Row 0 is 王者荣耀, the first one created.
        waitFor(() -> list.adapter.getData().size() == 2);
        assertEquals("王者荣耀", ((com.mitezo.mvp.model.UserSkillBean) list.adapter.getData().get(0)).name);

        // Ordering from row 0 leads to SkillConfirmOrderActivity, carrying that skill's
        // userSkillId as "id".
        row(list.binding.recyclerView, 0).findViewById(R.id.order_text_view).performClick();
        Intent next = nextIntent();
        assertEquals(SkillConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first, next.getStringExtra("id"));
    }
}
