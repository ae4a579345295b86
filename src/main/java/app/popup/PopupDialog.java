/*
 * Transparent dialog that hosts a BasePopupView across the whole window. onCreate first sets up
 * the window: clear background, no padding, hardware acceleration, keyboard resize, full-height
 * layout and edge-to-edge flags. It then applies the popup's navigation-bar, focus and status-bar
 * options from popupView.a and shows popupView as content. popupView must be assigned before the
 * dialog is created, or onCreate sets no content. On devices for which needsStatusBarOffset() is
 * true, onCreate shifts the window up by the status bar height. dispatchTouchEvent shifts touches
 * down by the same amount, so the two offsets cancel.
 */
package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;

import util.PopupUtils;
import util.RomUtils;

public final class PopupDialog extends Dialog {

    public BasePopupView popupView;

    public PopupDialog(@NonNull Context context) {
        super(context, R.style._XPopup_TransparentDialog);
    }

    /**
     * Returns true only when all three hold: the ROM name equals RomUtils.ROM_NAMES[0], the API
     * level is 26 or 27, and Build.MODEL contains no 'X' or 'x'. For example, a model "AB-100" on
     * API 27 with that ROM gives true, while "AB-100X" gives false. The check is re-run on every
     * call.
     */
    public static boolean needsStatusBarOffset() {
        String value = Build.MODEL;
        boolean isX = value.contains("X") || value.contains("x");
        boolean needsFullScreenMode = false;
        String manu = RomUtils.getRomInfo().name;
        if (RomUtils.ROM_NAMES[0].equals(manu)) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                needsFullScreenMode = !isX;
            }
        }
        return needsFullScreenMode;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (needsStatusBarOffset()) {
            // The decor view is translated up by the status bar height under the same condition.
            // Adding that height to y maps the raw touch back onto the view's content.
            event.setLocation(event.getX(), event.getY() + PopupUtils.getStatusBarHeight());
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If any of these is null, the dialog keeps its style defaults and shows no content.
        if (getWindow() == null || popupView == null || popupView.a == null) {
            return;
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Passing the flag as both value and mask switches hardware acceleration on without
        // touching other flags.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // With ADJUST_RESIZE, the window shrinks to make room for the soft keyboard instead of
        // being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Both branches set the same size: full width, and the larger of the app height and screen
        // height that PopupUtils reports. They differ only in the upward translation.
        if (needsStatusBarOffset()) {
            getWindow().getDecorView().setTranslationY(-PopupUtils.getStatusBarHeight());
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, Math.max(PopupUtils.getAppHeight(getContext()), PopupUtils.getScreenHeight(getContext())));
        } else {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, Math.max(PopupUtils.getAppHeight(getContext()), PopupUtils.getScreenHeight(getContext())));
        }
        // Content is laid out under the status bar. LAYOUT_STABLE keeps the insets steady while
        // the bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //清除透明状态栏和透明导航栏标志
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The translucent flags must be cleared, together with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // added below, for the transparent status bar color to take effect.
        params.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setAttributes(params);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        //空检查
        popupView.a.getClass();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The immersive sticky flags hide the navigation bar. A swipe shows it only briefly before
        // it hides again.
        if (!popupView.a.hasNavigationBar) {
            ViewGroup decorViewGroup = (ViewGroup) getWindow().getDecorView();
            decorViewGroup.setSystemUiVisibility(decorViewGroup.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        if (!popupView.a.hasFocus) {
            // A non-focusable window gets no key events, and the soft keyboard does not target it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        // When hasStatusBar is false, FLAG_FULLSCREEN hides the status bar. Otherwise the status
        // bar icons follow the host activity.
        if (!popupView.a.hasStatusBar) {
            //如果想隐藏状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            //显示状态栏
            //适配SDK 23 状态栏字体和图标颜色自动变色（黑<->白）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = getWindow().getDecorView();
                int ui = decor.getSystemUiVisibility();
                //跟随宿主Activity的状态栏字体颜色
                boolean light = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Requires popupView to have been built with an Activity context; any other
                    // context makes this cast throw ClassCastException.
                    Activity activity = (Activity) popupView.getContext();
                    int vis = activity.getWindow().getDecorView().getSystemUiVisibility();
                    // Copies the host window's light-status-bar bit, so the popup's status icons
                    // stay dark or light to match the host.
                    light = (vis & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
                }
                if (light) {
                    //改变状态栏文字颜色为深色
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    //改变状态栏文字颜色为浅色
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decor.setSystemUiVisibility(ui);
            }
        }

        // Reached only when the guard above passed, so popupView is non-null here.
        setContentView(popupView);
    }
}
