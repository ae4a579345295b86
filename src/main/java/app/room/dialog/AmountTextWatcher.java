/*
 * Watches a field of at most four characters and stores its parsed value in the dialog's
 * packetCount. It then revalidates that value with the current packetAmount; an empty field counts
 * as zero.
 */
package app.room.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class AmountTextWatcher implements TextWatcher {
    public final RedPacketDialog dialog;

    public AmountTextWatcher(RedPacketDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A fifth character is cut off the end. Editing s here fires this watcher again with the
        // shortened text.
        if (s.length() > 4) {
            s.delete(s.length() - 1, s.length());
        }
        if (!TextUtils.isEmpty(s)) {
            dialog.packetCount = Long.parseLong(s.toString());
            dialog.validateInput(dialog.packetCount, dialog.packetAmount);
        } else {
            // Clearing the field resets the count so validation does not keep the previous number.
            dialog.packetCount = 0;
            dialog.validateInput(0, dialog.packetAmount);

        }
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
