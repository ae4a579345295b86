/*
 * Bridges a dialog's result listener to a ResultCallback: submitting the dialog calls the held
 * listener's onNext with true, result and cancel events are ignored, and a null target is skipped.
 */
package com.mitezo.ui.fragment.mall;

import app.chat.support.ResultCallback;
import com.mitezo.ui.dialog.BaseDialog;

/**
 * 弹窗确认后通知回调
 */
public final class BuyCallbackAdapter implements BaseDialog.ResultListener {
    public final ResultCallback target;
    public BuyCallbackAdapter(MallListener listener){
        this.target = listener;
    }

    @Override
    public void onResult(String key, Object value, Boolean flag) {

    }

    @Override
    public void onSubmit(Object value, String time) {
        if (target != null) {
            target.onNext(true);
        }
    }

    @Override
    public void onCancel() {

    }
}
