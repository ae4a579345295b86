/*
 * Watches a field of at most six characters. When the field is non-empty, it reads the number from
 * the dialog's amountEdit, not from the watched text, into packetAmount and revalidates it with
 * packetCount. An empty field resets packetAmount to zero.
 */
package app.room.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class CountTextWatcher implements TextWatcher {
    public final RedPacketDialog dialog;

    public CountTextWatcher(RedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A seventh character is removed from the end, which fires the watcher again on the
        // trimmed text.
        if (s.length() > 6) {
            s.delete(s.length() - 1, s.length());
        }
        if (!TextUtils.isEmpty(s)) {
            dialog.packetAmount = Long.parseLong(dialog.binding.amountEdit.getNumber());
            dialog.validateInput(dialog.packetCount, dialog.packetAmount);
        } else {
            dialog.packetAmount = 0;
            dialog.validateInput(dialog.packetCount, 0);

        }
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
