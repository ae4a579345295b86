/*
 * Lists the rooms of one topic, read from the bean extra, in a vertical list and a three-column
 * grid inside a pull-to-refresh layout. init sets up both lists and calls loadRooms, which asks a
 * hand-built RoomPresenter for the current page of rooms for that topic and for room users. All
 * four listeners go to RoomListCallback, told apart by index. A tapped room is checked, stored as
 * selectedRoom and handed to the entry presenter from RoomBFragment.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.FragmentRoomListBinding;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.RoomTopics;
import com.mitezo.mvp.model.room.BaseRoomBean;
import com.mitezo.mvp.present.RoomPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.RoomPresenter;
import com.mitezo.ui.adapter.RoomListNewAdapter;
import com.mitezo.ui.adapter.RoomRankingAdapter;
import com.mitezo.util.RoomTopDecoration;
import com.mitezo.widget.LoadingLayout;

import extras.IntentExtras;

import app.chat.support.HostCallback;
import app.lantaren.LantaRenLauncher;

import di.ActivityComponent;

import contract.RoomListView;

import java.util.ArrayList;

import javax.inject.Inject;

public class RoomListFragment extends RoomBFragment implements RoomListView, HostCallback {
    public FragmentRoomListBinding binding;
    public RoomListNewAdapter listAdapter;
    public RoomRankingAdapter rankingAdapter;
    public ArrayList items;
    /**
     * Page number sent with each room-list request, starting at 1.
     */
    public int page = 1;

    /**
     * Built by hand in injectDependencies and registered there as roomListView.
     */
    @Inject
    RoomPresenter roomPresenter;

    /**
     * Taken from the component's house presenter; onDestroy clears its three view references.
     */
    @Inject
    RoomPresenter listPresenter;

    public RoomTopics topics;
    public LantaRenLauncher roomHelper;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final View createContentView() {
        // id is moved to each required child before the lookup, so the exception names the first
        // missing view.
        View view = getLayoutInflater().inflate(R.layout.fragment_room_list, null, false);
        int id = R.id.loading;
        LoadingLayout loadingLayout = (LoadingLayout) ViewBindings.findChildViewById(view, R.id.loading);
        if (loadingLayout != null) {
            id = R.id.list_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_view);
            if (recyclerView != null) {
                id = R.id.second_recycler_view_05ae;
                RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.second_recycler_view_05ae);
                if (secondRecyclerView != null) {
                    // The root SmartRefreshLayout fills two binding slots, the root and the
                    // refresh layout used for pull-to-refresh.
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
                    binding = new FragmentRoomListBinding(refreshLayout, loadingLayout, recyclerView, secondRecyclerView, refreshLayout);
                    return refreshLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initListeners() {
        // Indexes 0 to 3 are the only difference between these listeners; listAdapter and
        // rankingAdapter come from init, which must run first.
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(new RoomListCallback(this, 0));
        binding.secondRefreshLayout.setOnRefreshListener(new RoomListCallback(this, 1));
        listAdapter.setOnItemClickListener(new RoomListCallback(this, 2));
        rankingAdapter.setOnItemClickListener(new RoomListCallback(this, 3));
    }

    @Override
    public void init() {
        topics = (RoomTopics) IntentExtras.getExtra(this, "bean");
        binding.loadingLayout.setStatus(4);
        // Load-more on the refresh layout is off; paging is wired through listAdapter's load-more
        // module instead.
        binding.secondRefreshLayout.setEnableLoadMore(false);
        listAdapter = new RoomListNewAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RoomListItemDecoration());
        binding.recyclerView.setAdapter(listAdapter);
        binding.loadingLayout.setEmptyText("该分类暂时没有房间，赶快创建吧~");
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_016d);
        roomHelper = new LantaRenLauncher(getContext());
        // The ranking adapter gets this fragment, which implements HostCallback.
        rankingAdapter = new RoomRankingAdapter(this);
        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.secondRecyclerView.setAdapter(rankingAdapter);
        binding.secondRecyclerView.addItemDecoration(new RoomTopDecoration());
        loadRooms();
    }

    public final void loadRooms() {
        // topics is read again if init left it null; if the extra is still missing, getTagId
        // throws.
        if (this.topics == null) {
            topics = (RoomTopics) IntentExtras.getExtra(this, "bean");
        }

        // The tag type is sent as a string, so a type of 3 becomes "3".
        roomPresenter.loadRoomList(page, topics.getTagId(), topics.getTagType() + "");
        roomPresenter.loadRoomUsers();
    }

    @Override
    public void injectDependencies() {
        ActivityComponent component = (ActivityComponent) ((BaseActivity) this.requireActivity()).getActivityComponent();
        this.presenter = component.getPresenter();
        RoomPresenter presenter = new RoomPresenter();
        PresenterInjector.injectRoomPresenter(presenter, component.apiProvider.get());
        this.roomPresenter = presenter;
        this.listPresenter = component.getHousePresenter();
        this.roomPresenter.roomListView = this;
        // Called after roomListView is set, so RoomBFragment injects and registers enterView last.
        super.injectDependencies();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.roomPresenter.roomView = null;
        this.roomPresenter.roomListView = null;
        this.listPresenter.houseView = null;
        this.listPresenter.view = null;
        this.listPresenter.secondaryView = null;
        // Requires roomHelper from init, since it is dereferenced here; its context is dropped
        // before the helper itself is released.
        if (roomHelper.context != null) {
            roomHelper.context = null;
        }
        roomHelper = null;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static void onRoomClicked(RoomListFragment fragment, int position, BaseRoomBean bean) {
        // A failed result shows a toast with its error code and returns with selectedRoom
        // unchanged; code 500, for example, gives a message containing 500.
        if (!bean.is) {
            ToastUtil.toastShortMessage("登录房间失败，失败错误码" + bean.code + "请后台联系小秘书解决");
            return;
        }
        // position must be a valid index into listAdapter; the item there becomes the room the
        // password prompt will join.
        fragment.selectedRoom = fragment.listAdapter.getItem(position);
        fragment.presenter.onRoomClicked(fragment.selectedRoom);
    }
}
