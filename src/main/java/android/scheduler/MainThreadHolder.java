/*
 * Lazily builds a single HandlerScheduler on the main looper and publishes the holder through an
 * AtomicReference with compare-and-set, so every caller of getScheduler gets the scheduler of the
 * same holder.
 */
package android.scheduler;

import android.os.Looper;

import app.util.singleton.LazySingleton;

import java.util.concurrent.atomic.AtomicReference;

public final class MainThreadHolder {
    private MainThreadHolder() {
        LazySingleton.INSTANCE.getValue()
        .getClass();
        this.scheduler = new HandlerScheduler(Looper.getMainLooper());
    }

    public final HandlerScheduler scheduler;
    public static final AtomicReference<MainThreadHolder> INSTANCE = new AtomicReference<>();

    /**
     * 代码功能：返回全局唯一的主线程调度器（通过CAS保证只设置一次）
     */
    public static HandlerScheduler getScheduler() {
        // Racing threads may each build a holder and its Handler, but only the holder whose
        // compareAndSet wins is returned; a loser breaks out, drops its holder, and the outer loop
        // rereads INSTANCE to return the winner's scheduler.
        while (true) {
            MainThreadHolder holder = INSTANCE.get();
            if (null == holder) {
                holder = new MainThreadHolder();
                boolean casSuccess = false;
                // 对某个属性CAS：只有result为true，INSTANCE才设置成功
                while (true) {
                    if (INSTANCE.compareAndSet(null, holder)) {
                        casSuccess = true;
                        break;
                    }
                    // PS：因为上面看到INSTANCE为null，所以这里判断只要不为null即可
                    if (INSTANCE.get() != null) {
                        break;
                    }
                }
                // 赋值在while中，所以这里只有值赋值成功才有效
                if (casSuccess) {
                    return holder.scheduler;
                }
            } else {
                return holder.scheduler;
            }
        }
    }
}
