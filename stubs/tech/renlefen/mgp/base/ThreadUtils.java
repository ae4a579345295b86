// Stand-in for the game runtime SDK's ThreadUtils: runs tasks on the main thread.
package tech.renlefen.mgp.base;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    public static void postUITask(Runnable task) {
        UI.post(task);
    }
}
