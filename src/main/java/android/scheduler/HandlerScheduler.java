package android.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.singleton.LazySingleton;
import app.util.singleton.SingletonHolder;

import action.ActionCall;

import fd.v_2;

import hd.c_2;

import java.util.concurrent.TimeUnit;

import rx.exceptions.OnErrorNotImplementedException;

import xc.g;
import xc.k_2;

/**
 * Every task from this scheduler's workers goes to one Handler, so all tasks run on that looper's
 * thread in posting order.
 */
public final class HandlerScheduler extends g {
    // 单线程处理（所有需要处理的任务，都发送给同一handler，发送到特定的线程）
    public final Handler handler;

    public HandlerScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    // ------------------------------------------------------ Worker 实例 ------------------------------------------------------

    @Override
    public final g.a_2 a() {
        // Each call returns a new worker sharing the same handler. Unsubscribing one worker
        // removes only the messages it tagged.
        return new HandlerWorker(this.handler);
    }

    // ------------------------------------------------------ 基于handler的实现 ------------------------------------------------------

    /**
     * 代码功能：Worker的实现类
     */
    public static final class HandlerWorker extends g.a_2 {
        public final Handler handler;
        public final SingletonHolder tracker;
        public volatile boolean unsubscribed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
            this.tracker = LazySingleton.INSTANCE.getValue();
        }

        @Override
        public final k_2 a(ActionCall action) {
            TimeUnit unit = TimeUnit.MILLISECONDS;

            // Returned without posting anything when the worker is already unsubscribed.
            k_2 subscription = c_2.a;
            if (this.unsubscribed) {
                return subscription;
            }

            this.tracker.getClass();
            HandlerAction scheduledAction = new HandlerAction(action, this.handler);
            Handler handler = this.handler;
            Message message = Message.obtain(handler, scheduledAction);
            // Setting obj to this lets removeCallbacksAndMessages(this) in unsubscribe find the
            // message.
            message.obj = this;
            // The delay is always zero, so the task just queues behind pending messages.
            handler.sendMessageDelayed(message, unit.toMillis(0L));

            // An unsubscribe on another thread may run between the first check and the post and
            // miss this message, so it is removed here.
            if (this.unsubscribed) {
                this.handler.removeCallbacks(scheduledAction);
                return subscription;
            }

            return scheduledAction;
        }

        @Override
        public final boolean isUnsubscribed() {
            return this.unsubscribed;
        }

        @Override
        public final void unsubscribe() {
            this.unsubscribed = true;
            this.handler.removeCallbacksAndMessages(this);
        }
    }

    /**
     * 代码功能：在handler所在线程执行的单个任务，取消时从handler移除
     */
    public static final class HandlerAction implements Runnable, k_2 {
        public final ActionCall action;
        public final Handler handler;
        public volatile boolean unsubscribed;

        public HandlerAction(ActionCall action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public final void run() {
            try {
                this.action.call();
            } catch (Throwable t) {
                // OnErrorNotImplementedException means a subscriber gave no onError, so the
                // message points there. Anything else is wrapped as fatal.
                Throwable handled = t instanceof OnErrorNotImplementedException
                        ? new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", t)
                        : new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", t);

                Thread thread = Thread.currentThread();
                v_2.f.b().getClass();
                // Hands the wrapped error to the current thread's uncaught-exception handler
                // rather than returning normally.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, handled);
            }
        }

        @Override
        public final boolean isUnsubscribed() {
            return this.unsubscribed;
        }

        @Override
        public final void unsubscribe() {
            this.unsubscribed = true;
            // Removes only this runnable. Other tasks from the same worker stay queued.
            this.handler.removeCallbacks(this);
        }
    }
}
