package app.room.dialog2;

import android.view.View;

import androidx.annotation.NonNull;

import listener.ItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Passes avatar taps in the user list to the dialog's OnUserSelectListener. It takes the item at
 * the tapped position from the dialog's current adapter, and does nothing if no listener is set.
 */
public final class UserItemClickListener implements ItemChildClickListener {
    public final RoomUserListDialog dialog;

    public UserItemClickListener(RoomUserListDialog roomDialog) {
        this.dialog = roomDialog;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        RoomUserListDialog roomDialog = this.dialog;
        RoomUserListDialog.OnUserSelectListener listener9 = roomDialog.listener9;
        if (listener9 != null) {
            listener9.onItemSelected(roomDialog.adapter.getItem(i));
        }
    }
}
