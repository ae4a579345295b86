/*
 * Robolectric tests that drive the app's first screens from the splash through login, checking the
 * next started screen and the token, user id and flags kept in the AppConfig singleton against the
 * in-process backend on AppHost. Each test builds its activity, acts on its bound views as a user
 * would, then polls or sleeps for background work before asserting. The @After method clears the
 * device-phone system property that the one-click test sets.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.host.Screens.nextScreen;
import static app.host.Screens.signedIn;
import static app.host.Screens.waitFor;

import app.host.AppHost;
import com.mitezo.R;
import com.mitezo.ui.fragment.MessageFragment;
import com.mitezo.ui.fragment.MindFragment;
import com.mitezo.ui.fragment.RoomFragment;
import config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs A1–A6: the start from the launcher, the youth-mode gate, SMS-code and one-click login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void forgetTheDevicesNumber() {
        // Runs after every test so the number set by the one-click login test does not carry into
        // the next test.
        System.clearProperty("mitezo.device.phone");
    }

    @Test
    public void firstLaunchAsksForConsentThenFetchesTheKeyAndOpensLogin() throws Exception {
        // The policy dialog is only checked after the window gains focus, so on a first launch the
        // splash is expected to have shown it by then.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.windowFocusChanged(true);
        assertNotNull(splash.get().policyDialog);

        android.widget.TextView agree = splash.get().policyDialog.rootView.findViewById(R.id.dialog_message_button);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();

        // Tapping 同意 must record the agreement in AppConfig before the rest of the start goes on.
        assertTrue(AppConfig.getInstance().getAgreeProtocol());
        Thread.sleep(500); // Umeng's start shows its warning about an old share SDK from a thread of its own, at once
        // The warning text is matched exactly, so any other toast does not fail this check.
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // The key fetched after consent is checked only for its length, more than 100 characters,
        // not for its content.
        assertTrue(AppConfig.getInstance().getPrivateKey().length() > 100);
    }

    @Test
    public void youthModeStatusOneOpensNonageActivity() throws Exception {
        // The token is stored before the splash starts so the splash takes the signed-in path, and
        // the backend user's teenagerMode of 1 must then send it to NonageActivity.
        AppConfig.getInstance().setToken(signedIn("13800000001"));
        AppHost.backend.usersByPhone.get("13800000001").teenagerMode = 1;
        // Consent is set beforehand so the policy dialog of a first launch does not stop the
        // start.
        AppConfig.getInstance().setAgreeProcotol(true);

        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(NonageActivity.class.getName(), nextScreen());
    }

    @Test
    public void smsCodeLoginRefusesAWrongCodeThenOpensMainWithItsThreeTabs() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.cbAgreement.setChecked(true);
        login.binding.etPhone.setText("13800000002");
        login.binding.h.performClick();
        // The code arrives asynchronously, so the test polls the backend's smsInbox for this
        // number before reading it.
        waitFor(() -> AppHost.backend.smsInbox.containsKey("13800000002"));
        String code = AppHost.backend.smsInbox.get("13800000002");

        // Picks a code that surely differs from the real one: if the real code is 000000 it types
        // 111111, otherwise 000000.
        login.binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        login.binding.tvLogin.performClick();
        waitFor(() -> app.host.Screens.toastShown("验证码错误"));
        // A refused code must leave no token, either null or empty.
        assertTrue(AppConfig.getInstance().getToken() == null || AppConfig.getInstance().getToken().isEmpty());

        // Without this pause the second tap would fall within the 500 ms window and be ignored.
        Thread.sleep(600); // the login button takes one click per 500 ms
        login.binding.etCode.setText(code);
        login.binding.tvLogin.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        // The stored user id must be the backend's id for that phone, so the session belongs to
        // this account.
        assertEquals(AppHost.backend.usersByPhone.get("13800000002").userID, AppConfig.getInstance().getUserId());

        // A fresh MainActivity is built because nextScreen gives only the started screen's class
        // name; its pagerAdapter is set after setup, so the test polls for it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.pagerAdapter != null);
        // The pager must hold exactly three tabs, in the order RoomFragment, MessageFragment,
        // MindFragment.
        assertEquals(3, main.pagerAdapter.fragments.size());
        assertTrue(main.pagerAdapter.fragments.get(0) instanceof RoomFragment);
        assertTrue(main.pagerAdapter.fragments.get(1) instanceof MessageFragment);
        assertTrue(main.pagerAdapter.fragments.get(2) instanceof MindFragment);
    }

    @Test
    public void oneClickLoginSignsTheDevicesOwnNumberIn() throws Exception {
        // The device's number is supplied through this system property instead of being typed into
        // etPhone.
        System.setProperty("mitezo.device.phone", "13800000003");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.cbAgreement.setChecked(true);

        // Only the agreement box is ticked before the one-click tap; no phone number or code is
        // entered.
        login.binding.tvOneClick.performClick();

        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals(AppHost.backend.usersByPhone.get("13800000003").userID, AppConfig.getInstance().getUserId());
    }
}
