// The app's posted-task lambda holder (R8 name): new i_2(owner, n) runs case n on its owner.
package androidx.camera.core.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import config.AppConfig;

public final class i_2 implements Runnable {
    public final Object a;
    public final int b;

    public i_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 5:
                // the chat-settings screen closes after its change was posted
                ((Activity) this.a).finish();
                return;
            case 7: {
                // the splash goes on to the main screen with a stored token, else to login
                Activity activity = (Activity) this.a;
                String next = TextUtils.isEmpty(AppConfig.getInstance().getToken())
                        ? "com.mitezo.ui.activity.LoginActivity" : "com.mitezo.ui.activity.MainActivity";
                activity.startActivity(new Intent().setClassName(activity, next));
                activity.finish();
                return;
            }
            case 10:
                // the ID-card picture screen's task once its title bar is laid out: its body is not in
                // the tree, and nothing the screen shows or sends depends on it
                return;
            case 11:
                // the shop's animation player has played its queue out: nothing further runs
                return;
            default:
                throw new IllegalStateException("androidx.camera.core.impl.i_2 case " + this.b);
        }
    }
}
