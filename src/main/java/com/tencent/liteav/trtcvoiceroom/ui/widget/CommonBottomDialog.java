/*
 * Builds a bottom sheet whose rows are rebuilt by setButton from the given texts, with a cancel
 * row appended last.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// A bottom sheet of text buttons; a click tells the listener the button's index and text
public class CommonBottomDialog extends BottomSheetDialog {
    public interface OnButtonClickListener {
        void onClick(int index, String text);
    }

    private final LinearLayout buttons;

    public CommonBottomDialog(Context context) {
        super(context);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        setContentView(buttons);
    }

    public void setButton(OnButtonClickListener listener, String... texts) {
        // Clearing first lets setButton be called again without stacking old rows.
        buttons.removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            // Copy of the loop index for the click lambda; with texts "A", "B" the listener gets
            // (0, "A") or (1, "B").
            int index = i;
            TextView button = new TextView(getContext());
            button.setText(texts[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, 40, 0, 40);
            // A click here does not dismiss the sheet; the listener must do that itself.
            button.setOnClickListener(v -> {
                if (listener != null) listener.onClick(index, texts[index]);
            });
            buttons.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Cancel only dismisses, never reaches the listener and takes no index.
        TextView cancel = new TextView(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, 40, 0, 40);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
