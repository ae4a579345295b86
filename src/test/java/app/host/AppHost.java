package app.host;

import app.chat.support.AppInitializer;
import backend.BackendServer;

import com.mitezo.base.AppSingleton;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowProcess;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * The host's part of starting the app under Robolectric, before each App.onCreate: the app's main
 * process (a process named after the package, whose pid Process.myPid() reports), fresh process
 * statics (the app's singletons), and the backend stand-in that api.ApiClient is pointed at.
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
        AppSingleton.instance = null;
        AppInitializer.instance = null;
        try {
            for (String singleton : new String[]{"config.AppConfig.instance", "com.mitezo.mvp.model.UserInfoEntity.userInfoEntity"}) {
                int dot = singleton.lastIndexOf('.');
                Field field = Class.forName(singleton.substring(0, dot)).getDeclaredField(singleton.substring(dot + 1));
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
