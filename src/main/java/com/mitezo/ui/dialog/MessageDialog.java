/*
 * Popup with a title, a body message and one button that closes it. Each constructor stores its
 * texts and then calls initViews, which looks up views inside rootView and wires the button. This
 * relies on initView having inflated rootView before that call. show() fills in the texts each
 * time it runs.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mitezo.R;

/**
 * 消息弹窗
 */
public final class MessageDialog extends CommonDialog {

    public TextView contentView;
    public String content;
    public String buttonText;
    public TextView titleView;
    public String title;

    public MessageDialog(Context context, String content, String title, String buttonText) {
        super(context);
        this.content = content;
        this.title = title;
        this.buttonText = buttonText;
        initViews();
    }

    public MessageDialog(FragmentActivity context, String content) {
        super(context);
        this.content = content;
        initViews();
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);

        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    public final void initViews() {

        contentView = rootView.findViewById(R.id.dialog_message_content);
        TextView buttonView = rootView.findViewById(R.id.dialog_message_button);
        titleView = rootView.findViewById(R.id.dialog_message_title);

        // Without buttonText, the layout's own button label stays.
        if (buttonText != null) {
            buttonView.setText(buttonText);
        }

        // The only button just dismisses; no listener is notified.
        buttonView.setOnClickListener(v -> dismiss());
    }

    @Override
    public final void show() {
        if (!isShowing()) showDialog(2, rootView);

        if (content != null) {
            // Carriage returns are stripped, so text with CRLF line endings shows single line
            // breaks.
            content = content.replaceAll("\r", "");
        }

        // An empty or null title leaves the layout's default title in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // Because of the string concatenation, a null content is displayed as the word null.
        contentView.setText("" + content);
    }
}
