/*
 * Shows a toast for a chosen number of seconds by re-showing it on a timer and cancelling it when
 * time is up. showText builds one and starts it at once. makeCustomView only builds a 3-second
 * toast around a given view, so its caller must call startDisplay. mainHandler and gravity are
 * static, so each factory call replaces the handler that all instances share.
 */
package app.chat.support;

import android.view.Gravity;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mitezo.base.AppSingleton;

import java.util.Timer;
import java.util.TimerTask;

public final class TimedToast {
    /**
     * Both timers serve a single display. A Timer cannot be scheduled again after cancel, so
     * startDisplay works once per instance.
     */
    public final Timer repeatTimer = new Timer();
    public final Timer dismissTimer = new Timer();
    public Toast toast;
    public double durationSeconds;
    public static Handler mainHandler;
    public static int gravity;

    private TimedToast() {
        gravity = 17;
    }

    public static TimedToast makeCustomView(LinearLayout view) {
        gravity = 17;
        TimedToast timedToast = new TimedToast();
        timedToast.durationSeconds = 3.0d;
        Toast toast = Toast.makeText(AppSingleton.getInstance().app, "", Toast.LENGTH_SHORT);
        timedToast.toast = toast;
        toast.setView(view);
        timedToast.toast.setGravity(gravity, 0, 0);
        mainHandler = new Handler(AppSingleton.getInstance().app.getMainLooper());
        return timedToast;
    }

    public static void showText(CharSequence text, double durationSeconds) {
        TimedToast timedToast = new TimedToast();
        timedToast.durationSeconds = durationSeconds;
        Toast toast = Toast.makeText(AppSingleton.getInstance().app, text, Toast.LENGTH_SHORT);
        toast.setText(text);
        toast.setGravity(Gravity.CENTER, 0, 0);
        timedToast.toast = toast;
        mainHandler = new Handler(AppSingleton.getInstance().app.getMainLooper());
        timedToast.startDisplay();
    }

    /* Shows the toast again every 1.9 s while the duration is longer than 2 s, then cancels it. */
    public void startDisplay() {
        this.toast.show();
        if (this.durationSeconds > 2.0d) {
            // The repeat runs once at once and then every 1900 ms. Timer tasks run on the timer's
            // own thread, so each show is posted to the main-looper handler.
            this.repeatTimer.schedule(new TimerTask() {
                @Override // java.util.TimerTask, java.lang.Runnable
                public void run() {
                    mainHandler.post(new ShowToastTask());
                }
            }, 0L, 1900L);
        }
        // Example: 3.5 s shows the toast at 0 ms, again at 0 and 1900 ms from the repeat timer,
        // and cancels it at 3500 ms. At 2 s or less, only this timer is scheduled.
        this.dismissTimer.schedule(new TimerTask() {
            @Override // java.util.TimerTask, java.lang.Runnable
            public void run() {
                mainHandler.post(new CancelToastTask());
            }
        }, (long) (this.durationSeconds * 1000.0d));
    }

    public final class CancelToastTask implements Runnable {

        @Override // java.lang.Runnable
        public void run() {
            // Stopping the timers first keeps the repeat timer from scheduling further shows.
            TimedToast.this.repeatTimer.cancel();
            TimedToast.this.dismissTimer.cancel();
            TimedToast.this.toast.cancel();
        }
    }

    public final class ShowToastTask implements Runnable {

        @Override // java.lang.Runnable
        public void run() {
            TimedToast.this.toast.show();
        }
    }
}
