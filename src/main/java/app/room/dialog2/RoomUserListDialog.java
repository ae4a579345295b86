/*
 * Lists the users in a room inside a RecyclerView dialog. show() builds a fresh layout manager and
 * adapter, sets loading status 4 and routes avatar taps to UserItemClickListener. setUsers then
 * fills that adapter, or sets status 1 when there is no data. The adapter is only created in
 * show(), so setUsers needs show() to have run first.
 */
package app.room.dialog2;

import com.mitezo.R;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mitezo.databinding.DialogRoomUserListBinding;
import com.mitezo.mvp.model.room.RoomQueryUserBean;
import com.mitezo.mvp.model.room.RoomQueryUserListBean;
import com.mitezo.ui.adapter.room.RoomGiftListAdapter;
import com.mitezo.ui.dialog.CommonDialog;

import java.util.List;

// Lists the users currently in the room

public final class RoomUserListDialog extends CommonDialog {
    public RoomGiftListAdapter adapter;
    public DialogRoomUserListBinding binding;
    /**
     * UserItemClickListener calls this with the tapped row. When it is null, taps are ignored.
     */
    public OnUserSelectListener listener9;
    public interface OnUserSelectListener {
        void onItemSelected(RoomQueryUserListBean roomQueryUserListBean);
    }

    public RoomUserListDialog(Context context) {
        super(context);
    }

    @Override // com.mitezo.ui.dialog.CommonDialog
    public final void initView(Context context) {
        super.initView(context);
        DialogRoomUserListBinding inflate = DialogRoomUserListBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        this.rootView = inflate.getRoot();
    }

    @Override
    public final void dismiss() {
        hideDialog(3, rootView);
    }


    /**
     * A null bean or a null or empty list sets status 1 and leaves the adapter as it is. Otherwise
     * status 0 is set, old rows are cleared, and each user gets a 1-based index, so three users
     * become 1, 2 and 3 before being added.
     */
    public void setUsers(RoomQueryUserBean roomQueryUserBean) {
        if (roomQueryUserBean == null) {
            binding.loadingLayout.setStatus(1);
            return;
        }
        List<RoomQueryUserListBean> list = roomQueryUserBean.data;
        if (list == null || list.size() <= 0) {
            binding.loadingLayout.setStatus(1);
            return;
        }
        binding.loadingLayout.setStatus(0);
        // Clearing first makes a repeated call replace the rows instead of appending to them.
        if (adapter.getItemCount() > 0) {
            adapter.setList(null);
        }
        for (int i = 0; i < roomQueryUserBean.data.size(); i++) {
            roomQueryUserBean.data.get(i).index = i + 1;
        }
        adapter.addData(roomQueryUserBean.data);
    }

    @Override
    public final void show() {
        // Taps outside the dialog close it.
        canceledOnTouchOutside = true;
        if (!isShowing()) {
            showDialog(3, rootView);
        }
        // Status 4 stays until setUsers replaces it with 0 or 1.
        binding.loadingLayout.setStatus(4);











        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each call to show() creates a new adapter, so rows from an earlier showing are dropped.
        this.adapter = new RoomGiftListAdapter();
        binding.recyclerView.setAdapter(this.adapter);







        this.adapter.addChildClickViewIds(R.id.avatar_0306);
        this.adapter.setOnItemChildClickListener(new UserItemClickListener(this));

        binding.textView.setText("本房间在线观众");
        binding.imageView.setVisibility(View.GONE);
    }
}
