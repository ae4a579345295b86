/*
 * Lays out a one-line text field beside a send button; the button and the keyboard's send action
 * both call send(), which passes the trimmed text on, clears the field and closes the dialog.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

// The room's text input: the typed text goes to the listener on send
public class InputTextMsgDialog extends Dialog {
    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    private final EditText input;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        // With single-line input the keyboard shows a send key, whose action is caught below.
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        input.setSingleLine(true);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        bar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(bar);
        send.setOnClickListener(v -> send());
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                // Returning true consumes the send action so the keyboard does not handle it
                // again.
                return true;
            }
            return false;
        });
    }

    private void send() {
        // Empty text is still passed on: "  " arrives as "".
        String text = input.getText().toString().trim();
        if (mOnTextSendListener != null) mOnTextSendListener.onTextSend(text);
        input.setText("");
        dismiss();
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    /**
     * Places the cursor after the given text so typing continues at its end.
     */
    public void setText(String text) {
        input.setText(text);
        input.setSelection(input.getText().length());
    }
}
