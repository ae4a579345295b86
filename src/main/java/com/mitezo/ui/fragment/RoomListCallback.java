package com.mitezo.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.room.BaseRoomBean;
import com.mitezo.ui.activity.MultiActionCallback;
import app.chat.support.LoginChecker;
import app.chat.support.RoomCallback;
import app.lantaren.LantaRenController;
import listener.RefreshCallback;

/**
 * One listener per room list fragment. The type picks the click branch, and accept ignores the
 * type, so any instance can serve as a room login callback.
 */
public final class RoomListCallback implements listener.LoadMoreListener, RefreshCallback, listener.OnItemClickListener, RoomCallback {
    public final RoomListFragment fragment;
    public final int type;

    public RoomListCallback(RoomListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        RoomListFragment roomListFragment = this.fragment;
        roomListFragment.loadRooms();
    }

    @Override
    public final void onRefresh() {
        RoomListFragment roomListFragment = this.fragment;
        // The page is set back to 1 before loading, so a refresh starts from the first page.
        roomListFragment.page = 1;
        roomListFragment.loadRooms();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, int i) {
        int clickType = this.type;
        RoomListFragment roomListFragment = this.fragment;
        // type 2 handles the room list; any other type handles the hourly ranking list
        switch (clickType) {
            case 2:
                int defaultValue = RoomListFragment.DEFAULT_VALUE;
                roomListFragment.getClass();
                // When the user is not logged in, the click is dropped without any message.
                if (LoginChecker.isLogin()) {
                    // If the voice room service is not logged in, login starts and this click
                    // ends. The position is handed to the login callback.
                    if (!LantaRenController.getInstance().isLoggedIn) {
                        LantaRenController.getInstance().loginRoom(new MultiActionCallback(i, 6, roomListFragment));
                        return;
                    }
                    // selectedRoom is stored before entering because accept reuses it after a
                    // login.
                    roomListFragment.selectedRoom = roomListFragment.listAdapter.getItem(i);
                    roomListFragment.presenter.onRoomClicked(roomListFragment.listAdapter.getItem(i));
                    return;
                }
                return;
            default:
                // Rows with isNull set do nothing.
                if (!roomListFragment.rankingAdapter.getItem(i).isNull) {
                    // Only the room id is copied into a new ListBean, so enterRoom receives
                    // nothing else from this path.
                    roomListFragment.selectedRoom = new ListBean();
                    roomListFragment.selectedRoom.setRoomId(roomListFragment.rankingAdapter.getItem(i).roomID);
                    if (!LantaRenController.getInstance().isLoggedIn) {
                        // accept on this new instance enters selectedRoom after login, so
                        // selectedRoom must already be set.
                        LantaRenController.getInstance().loginRoom(new RoomListCallback(roomListFragment, 4));
                        return;
                    } else {
                        roomListFragment.presenter.onRoomClicked(roomListFragment.selectedRoom);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void accept(BaseRoomBean baseRoomBean) {
        RoomListFragment roomListFragment = this.fragment;
        roomListFragment.getClass();
        if (baseRoomBean.is) {
            roomListFragment.presenter.onRoomClicked(roomListFragment.selectedRoom);
            return;
        }
        ToastUtil.toastShortMessage("登录房间失败，失败错误码" + baseRoomBean.code + "请后台联系小秘书解决");
    }
}
