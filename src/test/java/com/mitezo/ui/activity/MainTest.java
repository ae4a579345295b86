/*
 * Robolectric tests of Main's start and the screens around it. They run against the in-process
 * backend held by AppHost and the app's IM manager. Each test first seeds backend or AppConfig
 * state and usually creates a session with loggedIn. It then builds an activity, clicks bound
 * views, and waits until the UI, V2TIMManager or the backend reaches the expected state.
 * Robolectric records started activities instead of launching them, so each next screen is read
 * back with nextIntent or nextScreen and built by hand from that intent. The helpers openMain,
 * shownInDialog, meTab and menuRow are shared by the tests below.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.nextScreen;
import static app.host.Screens.signedIn;
import static app.host.Screens.settle;
import static app.host.Screens.waitFor;
import static app.host.Screens.withText;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.host.AppHost;
import backend.BackendServer;
import com.google.android.material.badge.BadgeDrawable;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.mitezo.R;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.fragment.MindFragment;
import com.google.gson.Gson;
import com.mitezo.mvp.model.ImMessage;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Jobs A7–A12 and K4: support contact, Main's bootstrap, IM with its unread badge and events, the session, updates, offline pushes. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * setup() takes the activity through create, start, resume and visible;
     * windowFocusChanged(true) then delivers the focus a real window would get once shown.
     */
    static MainActivity openMain(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().windowFocusChanged(true).get();
    }

    /** The view of that id in a showing dialog, once one shows it. */
    static View shownInDialog(int id) throws InterruptedException {
        // A one-slot array lets the lambda pass the found view out, because a lambda can only
        // capture effectively final locals.
        View[] view = new View[1];
        // Only a dialog that is still showing counts; the assignment inside anyMatch keeps the
        // first hit and ends the search, and the wait repeats until some dialog holds that id.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && (view[0] = d.findViewById(id)) != null));
        return view[0];
    }

    @Test
    public void contactUsOnTheLoginPageShowsTheSupportWechatAndCopiesIt() throws Exception {
        // Seeded before the login page is built, so the contact dialog shows this value rather
        // than whatever an earlier test left.
        AppHost.backend.supportWechat = "support-0001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.binding.tvContact.performClick();
        // The dialog adds its label in front of the id, so the expected text is the label plus the
        // seeded "support-0001".
        assertEquals("微信号： support-0001", ((TextView) shownInDialog(R.id.tx_wechat)).getText().toString());
        // Looked up again through the showing dialog, so the click reaches the copy button of the
        // dialog that is on screen now.
        shownInDialog(R.id.btn_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds only the bare id, without the label shown in the dialog.
        assertEquals("support-0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(app.host.Screens.toastShown("复制成功"));
    }

    @Test
    public void mainLoadsTheUserAndRemindsAUserWithoutRealNameOnce() throws Exception {
        BackendServer.User user = loggedIn("13800000101");
        // A nonage time of zero makes the minors'-mode reminder due. After the reminder shows,
        // Main stores a positive time, which the later assertion checks as the proof that it
        // reminds only once.
        AppConfig.getInstance().setNonageTime(0);

        openMain(new Intent());
        View enter = shownInDialog(R.id.enterButton);
        assertEquals("进入青少年模式", ((TextView) enter).getText().toString());
        assertTrue(withText(enter.getRootView(), "为呵护未成年人健康成长，平台推出青少年模式。开启青少年模式后，平台的核心功能将无法使用。").isShown());
        // Main has fetched the profile of the logged-in backend user into the shared
        // UserInfoEntity.
        assertEquals(user.nickname, UserInfoEntity.getInstance().getUserNickname());
        assertTrue(AppConfig.getInstance().getNonageTime() > 0);

        // The gift, mount and bubble files the lists name are downloaded into the cache, named by id.
        File downloads = RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        // Expected names come from the backend's own lists: each gift id, and the first element of
        // each mount and bubble entry, with the extension each kind is saved under.
        List<String> names = new ArrayList<>();
        AppHost.backend.gifts.forEach(gift -> names.add(gift.id + ".svga"));
        AppHost.backend.wallet.mounts.forEach(mount -> names.add(mount[0] + ".svga"));
        AppHost.backend.wallet.bubbles.forEach(bubble -> names.add(bubble[0] + ".png"));
        // Each file is waited for separately until it exists with content, because the downloads
        // finish in no fixed order.
        for (String name : names) waitFor(() -> new File(downloads, name).length() > 0);
    }

    @Test
    public void mainLogsInToImAndBadgesUnreadMessagesAlsoAfterLoggingOutAndInAgain() throws Exception {
        BackendServer.User user = loggedIn("13800000102");
        MainActivity main = openMain(new Intent());
        // IM login happens after Main starts, so the test waits until the IM login user is the app
        // user's id.
        waitFor(() -> user.userID.equals(V2TIMManager.getInstance().getLoginUser()));

        // Me tab → 设置 → 退出登录, confirmed: back at the login page, IM logged out.
        meTab(main);
        menuRow(main, "设置").performClick();
        // The settings screen is built from the intent that the 设置 row started.
        SetActivity settings = Robolectric.buildActivity(SetActivity.class, nextIntent()).setup().get();
        settings.binding.labelSecond.performClick();
        View[] popup = new View[1];
        // The confirmation popup is the first child of the latest dialog's content view. The wait
        // stores it in the one-slot array once that child is a ConfirmPopupView.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && (popup[0] = ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0)) instanceof ConfirmPopupView);
        ((ConfirmPopupView) popup[0]).confirmView.performClick();
        // Logging out can start more than one activity, so intents are drained until the one for
        // LoginActivity; the order of the others does not matter.
        Intent loginIntent = nextIntent();
        while (!loginIntent.getComponent().getClassName().equals(LoginActivity.class.getName())) loginIntent = nextIntent();
        // Logout also ends the IM session, which leaves no login user.
        waitFor(() -> V2TIMManager.getInstance().getLoginUser() == null);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        login.binding.cbAgreement.setChecked(true);
        login.binding.etPhone.setText("13800000102");
        login.binding.h.performClick();
        // The backend keeps the code it sent for each phone in its SMS inbox; the test reads it
        // from there and types it in as the user would.
        waitFor(() -> AppHost.backend.smsInbox.containsKey("13800000102"));
        login.binding.etCode.setText(AppHost.backend.smsInbox.get("13800000102"));
        login.binding.tvLogin.performClick();
        // Main is rebuilt from the intent that the successful login started, so it runs the same
        // bootstrap and IM login again.
        MainActivity again = openMain(nextIntent());
        waitFor(() -> user.userID.equals(V2TIMManager.getInstance().getLoginUser()));

        signedIn("13800000112");
        // A second V2TIMManager acts as the friend's device, logged in as another signed-in user,
        // and sends one text to the user.
        V2TIMManager friend = new V2TIMManager();
        friend.initSDK(again, 0, null, null);
        friend.login(AppHost.backend.usersByPhone.get("13800000112").userID, "sig", null);
        friend.sendC2CTextMessage("你好", user.userID, null);

        // The badge sits on the message tab of Main's one bottom bar.
        BadgeDrawable badge = again.binding.bottomNavigationView.getOrCreateBadge(R.id.navigation_home);
        // The badge appears only once the message arrives; the number 1 shows that exactly the
        // single message was counted after the second login.
        waitFor(() -> badge.isVisible() && badge.getNumber() == 1);
        // The title confirms that the badged item id belongs to the 消息 tab.
        assertEquals("消息", again.binding.bottomNavigationView.getMenu().findItem(R.id.navigation_home).getTitle().toString());
    }

    /** Opens the Me tab from the bottom bar and waits for its head to show the user. */
    static MindFragment meTab(MainActivity main) throws InterruptedException {
        // The pager adapter is set only after Main finishes loading, so clicking the tab earlier
        // would have no page to show.
        waitFor(() -> main.pagerAdapter != null);
        main.binding.bottomNavigationView.findViewById(R.id.navigation_message).performClick();
        // The page at index 2 is the Me tab that this menu item selects.
        MindFragment me = (MindFragment) main.pagerAdapter.fragments.get(2);
        waitFor(() -> {
            if (me.adapter == null || me.adapter.menuRecyclerView == null) return false;
            // The fragment's rows are laid out only after the decor view is measured and laid out,
            // so each poll does this at 1080×1920 before counting.
            View screen = main.getWindow().getDecorView(); // laid out as a phone's screen is, whether or not a frame came
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            // The menu is ready when its four rows are bound.
            return me.adapter.menuRecyclerView.getChildCount() == 4;
        });
        return me;
    }

    /** The row of the Me tab's menu that shows that text. */
    static View menuRow(MainActivity main, String text) {
        MindFragment me = (MindFragment) main.pagerAdapter.fragments.get(2);
        // withText finds the text view; its parent is the whole row, which is the view the row's
        // click goes to.
        return (View) withText(me.adapter.menuRecyclerView, text).getParent();
    }

    @Test
    public void theMeTabsHeadEntriesAndMenuRowsOpenTheirScreens() throws Exception {
        loggedIn("13800000107");
        MainActivity main = openMain(new Intent());
        // The empty loop right after this drains activities that were started while Main loaded,
        // so each later nextScreen belongs to exactly one click.
        MindFragment me = meTab(main);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        // Insertion order keeps the clicks in a fixed sequence; each head view id maps to the
        // activity its click must start.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.coin_freeze_layout, BurseActivity.class);
        entries.put(R.id.view_0010, RechargeActivity.class);
        entries.put(R.id.view_079e, EarningsActivity.class);
        entries.put(R.id.view_016c, EarningsExchangeActivity.class);
        entries.put(R.id.coin_transfer_layout, OrderActivity.class);
        entries.put(R.id.view_0465, PlayWithActivity.class);
        entries.put(R.id.homepage_image, UserInfoActivity.class);
        entries.put(R.id.vip_center_text, UserHomePageActivity.class);
        entries.put(R.id.wealth_layout, UserListActivity.class);
        entries.put(R.id.charm_layout, FocusActivity.class);
        entries.put(R.id.moments_layout, UserMomentActivity.class);
        entries.put(R.id.visitors_layout, UserVisitActivity.class);
        entries.put(R.id.vip_open_text, VipDredgeActivity.class);
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            View view = me.binding.recyclerView.findViewById(entry.getKey());
            // Each entry must be visible and, if it is a text view, filled in, so the head has
            // been bound with user data before it is clicked.
            assertTrue(view.isShown() && !(view instanceof TextView && ((TextView) view).getText().length() == 0));
            view.performClick();
            assertEquals(entry.getValue().getName(), nextScreen());
        }

        // 我的房间 without real name: the tip, whose 去认证 opens the verification.
        menuRow(main, "我的房间").performClick();
        // The fresh user has no real-name verification, so 我的房间 shows this tip instead of opening
        // a room.
        assertEquals("您还未实名认证，请先完成实名认证", ((TextView) shownInDialog(R.id.textView_tip)).getText().toString());
        shownInDialog(R.id.textView_pay).performClick();
        assertEquals(CertificationActivity.class.getName(), nextScreen());
        menuRow(main, "认证中心").performClick();
        assertEquals(ApproveCenterActivity.class.getName(), nextScreen());
        menuRow(main, "客服反馈").performClick();
        Intent support = nextIntent();
        // 客服反馈 opens the backend's support page as a VIEW intent, so it goes to an outside viewer
        // rather than an app screen.
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        assertEquals(AppHost.backend.supportPageUrl, support.getDataString());
        menuRow(main, "设置").performClick();
        assertEquals(SetActivity.class.getName(), nextScreen());
    }

    @Test
    public void aFriendAskingWhereTheUserIsGetsTheRoomOnlyFromAPublicRoom() throws Exception {
        BackendServer.User user = loggedIn("13800000106");
        MainActivity main = openMain(new Intent());
        // The user must be in IM before the friend's messages can reach Main's listener.
        waitFor(() -> user.userID.equals(V2TIMManager.getInstance().getLoginUser()));
        signedIn("13800000116");
        V2TIMManager friend = new V2TIMManager();
        friend.initSDK(main, 0, null, null);
        friend.login(AppHost.backend.usersByPhone.get("13800000116").userID, "sig", null);
        List<String> answers = new ArrayList<>();
        // Main's replies reach the friend as custom messages; their data bytes are kept as JSON
        // strings for parsing after the waits.
        friend.messageManager.addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                answers.add(new String(msg.getCustomElem().getData()));
            }
        });
        ImMessage ask = new ImMessage();
        // Type 9 is the question this test sends to ask where the user is; the reply expected back
        // is type 11.
        ask.setType(9);

        // The same room id is set for both asks; only the private flag differs between them.
        UserInfoEntity.getInstance().setRoomId(8801);
        UserInfoEntity.getInstance().setPrivate(true);
        friend.sendC2CCustomMessage(new Gson().toJson(ask).getBytes(), user.userID, null);
        UserInfoEntity.getInstance().setPrivate(false);
        // The first ask was sent while the room was private and the second while it was public.
        // The user answers only from the public room.
        friend.sendC2CCustomMessage(new Gson().toJson(ask).getBytes(), user.userID, null);

        waitFor(() -> !answers.isEmpty());
        ImMessage answer = new Gson().fromJson(answers.get(0), ImMessage.class);
        assertEquals(11, answer.getType());
        assertEquals("8801", answer.getText());
        // Exactly one answer arrived, so the ask sent while the room was private got none.
        assertEquals(1, answers.size());
    }

    @Test
    public void mainRefreshesTheSessionAndAnExpiredOneLogsOut() throws Exception {
        loggedIn("13800000103");
        // The refresh token from login is kept, so it can be compared and then reused after Main
        // spends it.
        String refreshToken = AppConfig.getInstance().getRefreshToken();
        openMain(new Intent());
        // Main's refresh has worked once the stored refresh token differs from the one issued at
        // login.
        waitFor(() -> !refreshToken.equals(AppConfig.getInstance().getRefreshToken()));

        // The refresh token it replaced is spent: a second start with it is sent back to the login.
        AppConfig.getInstance().setRefreshToken(refreshToken);
        openMain(new Intent());
        Intent login = nextIntent();
        while (!login.getComponent().getClassName().equals(LoginActivity.class.getName())) login = nextIntent();
        // CLEAR_TASK means the login page replaces the whole task, so Back cannot return to a Main
        // without a session.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logging out clears the stored access token to an empty string.
        assertEquals("", AppConfig.getInstance().getToken());
        settle(); // the other loads sent with the spent session are answered within this test
    }

    @Test
    public void aNewerReleaseIsOfferedAndDownloaded() throws Exception {
        loggedIn("13800000104");
        // Version 2 is newer than the version the backend reports otherwise, and the finally block
        // restores that, so Main offers an update; the APK is four bytes that are later compared
        // one by one.
        AppHost.backend.releasedVersion = 2;
        AppHost.backend.releasedVersionName = "2.0";
        AppHost.backend.releaseNotes = List.of("修复了已知问题");
        AppHost.backend.releasedApk = new byte[]{'P', 'K', 3, 4};
        try {
            MainActivity main = openMain(new Intent());
            // The dialog's list shows one row for each release note, and one note was seeded.
            assertEquals(1, ((RecyclerView) shownInDialog(R.id.list_view)).getAdapter().getItemCount());

            TextView update = (TextView) shownInDialog(R.id.second_text_view);
            assertEquals("立即更新", update.getText().toString());
            View content = update;
            while (((View) content.getParent()).getId() != android.R.id.content) content = (View) content.getParent();
            assertTrue(content.getLayoutParams().width > 0); // the screen's width less the dialog's margins
            update.performClick();
            // The download has finished once the presenter records the cached file path and the
            // file holds all four bytes.
            waitFor(() -> main.mainPresenter.cachedText != null && new File(main.mainPresenter.cachedText).length() == 4);
            assertEquals(new File(main.getExternalCacheDir(), "yingdi.apk").getPath(), main.mainPresenter.cachedText);
            assertArrayEquals(AppHost.backend.releasedApk, Files.readAllBytes(new File(main.mainPresenter.cachedText).toPath()));
        } finally {
            // Runs even when an assertion fails, so a later test on the same backend is not
            // offered the update.
            AppHost.backend.releasedVersion = 1;
        }
    }

    @Test
    public void anOfflinePushOpensItsScreenOnceImIsIn() throws Exception {
        loggedIn("13800000105");
        // A tap on the offline push opens PushActivity with the push's payload, as the push service hands it.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class)
                .putExtra("ext", "{\"entity\":{\"sender\":\"3\",\"chatType\":1}}");
        PushActivity push = Robolectric.buildActivity(PushActivity.class, tap).setup().get();
        Intent toMain = nextIntent();
        // PushActivity does not open the target itself; it forwards to Main and finishes.
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(push.isFinishing());
        // Main is built from the forwarded intent, so it receives the push payload.
        openMain(toMain);

        Intent next = nextIntent();
        while (!next.getComponent().getClassName().equals(CommentNotifiyActivity.class.getName())) next = nextIntent();
        // For this payload the notices screen opens with type 2.
        assertEquals(2, next.getIntExtra("type", 0));
    }
}
