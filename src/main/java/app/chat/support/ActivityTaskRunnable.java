/*
 * Runnable that JsBridge posts to the UI thread to close a BaseActivity. Every kind value,
 * including unknown ones, ends in the same closeActivity call, so kind does not change the
 * outcome.
 */
package app.chat.support;

import com.mitezo.base.BaseActivity;

public final class ActivityTaskRunnable implements Runnable {
    /**
     * Selects a switch branch; JsBridge passes 0, 1 or 2.
     */
    public final int kind;
    public final BaseActivity activity;

    public ActivityTaskRunnable(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.closeActivity();
                return;
            case 1:
                this.activity.closeActivity();
                return;
            default:
                this.activity.closeActivity();
                return;
        }
    }
}
