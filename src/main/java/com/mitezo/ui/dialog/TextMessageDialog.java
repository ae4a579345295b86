/*
 * A centered two-button confirm dialog showing a fixed message. Cancel and confirm each notify the
 * optional listener, through onCancel or onSubmit, and then close. The constructor stores the
 * message, but show applies it, because initView runs inside the super constructor before message
 * is assigned.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.mitezo.R;

public final class TextMessageDialog extends CommonDialog {

    public final String message;
    public TextView messageText;

    public TextMessageDialog(@NonNull FragmentActivity fragmentActivity, String message) {
        super(fragmentActivity);
        this.message = message;
    }

    @Override
    public void initView(@NonNull Context context) {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_accost_vip, null);
        // Kept as a field so that show can set the message after construction.
        messageText = rootView.findViewById(R.id.messageText);
        rootView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
        rootView.findViewById(R.id.confirmBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSubmit(null, "");
                }
                dismiss();
            }
        });
        horizontalMargin = 140;
    }

    @Override
    public void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public void show() {
        // Reapplied on every show; a null message shows as empty.
        messageText.setText(message);
        if (!isShowing()) {
            showDialog(2, rootView);
        }
    }
}
