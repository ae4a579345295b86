/*
 * Shows an AlertDialog built from fields that the setters fill; onCreateDialog reads them once, so
 * they must be set before the dialog is created. Each button runs its listener if one is present,
 * and the dialog closes after either click.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

// A question with a left (negative) and a right (positive) button
public class ConfirmDialogFragment extends DialogFragment {
    public interface NegativeClickListener {
        void onClick();
    }

    public interface PositiveClickListener {
        void onClick();
    }

    private String message;
    /**
     * Null labels fall back to the platform's cancel and OK strings in onCreateDialog.
     */
    private String leftMessage;
    private String rightMessage;
    private NegativeClickListener negativeClickListener;
    private PositiveClickListener positiveClickListener;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLeftMessage(String leftMessage) {
        this.leftMessage = leftMessage;
    }

    public void setRightMessage(String rightMessage) {
        this.rightMessage = rightMessage;
    }

    public void setNegativeClickListener(NegativeClickListener listener) {
        negativeClickListener = listener;
    }

    public void setPositiveClickListener(PositiveClickListener listener) {
        positiveClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The left label goes on the negative button and the right label on the positive one,
        // matching the two listener types.
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setNegativeButton(leftMessage != null ? leftMessage : getString(android.R.string.cancel), (d, w) -> {
                    // Without a listener the button just closes the dialog.
                    if (negativeClickListener != null) negativeClickListener.onClick();
                })
                .setPositiveButton(rightMessage != null ? rightMessage : getString(android.R.string.ok), (d, w) -> {
                    if (positiveClickListener != null) positiveClickListener.onClick();
                })
                .create();
    }
}
