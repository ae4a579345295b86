/*
 * Handles row actions and pull-to-refresh for a RoomAdminDialog list by reading and writing that
 * dialog's fields directly. A tap on a row's action view records the row as the dialog's selected
 * admin. By the dialog's type, it then asks the host activity's presenter to remove that user's
 * admin role, mute or blacklist entry. A refresh resets paging to the first page and asks for it
 * again.
 */
package app.dialog;

import com.mitezo.R;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.room.VoiceAnchorActivity;
import com.mitezo.ui.activity.room.VoiceAnchorActivity.AdminDialogHostListener;

import listener.RefreshCallback;

public final class AdminListListener implements OnItemChildClickListener, RefreshCallback {
    public final RoomAdminDialog owner;

    public AdminListListener(RoomAdminDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RoomAdminDialog dialog = this.owner;
        // Only the row's action view reacts, and only once listener7 is set, because the host
        // activity is reached by casting that callback to AdminDialogHostListener.
        if (view.getId() == R.id.view_088b && dialog.listener7 != null) {
            // RoomAdminDialog.removeItem later removes this stored row from the adapter.
            dialog.selectedAdmin = dialog.adapter.getItem(i);
            RoomAdminDialog.AdminDialogCallback listener = dialog.listener7;
            String userId = dialog.adapter.getItem(i).getUserId();
            VoiceAnchorActivity activity = ((AdminDialogHostListener) listener).activity;
            // 1: admins, 2: muted users, 3: blacklist
            switch (dialog.type) {
                case 1:
                    activity.presenter.unsetRoomAdmin(activity.roomId + "", userId,
                            UserInfoEntity.getInstance().getRoomToken());
                    break;
                case 2:
                    activity.presenter.unsilenceUser(activity.roomId, userId, UserInfoEntity.getInstance().getRoomToken());
                    break;
                case 3:
                    activity.presenter.removeFromBlacklist(activity.roomId + "", userId,
                            UserInfoEntity.getInstance().getRoomToken());
                    break;
            }
        }
    }

    @Override
    public final void onRefresh() {
        RoomAdminDialog dialog = this.owner;
        // Setting the page back to 1 makes the next updateList replace the list instead of
        // appending to it.
        dialog.pageNumber = 1;
        dialog.requestPage();
    }
}
