/*
 * Decides what reporting a message does: when the message may not be reported, its text is shown
 * in a reused MessageDialog3 with a help icon; otherwise ReportActivity opens with the report id,
 * name and image. Nothing happens while context is null.
 */
package app.chat.support;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mitezo.R;
import com.mitezo.mvp.model.ReportMessage;
import com.mitezo.ui.activity.ReportActivity;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.MessageDialog3;

public final class ReportHandler {

    public Context context;
    public MessageDialog3 dialog;


    public ReportHandler(Context context) {
        this.context = context;
    }

    /**
     * Clears context only when a dialog existed, after which reportMessage does nothing until
     * context is set again.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            context = null;
        }
    }

    public final void reportMessage(ReportMessage message, String reportId, String name, String image) {
        if (this.context != null) {
            if (!message.isCanReport()) {
                if (this.dialog == null) {
                    this.dialog = new MessageDialog3(this.context);
                }

                MessageDialog3 reportMessageDialog = this.dialog;
                // The listener is replaced on each call; only submit acts, dismissing the dialog,
                // while cancel and onResult are ignored.
                reportMessageDialog.listener = new BaseDialog.ResultListener() {
                    @Override
                    public void onResult(String buttonStr, Object o, Boolean aBoolean) {
                    }
                    @Override
                    public void onSubmit(Object o, String text) {
                        dialog.dismiss();
                    }
                    @Override
                    public void onCancel() {}
                };

                reportMessageDialog.show();
                reportMessageDialog.setContent(null, message.getMsg(), ContextCompat.getDrawable(this.context, R.mipmap.chat_help));
            } else {
                ReportActivity.start(this.context, reportId, name, image);
            }
        }

    }
}
