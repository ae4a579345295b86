package com.mitezo.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.signedIn;
import static app.host.Screens.waitFor;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.host.AppHost;
import backend.BackendServer;
import com.google.android.material.badge.BadgeDrawable;
import com.mitezo.R;
import com.mitezo.mvp.model.UserInfoEntity;
import com.google.gson.Gson;
import com.mitezo.mvp.model.ImMessage;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs A7–A12 and K4: support contact, Main's bootstrap, IM with its unread badge and events, the session, updates, offline pushes. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    static MainActivity openMain(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().windowFocusChanged(true).get();
    }

    /** The view of that id in a showing dialog, once one shows it. */
    static View shownInDialog(int id) throws InterruptedException {
        View[] view = new View[1];
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && (view[0] = d.findViewById(id)) != null));
        return view[0];
    }

    @Test
    public void contactUsOnTheLoginPageShowsTheSupportWechatAndCopiesIt() throws Exception {
        AppHost.backend.supportWechat = "support-0001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.binding.tvContact.performClick();
        assertEquals("微信号： support-0001", ((TextView) shownInDialog(R.id.tx_wechat)).getText().toString());
        shownInDialog(R.id.btn_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support-0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainLoadsTheUserAndRemindsAUserWithoutRealNameOnce() throws Exception {
        // Answers to the screens of the test before may still come in and store the reminder's day: let them land first.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        BackendServer.User user = loggedIn("13800000101");
        AppConfig.getInstance().setNonageTime(0);

        openMain(new Intent());
        shownInDialog(R.id.enterButton);
        assertEquals(user.nickname, UserInfoEntity.getInstance().getUserNickname());
        assertTrue(AppConfig.getInstance().getNonageTime() > 0);
    }

    @Test
    public void mainLogsInToImAndBadgesUnreadMessages() throws Exception {
        BackendServer.User user = loggedIn("13800000102");
        MainActivity main = openMain(new Intent());
        waitFor(() -> user.userID.equals(V2TIMManager.getInstance().getLoginUser()));

        signedIn("13800000112");
        V2TIMManager friend = new V2TIMManager();
        friend.initSDK(main, 0, null, null);
        friend.login(AppHost.backend.usersByPhone.get("13800000112").userID, "sig", null);
        friend.sendC2CTextMessage("你好", user.userID, null);

        BadgeDrawable badge = main.binding.bottomNavigationView.getOrCreateBadge(R.id.navigation_home);
        waitFor(() -> badge.isVisible() && badge.getNumber() == 1);
    }

    @Test
    public void aFriendAskingWhereTheUserIsGetsTheRoomOnlyFromAPublicRoom() throws Exception {
        BackendServer.User user = loggedIn("13800000106");
        MainActivity main = openMain(new Intent());
        waitFor(() -> user.userID.equals(V2TIMManager.getInstance().getLoginUser()));
        signedIn("13800000116");
        V2TIMManager friend = new V2TIMManager();
        friend.initSDK(main, 0, null, null);
        friend.login(AppHost.backend.usersByPhone.get("13800000116").userID, "sig", null);
        List<String> answers = new ArrayList<>();
        friend.messageManager.addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                answers.add(new String(msg.getCustomElem().getData()));
            }
        });
        ImMessage ask = new ImMessage();
        ask.setType(9);

        UserInfoEntity.getInstance().setRoomId(8801);
        UserInfoEntity.getInstance().setPrivate(true);
        friend.sendC2CCustomMessage(new Gson().toJson(ask).getBytes(), user.userID, null);
        UserInfoEntity.getInstance().setPrivate(false);
        friend.sendC2CCustomMessage(new Gson().toJson(ask).getBytes(), user.userID, null);

        waitFor(() -> !answers.isEmpty());
        ImMessage answer = new Gson().fromJson(answers.get(0), ImMessage.class);
        assertEquals(11, answer.getType());
        assertEquals("8801", answer.getText());
        assertEquals(1, answers.size());
    }

    @Test
    public void mainRefreshesTheSessionAndAnExpiredOneLogsOut() throws Exception {
        loggedIn("13800000103");
        String refreshToken = AppConfig.getInstance().getRefreshToken();
        openMain(new Intent());
        waitFor(() -> !refreshToken.equals(AppConfig.getInstance().getRefreshToken()));

        // The refresh token it replaced is spent: a second start with it is sent back to the login.
        AppConfig.getInstance().setRefreshToken(refreshToken);
        openMain(new Intent());
        Intent login = nextIntent();
        while (!login.getComponent().getClassName().equals(LoginActivity.class.getName())) login = nextIntent();
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", AppConfig.getInstance().getToken());
    }

    @Test
    public void aNewerReleaseIsOfferedAndDownloaded() throws Exception {
        loggedIn("13800000104");
        AppHost.backend.releasedVersion = 2;
        AppHost.backend.releasedVersionName = "2.0";
        AppHost.backend.releaseNotes = List.of("修复了已知问题");
        AppHost.backend.releasedApk = new byte[]{'P', 'K', 3, 4};
        try {
            MainActivity main = openMain(new Intent());
            assertEquals(1, ((RecyclerView) shownInDialog(R.id.list_view)).getAdapter().getItemCount());

            shownInDialog(R.id.second_text_view).performClick();
            waitFor(() -> main.mainPresenter.cachedText != null && new File(main.mainPresenter.cachedText).length() == 4);
            assertArrayEquals(AppHost.backend.releasedApk, Files.readAllBytes(new File(main.mainPresenter.cachedText).toPath()));
        } finally {
            AppHost.backend.releasedVersion = 1;
        }
    }

    @Test
    public void anOfflinePushOpensItsScreenOnceImIsIn() throws Exception {
        loggedIn("13800000105");
        OfflineMessageBean comment = new OfflineMessageBean();
        comment.sender = "3";
        openMain(new Intent().putExtra("bean", comment));

        Intent next = nextIntent();
        while (!next.getComponent().getClassName().equals(CommentNotifiyActivity.class.getName())) next = nextIntent();
        assertEquals(2, next.getIntExtra("type", 0));
    }
}
