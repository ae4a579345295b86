/*
 * Shows a paged, refreshable list of room users for one of three roles given by type: 1 for
 * admins, 2 for muted users and 3 for the blacklist. show sets the title and empty text for the
 * type, creates the adapter, attaches AdminListListener and calls requestPage. requestPage asks
 * the host activity's presenter for the page in pageNumber. updateList takes the result, replacing
 * the list on page 1 and appending otherwise, and removeItem drops the stored selected row when
 * the type matches.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.databinding.DialogRoomListBinding;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.RoomAdminBean;
import com.mitezo.ui.activity.room.VoiceAnchorActivity;
import com.mitezo.ui.activity.room.VoiceAnchorActivity.AdminDialogHostListener;
import com.mitezo.ui.adapter.room.RoomDialogRoomListAdapter;
import com.mitezo.ui.dialog.CommonDialog;
import com.mitezo.widget.LoadingLayout;

import java.util.List;

public final class RoomAdminDialog extends CommonDialog {

    public static final int DEFAULT_VALUE = 0;

    public DialogRoomListBinding binding;
    public RoomDialogRoomListAdapter adapter;
    public RoomAdminBean selectedAdmin;
    public AdminDialogCallback listener7;
    /**
     * The next page to ask for; while it is 1, the next result replaces the list.
     */
    public int pageNumber = 1;
    public final int type;


    public RoomAdminDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        View root = getLayoutInflater().inflate(R.layout.dialog_room_list, null, false);
        // i tracks the id being looked up, so the exception below names the first missing view.
        int i = R.id.close_button;
        missing:
        {
            ImageView imageView = ViewBindings.findChildViewById(root, R.id.close_button);
            if (imageView == null) {
                break missing;
            }
            i = R.id.loading;
            LoadingLayout loading = ViewBindings.findChildViewById(root, R.id.loading);
            if (loading == null) {
                break missing;
            }
            i = R.id.list_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.list_view);
            if (recyclerView == null) {
                break missing;
            }
            i = R.id.top_bar;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, R.id.top_bar);
            if (refreshLayout == null) {
                break missing;
            }
            i = R.id.title_text;
            TextView textView = ViewBindings.findChildViewById(root, R.id.title_text);
            if (textView == null) {
                break missing;
            }
            FrameLayout binding = (FrameLayout) root;
            this.binding = new DialogRoomListBinding(binding, imageView, loading, recyclerView, refreshLayout, textView);
            rootView = binding;
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void dismiss() {
        hideDialog(3, rootView);
    }

    /**
     * For an empty or null result, page 1 puts status 2 on the loading layout, and later pages end
     * load-more. A non-empty result under 20 items is treated as the last page. Twenty or more
     * completes loading and advances pageNumber: page 1 with 20 rows moves it to 2, and a
     * following page of 7 rows is appended and ends load-more.
     */
    public final void updateList(List<RoomAdminBean> list) {
        // The refresh is finished first, whatever the result.
        this.binding.refreshLayout.finishRefresh();
        if (list == null || list.size() <= 0) {
            if (this.pageNumber == 1) {
                this.binding.loadingLayout.setStatus(2);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            this.binding.loadingLayout.setStatus(0);
            if (this.pageNumber == 1) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
            if (list.size() < 20) {
                adapter.getLoadMoreModule().loadMoreEnd(true);
                return;
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            pageNumber++;
        }
    }

    /**
     * Does nothing until listener7 is set. Admins are loaded by room id alone, while the mute list
     * and the blacklist also pass the page number and the room token.
     */
    public final void requestPage() {
        if (listener7 != null) {
            int page = pageNumber;
            VoiceAnchorActivity activity = ((AdminDialogHostListener) listener7).activity;
            // 1: admins, 2: muted users, 3: blacklist
            switch (type) {
                case 1:
                    activity.presenter.loadRoomAdmins(activity.roomId);
                    break;
                case 2:
                    activity.presenter.getMuteList(page, activity.roomId + "",
                            UserInfoEntity.getInstance().getRoomToken());
                    break;
                case 3:
                    activity.presenter.loadBlacklistPage(page, activity.roomId + "",
                            UserInfoEntity.getInstance().getRoomToken());
                    break;
            }
        }
    }


    public int getType() {
        return this.type;
    }
    /**
     * Acts only when the given type matches this dialog's type. For each row whose user id
     * matches, it removes selectedAdmin from the adapter and notifies that row's position.
     */
    public final void removeItem(int type, String userId) {
        if (this.type == type) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getItem(i).getUserId().equals(userId)) {
                    adapter.remove(selectedAdmin);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }


    @Override
    public final void show() {
        this.canceledOnTouchOutside = true;
        if (!isShowing()) {
            showDialog(3, rootView);
        }
        // The loading layout is set to status 4 on every show, before any data arrives.
        binding.loadingLayout.setStatus(4);
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_0032);
        switch (type) {
            case 1:
                binding.loadingLayout.setEmptyText("管理员空空如也~");
                binding.textView.setText("管理员");
                break;
            case 2:
                binding.loadingLayout.setEmptyText("你还没有设置他人禁言哦~");
                binding.textView.setText("禁言");
                break;
            case 3:
                binding.loadingLayout.setEmptyText("黑名单空空如也~");
                binding.textView.setText("黑名单");
                break;
            default:
        }
        binding.imageView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 17));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RoomDialogRoomListAdapter(type);
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.view_088b);
        // Load-more on the refresh layout is turned off, so it handles only pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        // Row clicks and refresh each get their own AdminListListener, and both act on this
        // dialog.
        adapter.setOnItemChildClickListener(new AdminListListener(this));
        // The first request uses pageNumber as it stands, which is 1 on a new dialog; show does
        // not reset it, so a later show keeps the value left by earlier paging.
        requestPage();
        binding.refreshLayout.setOnRefreshListener(new AdminListListener(this));

    }
    public interface AdminDialogCallback {

    }
}
