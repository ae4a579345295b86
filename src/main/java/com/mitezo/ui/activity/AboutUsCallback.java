/*
 * Routes the about-us screen's clicks by the action index fixed at construction: 0 closes the
 * activity, 1 opens the user service agreement page in BrowserActivity, and any other value opens
 * the privacy policy page there.
 */
package com.mitezo.ui.activity;

public final class AboutUsCallback implements action.ActionCallback {
    public final int action;
    public final AboutUsActivity activity;

    public AboutUsCallback(AboutUsActivity aboutUsActivity, int i) {
        this.action = i;
        this.activity = aboutUsActivity;
    }

    @Override
    public void call(Object obj) {
        int i = this.action;
        AboutUsActivity aboutUsActivity = this.activity;
        switch (i) {
            case 0:
                aboutUsActivity.finish();
                return;
            case 1:
                BrowserActivity.start(aboutUsActivity, "https://app-portal.example/agreement.html", "用户服务协议");
                return;
            // Any index other than 0 or 1 lands here and opens the privacy page.
            default:
                BrowserActivity.start(aboutUsActivity, "https://app-portal.example/privacy.html", "隐私政策");
                return;
        }
    }
}
