/*
 * A centered success notice with a single confirm button, inflated from a layout resource in
 * initView; confirm notifies the optional listener and then closes.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.mitezo.R;
import com.mitezo.ui.activity.MomentPublishActivity;

public final class SingleButtonDialog extends CommonDialog {

    public SingleButtonDialog(@NonNull MomentPublishActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void initView(@NonNull Context context) {
        super.initView(context);
        // Inflated with a null parent, so showDialog's setContentView params supply the layout
        // params.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_moment_publish_success, null);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // onSubmit receives null and an empty string, so the caller learns only that
                    // confirm was pressed.
                    listener.onSubmit(null, "");
                }
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public void show() {
        canceledOnTouchOutside = false;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
    }
}
