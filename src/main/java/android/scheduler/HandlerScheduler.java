/*
 * Runs RxJava work on the thread of one Android Looper by turning each scheduled action into a
 * Handler message. Every worker from createWorker shares the scheduler's single Handler. A worker
 * wraps each Action0 in a HandlerAction and posts it as a Message whose obj is the worker, so
 * unsubscribing the worker can drop all of its pending messages at once. A HandlerAction runs its
 * action on the looper thread and sends any throwable to that thread's uncaught exception handler.
 */
package android.scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.singleton.LazySingleton;
import app.util.singleton.SingletonHolder;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action0;
import rx.plugins.RxJavaPlugins;
import rx.subscriptions.Subscriptions;

public final class HandlerScheduler extends Scheduler {
    // 单线程处理（所有需要处理的任务，都发送给同一handler，发送到特定的线程）
    public final Handler handler;

    /**
     * Posts from all workers land in this one Handler, so the tasks run one at a time on the
     * looper's thread, in the order they fall due.
     */
    public HandlerScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    // ------------------------------------------------------ Worker 实例 ------------------------------------------------------

    @Override
    public final Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    // ------------------------------------------------------ 基于handler的实现 ------------------------------------------------------

    /**
     * 代码功能：Worker的实现类
     */
    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public final SingletonHolder tracker;
        public volatile boolean unsubscribed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
            this.tracker = LazySingleton.INSTANCE.getValue();
        }

        @Override
        public final Subscription schedule(Action0 action) {
            // An immediate schedule is a zero-millisecond delay through the same posting path.
            return schedule(action, 0L, TimeUnit.MILLISECONDS);
        }

        @Override
        public final Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            // If the worker is already unsubscribed, this is returned and the action is never
            // posted.
            Subscription subscription = Subscriptions.unsubscribed();
            if (this.unsubscribed) {
                return subscription;
            }

            this.tracker.getClass();
            HandlerAction scheduledAction = new HandlerAction(action, this.handler);
            Handler handler = this.handler;
            // Message.obtain(handler, runnable) makes the runnable the message callback, and obj =
            // this makes the worker the token that removeCallbacksAndMessages(this) matches; a
            // delay of 2 SECONDS becomes 2000 ms.
            Message message = Message.obtain(handler, scheduledAction);
            message.obj = this;
            handler.sendMessageDelayed(message, unit.toMillis(delayTime));

            // The second check covers an unsubscribe that races in between the first check and the
            // send, removing the message that was just posted.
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
            // The flag is set before removal so a schedule call that re-checks afterwards sees it;
            // only messages tagged with this worker are removed, not those of other workers on the
            // same handler.
            this.unsubscribed = true;
            this.handler.removeCallbacksAndMessages(this);
        }
    }

    /**
     * 代码功能：在handler所在线程执行的单个任务，取消时从handler移除
     */
    public static final class HandlerAction implements Runnable, Subscription {
        public final Action0 action;
        public final Handler handler;
        public volatile boolean unsubscribed;

        public HandlerAction(Action0 action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public final void run() {
            try {
                this.action.call();
            } catch (Throwable t) {
                // OnErrorNotImplementedException means the subscriber had no onError; either way
                // the original throwable becomes the cause of an IllegalStateException.
                Throwable handled = t instanceof OnErrorNotImplementedException
                        ? new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", t)
                        : new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", t);

                Thread thread = Thread.currentThread();
                RxJavaPlugins.getInstance().getErrorHandler().getClass();
                // The wrapped error is not rethrown; it goes straight to the current thread's
                // uncaught exception handler.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, handled);
            }
        }

        @Override
        public final boolean isUnsubscribed() {
            return this.unsubscribed;
        }

        @Override
        public final void unsubscribe() {
            // removeCallbacks drops only this action's pending message; run does not read the
            // flag, so an action already running finishes.
            this.unsubscribed = true;
            this.handler.removeCallbacks(this);
        }
    }
}
