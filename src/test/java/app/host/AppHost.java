package app.host;

import app.chat.support.AppInitializer;
import app.chat.support.TimedToast;
import backend.BackendServer;

import app.lantaren.LantaRenController;
import com.mitezo.base.AppSingleton;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowProcess;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

/**
 * The host's part of starting the app under Robolectric, before each App.onCreate: the app's main
 * process (a process named after the package, whose pid Process.myPid() reports), fresh process
 * statics (the app's singletons, its IM client and voice room), and the backend stand-in that api.ApiClient is pointed at.
 */
public final class AppHost implements TestEnvironmentLifecyclePlugin {
    public static BackendServer backend;
    static Process process;

    @Override
    public void onSetupApplicationState() {
        try {
            if (backend == null) {
                backend = new BackendServer();
                System.setProperty("mitezo.api.base", backend.start());
            }
            if (process == null || !process.isAlive()) {
                process = new ProcessBuilder("bash", "-c", "exec -a com.mitezo cat").start();
                Process started = process;
                Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ShadowProcess.setPid((int) process.pid());
        // The last test's requests still under way would answer into this one's main thread; a new process gets no such answer.
        try {
            for (int quiet = 0, tries = 0; quiet < 3 && tries < 1000; tries++) {
                quiet = Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getName().startsWith("RxCachedThreadScheduler")
                        && thread.getState() == Thread.State.RUNNABLE) ? 0 : quiet + 1;
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // A TimedToast of the last test is shown again every 1.9 s until its own timer's end runs on the main thread, and
        // that end goes with the main thread's work when the test stops before running it; a new process has no such toast.
        try {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (!thread.getClass().getName().equals("java.util.TimerThread")) continue;
                Object queue = field("java.util.TimerThread.queue").get(thread);
                Object[] tasks;
                synchronized (queue) {
                    tasks = ((Object[]) field("java.util.TaskQueue.queue").get(queue)).clone();
                }
                for (Object task : tasks) {
                    if (task == null || task.getClass().getEnclosingClass() != TimedToast.class) continue;
                    TimedToast toast = (TimedToast) field(task.getClass().getName() + ".this$0").get(task);
                    toast.repeatTimer.cancel();
                    toast.dismissTimer.cancel();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        org.robolectric.shadows.ShadowPausedLooper.resetLoopers();
        AppSingleton.instance = null;
        AppInitializer.instance = null;
        TRTCVoiceRoom.destroySharedInstance();
        LantaRenController.instance = null;
        try {
            // The IM client of the last process leaves the IM server with it.
            ((List<?>) field("com.tencent.imsdk.v2.IMServer.clients").get(null)).remove(field("com.tencent.imsdk.v2.V2TIMManager.instance").get(null));
            ((List<?>) field("com.tencent.qcloud.tim.uikit.TUIKit.listeners").get(null)).clear();
            for (String singleton : new String[]{"config.AppConfig.instance", "com.mitezo.mvp.model.UserInfoEntity.userInfoEntity",
                    "app.chat.support.BannerClickHandler.instance", "com.tencent.imsdk.v2.V2TIMManager.instance", "com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit.instance"}) {
                field(singleton).set(null, null);
            }
            // No tap yet: the guards against a repeated tap compare with the device's clock, which starts anew each test.
            for (String lastTap : new String[]{"click.ClickUtils.lastClickTime", "util.ConfigFlags.lastClickTime", "app.chat.support.LoginChecker.lastClickTime"}) {
                field(lastTap).setLong(null, Integer.MIN_VALUE);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field field(String name) throws ReflectiveOperationException {
        int dot = name.lastIndexOf('.');
        Field field = Class.forName(name.substring(0, dot)).getDeclaredField(name.substring(dot + 1));
        field.setAccessible(true);
        return field;
    }
}
