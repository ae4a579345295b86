// Stand-in for XPopup's BasePopupView: a view shown in a full-screen transparent dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.popup.PopupConfig;

public abstract class BasePopupView extends FrameLayout {
    public PopupConfig a;
    public Dialog dialog;
    public boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    public void j() {
    }

    public void k() {
    }

    public void l() {
    }

    public void addContent() {
        if (getImplLayoutId() != 0) {
            inflate(getContext(), getImplLayoutId(), this);
        }
    }

    public BasePopupView m() {
        if (a == null) {
            a = new PopupConfig();
        }
        if (!created) {
            created = true;
            addContent();
            j();
        }
        if (dialog == null) {
            // The popup appears and goes at once in this stub, with no show or dismiss animation,
            // unlike XPopup, which animates it in and out.
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(!Boolean.FALSE.equals(a.dismissOnBackPressed));
            dialog.setOnCancelListener(d -> afterDismiss());
        }
        if (!dialog.isShowing()) {
            dialog.show();
            a.isShowing = true;
            l();
            if (a.popupInfo != null) {
                a.popupInfo.onShown();
            }
        }
        return this;
    }

    public void b() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            afterDismiss();
        }
    }

    public void afterDismiss() {
        if (a != null) {
            a.isShowing = false;
            if (a.popupInfo != null) {
                a.popupInfo.onDismissed();
            }
        }
        k();
    }

    public void o() {
        if (dialog != null && dialog.isShowing()) {
            b();
        } else {
            m();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch-up that reaches this view dismisses the popup here, while XPopup dismisses
        // only when the touch falls outside the popup content.
        if (event.getAction() == MotionEvent.ACTION_UP && !Boolean.FALSE.equals(a.dismissOnTouchOutside)) {
            b();
        }
        return true;
    }
}
