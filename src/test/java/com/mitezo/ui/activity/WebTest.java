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

import android.app.Activity;

import app.chat.support.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs K1 and K2: an in-app page and its JS bridge, and the action routes the bridge hands on. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void aPagesBridgeOpensScreensRoutesItsActionsAndClosesThePage() throws Exception {
        BrowserActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "http://127.0.0.1/h5/task", "任务中心");
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, nextIntent()).setup().get();
        assertEquals("任务中心", page.binding.titleBar.textView2.getText().toString());
        assertEquals("http://127.0.0.1/h5/task", shadowOf(page.agentWeb.webView).getLastLoadedUrl());
        JsBridge bridge = (JsBridge) shadowOf(page.agentWeb.webView).getJavascriptInterface("android");

        // Without a login the page's actions are refused.
        bridge.share_click("task_center", null);
        waitFor(() -> "您并未登录，请重新登录".equals(latestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        loggedIn("13800000201");
        bridge.share_click("task_center", null);
        assertEquals(TaskCenterActivity2.class.getName(), nextScreen());
        bridge.goRecharge();
        assertEquals(RechargeActivity.class.getName(), nextScreen());
        bridge.goback();
        assertTrue(page.isFinishing());
    }
}
