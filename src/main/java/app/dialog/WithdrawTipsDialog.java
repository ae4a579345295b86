/*
 * Withdrawal notice with a message and a confirm button. The two-argument constructor picks a
 * 24-hour message for modelType 1 and a 72-hour message for every other value.
 */
package app.dialog;

import com.mitezo.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.mitezo.ui.dialog.CommonDialog;

/**
 * 提现提示弹窗
 */
public final class WithdrawTipsDialog extends CommonDialog {

    public TextView messageView;
    public static final int ZERO = 0;

    public WithdrawTipsDialog(Context context) {
        super(context);
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_withdrawal_next, null);
        // messageView is assigned only here, so the constructor that sets its text relies on
        // initView having run by that point.
        messageView = rootView.findViewById(R.id.message_view_08af);
        TextView confirmView = rootView.findViewById(R.id.second_text_view);
        confirmView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 24));
        horizontalMargin = 140;
    }

    public WithdrawTipsDialog(Context context, int modelType) {
        super(context);
        // For example, modelType 1 gives the 24-hour text, while 0, 2 or any other value gives the
        // 72-hour text.
        if (modelType == 1) {
            messageView.setText("由于平台审核，提现申请将在24小时内到账。");
        } else {
            messageView.setText("由于平台审核，提现申请将在72小时内到账。");
        }
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        if (!isShowing()) {
            showDialog(2, rootView);
        }
    }
}
