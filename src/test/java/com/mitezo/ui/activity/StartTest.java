package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.host.AppHost;
import backend.BackendServer;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Jobs A1–A6: the start from the launcher, the youth-mode gate, SMS-code and one-click login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void forgetTheDevicesNumber() {
        System.clearProperty("mitezo.device.phone");
    }

    /** Runs the main looper until the condition holds, giving the backend's answers time to arrive. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        fail("the screen did not get there");
    }

    static String nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** A user of that number signed in at the backend, as a login on another device leaves it. */
    static String signedIn(String phone) throws Exception {
        BackendServer.Request request = new BackendServer.Request();
        request.params.put("phone", phone);
        AppHost.backend.endpoints.get("/user/Enter/notauth/SendCode").answer(request);
        request.params.put("code", AppHost.backend.smsInbox.get(phone));
        return (String) ((Map<?, ?>) AppHost.backend.endpoints.get("/user/Enter/notauth/CodeLogin").answer(request)).get("token");
    }

    @Test
    public void firstLaunchAsksForConsentThenFetchesTheKeyAndOpensLogin() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.windowFocusChanged(true);
        assertNotNull(splash.get().policyDialog);

        splash.get().policyDialog.rootView.findViewById(R.id.dialog_message_button).performClick();

        assertTrue(AppConfig.getInstance().getAgreeProtocol());
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertTrue(AppConfig.getInstance().getPrivateKey().length() > 100);
    }

    @Test
    public void youthModeStatusOneOpensNonageActivity() throws Exception {
        AppConfig.getInstance().setToken(signedIn("13800000001"));
        AppHost.backend.usersByPhone.get("13800000001").teenagerMode = 1;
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
        waitFor(() -> AppHost.backend.smsInbox.containsKey("13800000002"));
        String code = AppHost.backend.smsInbox.get("13800000002");

        login.binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        login.binding.tvLogin.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppConfig.getInstance().getToken() == null || AppConfig.getInstance().getToken().isEmpty());

        Thread.sleep(600); // the login button takes one click per 500 ms
        login.binding.etCode.setText(code);
        login.binding.tvLogin.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals(AppHost.backend.usersByPhone.get("13800000002").userID, AppConfig.getInstance().getUserId());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.pagerAdapter != null);
        assertEquals(3, main.pagerAdapter.fragments.size());
        assertTrue(main.pagerAdapter.fragments.get(0) instanceof RoomFragment);
        assertTrue(main.pagerAdapter.fragments.get(1) instanceof MessageFragment);
        assertTrue(main.pagerAdapter.fragments.get(2) instanceof MindFragment);
    }

    @Test
    public void oneClickLoginSignsTheDevicesOwnNumberIn() throws Exception {
        System.setProperty("mitezo.device.phone", "13800000003");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.cbAgreement.setChecked(true);

        login.binding.tvOneClick.performClick();

        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals(AppHost.backend.usersByPhone.get("13800000003").userID, AppConfig.getInstance().getUserId());
    }
}
