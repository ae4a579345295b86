/*
 * One click listener class serves two controls of the withdrawal account view, picked by action.
 * Action 0 opens the withdraw-method dialog; any other value opens BindingActivity with the
 * activity's current withdraw type. Both paths reach WithdrawalActivity2 by casting the holder's
 * listener to WithdrawalActivityHolder, so the listener set on the holder must be of that type. A
 * null listener makes the click do nothing.
 */
package app.chat.support;

import android.content.Intent;
import android.view.View;

import com.mitezo.ui.activity.BindingActivity;
import com.mitezo.ui.activity.WithdrawalActivity2;
import com.mitezo.ui.activity.WithdrawalActivityHolder;
import com.mitezo.ui.activity.WithdrawalPayListener;
import com.mitezo.ui.dialog.WithdrawMethodDialog;
import util.ConfigFlags;

public final class ClickListener implements View.OnClickListener {

    public final WxAccountViewHolder holder;
    /**
     * 0 selects the dialog path; every other value, including 1, selects the binding path.
     */
    public final int action;

    public ClickListener(WxAccountViewHolder holder1, int i1) {
        this.action = i1;
        this.holder = holder1;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0: {
                WxAccountViewHolder.Listener listener = this.holder.listener;
                if (listener != null) {
                    WithdrawalActivityHolder taker = (WithdrawalActivityHolder) listener;
                    WithdrawalActivity2 context = taker.activity;
                    WithdrawMethodDialog method = new WithdrawMethodDialog(context);

                    // The pay listener is attached before show, so the method chosen in the dialog
                    // is reported to WithdrawalPayListener for this same activity.
                    method.listener = new WithdrawalPayListener(context);
                    // When ConfigFlags.isFastClick returns true, the dialog is built but never
                    // shown, so rapid repeat clicks open at most one dialog.
                    boolean fast = ConfigFlags.isFastClick();
                    if (!fast)
                        method.show();
                }
                break;
            }
            default: {
                WxAccountViewHolder.Listener listener = this.holder.listener;
                if (listener != null) {
                    WithdrawalActivity2 activity = ((WithdrawalActivityHolder) listener).activity;
                    int type = activity.withdrawType;
                    Intent intent = new Intent(activity, BindingActivity.class);
                    // The binding screen reads the withdraw type from the extra named "type".
                    intent.putExtra("type", type);
                    activity.startActivity(intent);
                }
                break;
            }
        }
    }
}
