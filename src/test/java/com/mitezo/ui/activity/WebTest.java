/*
 * Robolectric tests of BrowserActivity's JavaScript bridge, called directly as the page's script
 * would call it. The test takes the JsBridge registered under "android" from the WebView's shadow
 * and invokes its methods. When signed in, a hall banner's page opens routed screens, reaches
 * Main's Me tab through the running singleTask Main, and closes itself. When signed out, the login
 * agreement page gets the same route refused with a toast, and no activity starts.
 */
package com.mitezo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.host.Screens.latestToast;
import static app.host.Screens.loggedIn;
import static app.host.Screens.nextIntent;
import static app.host.Screens.nextScreen;
import static app.host.Screens.waitFor;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import app.chat.support.JsBridge;
import com.mitezo.R;
import com.mitezo.ui.fragment.RoomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs K1 and K2: an in-app page and its JS bridge, and the action routes the bridge hands on. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void aHallBannersPageOpensAndItsBridgeOpensScreensRoutesToMainsTabAndClosesThePage() throws Exception {
        loggedIn("13800000201");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> main.pagerAdapter != null);
        RoomFragment hall = (RoomFragment) main.pagerAdapter.fragments.get(0);
        // The banner can be tapped only once the hall's banner adapter is set.
        waitFor(() -> hall.binding.bannerView.getAdapter() != null);

        // A web banner opens its page without a title.
        HomeTest.tapBanner(hall, "活动");
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, nextIntent()).setup().get();
        assertEquals("https://m.voiceapp.example/activity", shadowOf(page.agentWeb.webView).getLastLoadedUrl());
        // This is the interface the page's script sees as "android"; calling it here stands in for
        // the script.
        JsBridge bridge = (JsBridge) shadowOf(page.agentWeb.webView).getJavascriptInterface("android");

        // A route name with a null second argument opens its screen.
        bridge.share_click("task_center", null);
        assertEquals(TaskCenterActivity2.class.getName(), nextScreen());
        bridge.goRecharge();
        assertEquals(RechargeActivity.class.getName(), nextScreen());
        // A route to a tab comes back to the one Main (singleTask) and shows that tab.
        bridge.share_click("index_mind", null);
        Intent toMain = nextIntent();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The manifest's singleTask launch mode is why the intent goes to the running Main through
        // newIntent, instead of building a second Main.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(toMain.getComponent(), 0).launchMode);
        controller.newIntent(toMain);
        // index_mind lands on pager item 2 and selects navigation_message, the Me tab.
        assertEquals(2, main.binding.noScrollViewPager.getCurrentItem());
        assertEquals(R.id.navigation_message, main.binding.bottomNavigationView.getSelectedItemId());

        bridge.goback();
        // goback finishes the page's activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void theAgreementPageOfTheLoginRefusesThePagesActionsWithoutALogin() throws Exception {
        // There is no loggedIn call, so this test runs with no user signed in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spanned agreement = (Spanned) login.binding.tvAgreement.getText();
        // The first clickable span of the agreement text opens the service agreement page.
        agreement.getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(login.binding.tvAgreement);
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, nextIntent()).setup().get();
        assertEquals("用户服务协议", page.binding.titleBar.textView2.getText().toString());
        JsBridge bridge = (JsBridge) shadowOf(page.agentWeb.webView).getJavascriptInterface("android");

        bridge.share_click("task_center", null);
        waitFor(() -> app.host.Screens.toastShown("您并未登录，请重新登录"));
        // Once refused, the route starts no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
