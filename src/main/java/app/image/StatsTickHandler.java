/*
 * Handler that reposts an empty message to itself one second after handling each one. It ticks
 * until its looper quits.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class StatsTickHandler extends Handler {
    public StatsTickHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        sendMessageDelayed(obtainMessage(), 1000L);
    }
}
