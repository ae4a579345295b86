/*
 * Maps the chosen radio button onto the dialog's ready flag: radio1 sets it true, radio5 false,
 * and other ids leave it unchanged. RedPacketClickListener later reads ready to choose 60 or 300.
 */
package app.room.dialog;

import android.widget.RadioGroup;

import com.mitezo.R;

import app.chat.support.LogUtil;

public final class ExpiryRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final RedPacketDialog dialog;

    public ExpiryRadioListener(RedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio1:
            LogUtil.log("选中了1分钟");
            dialog.ready = true;
            break;
            case R.id.radio5:
            LogUtil.log("选中了5分钟");
            dialog.ready = false;
            break;
            default:
            break;
        }
    }
}
