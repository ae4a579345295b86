/*
 * Single-message notice opened from a WithdrawalRecordActivity, with a confirm view that dismisses
 * it.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.mitezo.R;
import com.mitezo.ui.activity.WithdrawalRecordActivity;
import com.mitezo.ui.dialog.CommonDialog;
import com.mitezo.ui.dialog.DismissClickListener;

public final class InfoDialog extends CommonDialog {
    public TextView messageView;
    public TextView confirmView;

    public InfoDialog(WithdrawalRecordActivity activity, String message) {
        super(activity);
        // Both views are used right after super returns, so initView must have assigned them by
        // then. A null message leaves the text as inflated from the layout.
        if (message != null) {
            this.messageView.setText(message);
        }

        this.confirmView.setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_info, null, false);
        messageView = rootView.findViewById(R.id.tv_content);
        confirmView = rootView.findViewById(R.id.tv_confirm);
        // The side margin is given as a plain number with no dp conversion, unlike
        // MinorRestrictDialog.
        horizontalMargin = 140;
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        // Cleared on each show so an outside tap is not meant to close the notice; the confirm
        // view provides the way out.
        canceledOnTouchOutside = false;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
    }
}
