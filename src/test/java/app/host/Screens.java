package app.host;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.chat.support.AppInitializer;
import backend.BackendServer;
import com.mitezo.base.App;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.share.ShareData;
import config.AppConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the jobs' tests share: waiting for the backend's answers, the next screen, a signed-in user. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds, giving the backend's answers time to arrive. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50); // the backend's answers come on other threads, slower on a busy machine
        }
        // Where the app's calls still on their way stand, so a failure on a busy machine says what it waited on.
        StringBuilder calls = new StringBuilder();
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            if (!thread.getName().startsWith("RxCachedThreadScheduler") || thread.getState() != Thread.State.RUNNABLE) return;
            calls.append("\n").append(thread.getName());
            for (StackTraceElement frame : stack) calls.append("\n  ").append(frame);
        });
        fail("the screen did not get there" + calls);
    }

    /** Runs the main looper until the app's calls still on their way (its io threads busy) have come back and been handled. */
    public static void settle() throws InterruptedException {
        int[] quiet = new int[1];
        waitFor(() -> (quiet[0] = Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getName()
                .startsWith("RxCachedThreadScheduler") && thread.getState() == Thread.State.RUNNABLE) ? 0 : quiet[0] + 1) > 2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, whether set as its text or shown in its own view (ToastUtils). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Whether a toast of that text showed in this test, as its text or in its own view: a toast shown again by a
     * repeating TimedToast, or the next one, may cover it within the same wait.
     */
    public static boolean toastShown(String text) {
        if (ShadowToast.showedToast(text)) return true;
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            if (message != null && text.contentEquals(message.getText())) return true;
        }
        return false;
    }

    /** The first text view under view that shows that text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next activity the app starts, as its intent. */
    public static Intent nextIntent() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static String nextScreen() throws InterruptedException {
        return nextIntent().getComponent().getClassName();
    }

    /** A user of that number signed in at the backend, as a login on another device leaves it. */
    public static String signedIn(String phone) throws Exception {
        return (String) codeLogin(phone).get("token");
    }

    static Map<?, ?> codeLogin(String phone) throws Exception {
        BackendServer.Request request = new BackendServer.Request();
        request.params.put("phone", phone);
        AppHost.backend.endpoints.get("/user/Enter/notauth/SendCode").answer(request);
        request.params.put("code", AppHost.backend.smsInbox.get(phone));
        return (Map<?, ?>) AppHost.backend.endpoints.get("/user/Enter/notauth/CodeLogin").answer(request);
    }

    /** Signs that number in on this device as the splash and LoginActivity leave it, and returns its user. */
    public static BackendServer.User loggedIn(String phone) throws Exception {
        settle(); // answers to the test before land before this user's state is set
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        ShareData config = AppConfig.getInstance();
        config.setAgreeProcotol(true);
        BackendServer.Request device = new BackendServer.Request();
        device.params.put("uniqueId", "device-" + phone);
        config.setPrivateKey((String) AppHost.backend.endpoints.get("/host/Host/notauth/notsign/InitKey").answer(device));
        Map<?, ?> tokens = codeLogin(phone);
        config.setToken((String) tokens.get("token"));
        config.setRefreshToken((String) tokens.get("refreshToken"));
        BackendServer.User user = AppHost.backend.usersByPhone.get(phone);
        config.setUserId(user.userID);
        config.setPhone(phone);
        UserInfoEntity.getInstance().setUserId(user.userID); // as MainActivity's first loads leave it
        // As App.onCreate does when the consent is stored: the SDKs start. The crash reporter among them
        // would take over the JVM's uncaught-exception handler and end the test JVM on an app error.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (AppInitializer.instance == null) AppInitializer.instance = new AppInitializer(App.getProcessName(Process.myPid()));
        Thread.setDefaultUncaughtExceptionHandler(handler);
        return user;
    }
}
