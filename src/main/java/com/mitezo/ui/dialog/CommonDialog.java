/*
 * Base for dialogs that do not show themselves but host a subclass's root view inside one of three
 * lazily created inner Dialog windows. A kind code picks the window: 3 is bottom, 2 is center, 1
 * is top and 4 is right, with top and right sharing one window. The constructor calls initView,
 * which subclasses override to inflate content and set rootView, horizontalMargin and theme after
 * super.initView has measured the screen width. showDialog builds each window once through
 * configureWindow, then sets the content view and shows it. hideDialog dismisses the matching
 * window if it is showing.
 */
package com.mitezo.ui.dialog;

import com.mitezo.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;

/**
 * Dialog kinds: 3 = bottom, 2 = center, 1 = top, 4 = right.
 */
public class CommonDialog extends BaseDialog {

    public final Context context;
    public View bottomView = null;
    public View centerView = null;
    public View sideView = null;

    public Activity activity;
    public Dialog bottomDialog;
    public Dialog centerDialog;
    public Dialog sideDialog;

    public int horizontalMargin = 0;
    /**
     * After initView this holds the real display width in pixels, or -1 when no WindowManager is
     * returned; content widths are this minus horizontalMargin.
     */
    public int screenWidth = 100;
    public final int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int theme = R.style.style_00f3;

    /**
     * configureWindow reads this only when a window is first created, so a subclass must set it
     * before its first showDialog call for it to apply.
     */
    public boolean canceledOnTouchOutside = true;
    public final int backgroundRes = R.color.color_0269;

    /**
     * initView runs inside this constructor, before subclass field initializers and constructor
     * bodies. A subclass field assigned in initView must therefore have no initializer, and
     * constructor arguments are not yet stored when initView runs.
     */
    public CommonDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public void initView(@NonNull Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        int width;
        WindowManager vm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (vm == null) {
            width = -1;
        } else {
            Point size = new Point();
            // getRealSize includes the system bar areas, so the width is the full physical display
            // width.
            vm.getDefaultDisplay().getRealSize(size);
            width = size.x;
        }
        screenWidth = width;
    }

    public void configureWindow(Dialog popWindow, int minus, int gravity) {
        // This must come before setContentView in showDialog, which it does because
        // configureWindow runs first on creation.
        popWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = popWindow.getWindow();
        window.setBackgroundDrawableResource(backgroundRes);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(gravity);
        lp.width = screenWidth - minus;
        // attached dialog window type
        lp.type = 1003;
        window.setAttributes(lp);
        window.setWindowAnimations(theme);
        window.setWindowAnimations(R.style.style_00f3);
        popWindow.setCancelable(false);
        popWindow.setCanceledOnTouchOutside(canceledOnTouchOutside);
        popWindow.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // When tag is non-null, it is cast through MallCallbackDispatcher to
                // CommentReplyDialog, so that cancelling hides the soft keyboard of that dialog's
                // inputEdit.
                if (tag != null) {
                    KeyboardUtils.hideSoftInput(((CommentReplyDialog) ((MallCallbackDispatcher) tag).target).inputEdit);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Skips dismissal once the host activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            super.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Each window is configured only on its first call, so later changes to horizontalMargin
     * affect only the content width passed to setContentView, not the window width set in
     * configureWindow.
     */
    public final void showDialog(int action, View view) {
        Context context = this.context;
        int maxHeight = contentHeight;
        if (action == 3) {
            this.bottomView = view;
            if (bottomDialog == null) {
                bottomDialog = new Dialog(context);
                configureWindow(bottomDialog, horizontalMargin, Gravity.BOTTOM);
            }
            bottomDialog.setContentView(this.bottomView, new ViewGroup.LayoutParams(screenWidth - horizontalMargin, maxHeight));
            bottomDialog.show();
        } else if (action == 2) {
            this.centerView = view;
            if (centerDialog == null) {
                centerDialog = new Dialog(context);
                configureWindow(centerDialog, horizontalMargin, Gravity.CENTER);
            }
            centerDialog.setContentView(this.centerView, new ViewGroup.LayoutParams(screenWidth - horizontalMargin, maxHeight));
            centerDialog.show();
        } else if (action == 1) {
            this.sideView = view;
            if (sideDialog == null) {
                sideDialog = new Dialog(context);
                configureWindow(sideDialog, horizontalMargin, Gravity.TOP);
            }
            sideDialog.setContentView(this.sideView, new ViewGroup.LayoutParams(screenWidth - horizontalMargin, maxHeight));
            sideDialog.show();
        } else if (action == 4) {
            this.sideView = view;
            if (sideDialog == null) {
                sideDialog = new Dialog(context);
                configureWindow(sideDialog, horizontalMargin, Gravity.RIGHT);
            }
            sideDialog.setContentView(this.sideView, new ViewGroup.LayoutParams(screenWidth - horizontalMargin, maxHeight));
            sideDialog.show();
        } else {
            // Any other kind only logs, and nothing is shown.
            Log.i("CommonDialog", "Dialog的ID传错了");
        }
    }

    /**
     * Records the view in the kind's field even when the window was never created; nothing else
     * happens if the window is null or already hidden.
     */
    public final void hideDialog(int action, View view) {
        if (action == 3) {
            this.bottomView = view;
            if (bottomDialog != null) {
                if (bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        } else if (action == 2) {
            this.centerView = view;
            if (centerDialog != null) {
                if (centerDialog.isShowing()) {
                    centerDialog.dismiss();
                }
            }
        } else if (action == 1) {
            this.sideView = view;
            if (sideDialog != null) {
                if (sideDialog.isShowing()) {
                    sideDialog.dismiss();
                }
            }
        } else if (action == 4) {
            this.sideView = view;
            if (sideDialog != null) {
                if (sideDialog.isShowing()) {
                    sideDialog.dismiss();
                }
            }
        } else {
            Log.i("CommonDialog", "Dialog的ID传错了");
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }
}
