package app.host;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;
import com.mitezo.share.ShareData;
import config.AppConfig;

import org.robolectric.RuntimeEnvironment;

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
            Thread.sleep(20);
        }
        fail("the screen did not get there");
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
        BackendServer.Request request = new BackendServer.Request();
        request.params.put("phone", phone);
        AppHost.backend.endpoints.get("/user/Enter/notauth/SendCode").answer(request);
        request.params.put("code", AppHost.backend.smsInbox.get(phone));
        return (String) ((Map<?, ?>) AppHost.backend.endpoints.get("/user/Enter/notauth/CodeLogin").answer(request)).get("token");
    }

    /** Signs that number in on this device, as LoginActivity leaves it after a login, and returns its user. */
    public static BackendServer.User loggedIn(String phone) throws Exception {
        ShareData config = AppConfig.getInstance();
        config.setAgreeProcotol(true);
        config.setToken(signedIn(phone));
        BackendServer.User user = AppHost.backend.usersByPhone.get(phone);
        config.setUserId(user.userID);
        config.setPhone(phone);
        return user;
    }
}
