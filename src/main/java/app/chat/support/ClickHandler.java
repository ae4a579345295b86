/*
 * Handles clicks for a ViewHolder whose callback is a WithdrawalActivity2.WithdrawalCallback. Kind
 * 0 opens a WithdrawMethodDialog wired to a WithdrawalPayListener. Any other kind opens
 * BindingActivity with the activity's current withdraw type. With no callback set, a click does
 * nothing.
 */
package app.chat.support;

import android.content.Intent;
import android.view.View;

import util.ConfigFlags;

import com.mitezo.ui.activity.BindingActivity;
import com.mitezo.ui.activity.WithdrawalActivity2;
import com.mitezo.ui.activity.WithdrawalPayListener;
import com.mitezo.ui.dialog.WithdrawMethodDialog;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ViewHolder owner;

    public ClickHandler(ViewHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewHolder.ClickCallback clickCallback = this.owner.callback;
                if (clickCallback != null) {
                    // The cast requires the holder's callback to be a WithdrawalCallback; any
                    // other ClickCallback throws ClassCastException.
                    WithdrawalActivity2.WithdrawalCallback withdrawalCallback = (WithdrawalActivity2.WithdrawalCallback) clickCallback;
                    // the activity that owns the callback
                    WithdrawalActivity2 withdrawalActivity2 = withdrawalCallback.activity;
                    WithdrawMethodDialog methodDialog = new WithdrawMethodDialog(withdrawalActivity2);
                    methodDialog.listener = new WithdrawalPayListener(withdrawalActivity2);
                    // The dialog is built before this check but shown only when
                    // ConfigFlags.isFastClick() is false, so a tap it flags as fast shows nothing.
                    if (!ConfigFlags.isFastClick()) {
                        methodDialog.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                ViewHolder.ClickCallback clickCallback2 = this.owner.callback;
                if (clickCallback2 != null) {
                    WithdrawalActivity2.WithdrawalCallback withdrawalCallback2 = (WithdrawalActivity2.WithdrawalCallback) clickCallback2;
                    WithdrawalActivity2 withdrawalActivity22 = withdrawalCallback2.activity;
                    int i2 = withdrawalActivity22.withdrawType;
                    Intent intent = new Intent(withdrawalActivity22, BindingActivity.class);
                    // Passes the activity's withdrawType as the int extra "type", read when the
                    // click happens rather than when the handler was created.
                    intent.putExtra("type", i2);
                    withdrawalActivity22.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
