package app.chat.support;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.CoinMenuBean;
import com.mitezo.ui.dialog.LimitsDialog;
import com.mitezo.ui.dialog.ConfirmDialog;
import com.mitezo.ui.activity.LoginActivity;

import config.AppConfig;

import java.util.List;

/**
 * Login guard: a user is logged in while a token is stored; check/canClick open the login screen otherwise.
 * Also holds the seven nickname colours, the recharge menu once loaded, the H5 query-parameter encoder and the gift send throttle.
 */
public final class LoginChecker {
    public static List<CoinMenuBean> coinMenuList;
    public static final int[] colors = {com.mitezo.R.color.red, com.mitezo.R.color.orange_FF6B35, com.mitezo.R.color.yellow,
            com.mitezo.R.color.company, com.mitezo.R.color.default_aqua, com.mitezo.R.color.blue_500, com.mitezo.R.color.button_color};
    /** The room backgrounds that a room without its own picks from at random, as drawables and as image URIs. */
    public static final int[] backgroundRes = {com.mitezo.R.drawable.room_bg_1, com.mitezo.R.drawable.room_bg_2,
            com.mitezo.R.drawable.room_bg_3, com.mitezo.R.drawable.room_bg_4};
    public static final int[] defaultBackgrounds = backgroundRes;
    public static final String[] backgrounds = new String[12];
    /** The tints a room row's theme picks from. */
    public static final int[] backgroundResources = colors;
    private static long lastClickTime;

    static {
        for (int i = 0; i < backgrounds.length; i++) {
            backgrounds[i] = "android.resource://com.mitezo/" + backgroundRes[i % backgroundRes.length];
        }
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppConfig.getInstance().getToken());
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static boolean check() {
        if (isLoggedIn()) {
            return true;
        }
        Context context = AppSingleton.getInstance().app;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return false;
    }

    public static boolean canClick() {
        return check();
    }

    public static boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static String encode(String value, String name) {
        return name + "=" + AesUrlEncoder.encrypt(value);
    }

    public static String encodeParam(String value, String name) {
        return encode(value, name);
    }

    /** Microphone permission: shows the reason in a LimitsDialog while asking; the grant reaches callback.onNext. */
    public static void showPermissionDialog(Context context, String text, ResultCallback callback) {
        if (!PermissionUtils.isPermissionDenied(context, Manifest.permission.RECORD_AUDIO)) {
            callback.onNext(true);
            return;
        }
        LimitsDialog dialog = new LimitsDialog(context);
        dialog.text = text;
        dialog.show();
        com.blankj.utilcode.util.PermissionUtils request = com.blankj.utilcode.util.PermissionUtils.permission(Manifest.permission.RECORD_AUDIO);
        request.callback(new PermissionDialogGate(dialog, callback));
        request.request();
    }

    /** Yes/no prompt in the given dialog: confirm reaches callback.onNext(true), cancel onNext(false). */
    public static void showConfirmDialog(ConfirmDialog dialog, String title, String message, String cancelText, String confirmText, ResultCallback callback) {
        dialog.title = title;
        dialog.message = message;
        dialog.cancelText = cancelText;
        dialog.confirmText = confirmText;
        dialog.listener = new DialogConfirmListener(callback, dialog);
        dialog.show();
    }
}
