/*
 * Shows one shop or inventory tab, chosen by the "index" argument, and gets its data through a
 * presenter. init builds the adapters and dialogs and calls refreshAdapter, which picks the
 * adapter and load call for the tab; the presenter reports back through MallView methods such as
 * onMountListLoaded and handleBuyResult. Refresh, clicks and load more are each routed to a
 * MallListener told apart by an integer code. A GiftAnimPlayer built in initListeners downloads
 * svga or mp4 files from its status callback, and onDestroyView unhooks the presenter and takes
 * the player apart field by field.
 */
package com.mitezo.ui.fragment.mall;

import com.mitezo.R;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.camera.core.impl.i_2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.mitezo.base.ApiResult;
import com.mitezo.base.AppSingleton;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentMallBinding;
import com.mitezo.mvp.model.BubbleBean;
import com.mitezo.mvp.model.MallItemBean;
import com.mitezo.mvp.model.MoneyItemBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.present.MainPresenter;
import com.mitezo.mvp.present.MallPresenter;
import com.mitezo.ui.dialog.ConfirmDialog;

import app.chat.support.ResultCallback;
import app.room.gift.GiftAnimPlayer;

import di.ActivityComponent;

import contract.MallView;

import extras.IntentExtras;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class MallFragment extends BaseFragment implements MallView {
    public static final int TYPE_NONE = 0;
    public BubbleBean bubble;
    public DressAdapter dressAdapter;
    public GiftMallDialog giftDialog;
    public ConfirmDialog confirmDialog;
    /**
     * Both selections are cleared by refreshAdapter on each tab load, so a choice from the
     * previous list is not carried over.
     */
    public MoneyItemBean selectedMoney;
    public MallItemBean selectedItem;
    public ImageDialog buySuccessDialog;
    public FragmentMallBinding binding;
    public ProductAdapter productAdapter;
    public GiftAnimPlayer animator;
    /**
     * Expected to be "my_mount", "mall_mount", "my" or "mall". refreshAdapter loads nothing for
     * other values and needs it non-null, because a switch on a null string throws.
     */
    public String tabType;
    public String userId;
    @Inject
    MallPresenter presenter;
    public MountMallAdapter mountAdapter;
    public boolean pending;
    public EventDialog eventDialog;
    @Inject
    MainPresenter downloadPresenter;

    /**
     * Stores the tab key and user id as the "index" and "id" arguments; init reads them back
     * through IntentExtras.
     */
    public static MallFragment newInstance(String index, String id) {
        Bundle args = new Bundle();
        args.putString("index", index);
        args.putString("id", id);
        MallFragment fragment = new MallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void injectDependencies() {
        // The mall presenter is built here and filled by PresenterInjector, and the download
        // presenter comes from the component. Setting mallView afterwards points the presenter's
        // results back at this fragment.
        ActivityComponent component = (ActivityComponent) ((BaseActivity) requireActivity()).getActivityComponent();
        MallPresenter mallPresenter = new MallPresenter();
        com.mitezo.mvp.present.PresenterInjector.injectMallPresenter(mallPresenter, component.dependencyProvider.get());
        presenter = mallPresenter;
        downloadPresenter = component.mainPresenter();
        presenter.mallView = this;
    }

    @Override
    public final void initListeners() {
        // Each MallListener's integer code tells it which action it handles. Here 0 is
        // pull-to-refresh, 4 is mount load more, 15 is the recharge confirm, and the rest are
        // clicks.
        binding.refreshLayout.setOnRefreshListener(new MallListener(this, 0));
        throttleClicks(binding.sixthText).subscribe(new MallListener(this, 5));
        dressAdapter.setOnItemClickListener(new MallListener(this, 6));
        // Child clicks are reported only for view ids registered on an adapter; init registers the
        // same id on the mount adapter.
        productAdapter.addChildClickViewIds(R.id.view_084f);
        productAdapter.setOnItemChildClickListener(new MallListener(this, 7));
        mountAdapter.setOnItemChildClickListener(new MallListener(this, 8));
        productAdapter.setOnItemClickListener(new MallListener(this, 9));
        mountAdapter.setOnItemClickListener(new MallListener(this, 10));
        throttleClicks(binding.thirdText).subscribe(new MallListener(this, 11));
        throttleClicks(binding.fifthText).subscribe(new MallListener(this, 12));
        throttleClicks(binding.fourthText).subscribe(new MallListener(this, 13));
        throttleClicks(binding.secondText).subscribe(new MallListener(this, 1));
        throttleClicks(binding.firstText).subscribe(new MallListener(this, 2));
        // onNext and onMessage do nothing with their input, onComplete posts work to the UI
        // thread, and onStatus starts a file download for the message's animation.
        animator = new GiftAnimPlayer(getContext(), new Handler(), new ResultCallback() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNext(Object message) {
                BaseMessageBean anim = (BaseMessageBean) message;
            }

            @Override
            public void onComplete() {
                ((BaseActivity) requireContext()).runOnUiThread(new i_2(this, 11));
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onStatus(int type, Serializable data) {
                BaseMessageBean anim = (BaseMessageBean) data;
                // Codes 1001 and 1002 both save to giftId plus ".svga", and 1003 saves to giftId
                // plus ".mp4", in the app's external downloads folder; other codes download
                // nothing. For example, giftId 7 with code 1003 gives a file named 7.mp4.
                switch (type) {
                    case 1001://svga
                    case 1002://svga
                        downloadPresenter.downloadFile(anim.animationUrl, new File(AppSingleton.getInstance().app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + anim.giftId + ".svga"), null);
                        break;
                    case 1003://MP4
                        downloadPresenter.downloadFile(anim.animationUrl, new File(AppSingleton.getInstance().app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + anim.giftId + ".mp4"), null);
                        break;
                }
            }
        });
        // Both player views go into one container, so either animation kind plays over this
        // fragment.
        binding.animContainer.setVisibility(View.VISIBLE);
        binding.animContainer.addView(animator.animView);
        binding.animContainer.addView(animator.svgaView);

        throttleClicks(binding.actionView).subscribe(new MallListener(this, 3));
        mountAdapter.getLoadMoreModule().setOnLoadMoreListener(new MallListener(this, 4));
    }

    @Override
    public final View createContentView() {
        binding = FragmentMallBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Clears the selections, hides the bottom and dress lists, then sets the product list's
     * adapter and mode for the current tab and asks the presenter for data. The mount tabs use
     * MountMallAdapter with mode 1 for owned items and 0 for the shop; the bubble tabs use
     * ProductAdapter in the same way.
     */
    public final void refreshAdapter() {
        selectedItem = null;
        selectedMoney = null;
        binding.bottomLayout.setVisibility(View.GONE);
        binding.dressList.setVisibility(View.GONE);
        switch (tabType) {
            case "my_mount":
                mountAdapter.mode = 1;
                mountAdapter.selectedId = 0;
                mountAdapter.notifyDataSetChanged();
                binding.productList.setAdapter(mountAdapter);
                // Owned mounts are loaded for userId together with the logged-in user's id.
                presenter.loadDecorations(userId, UserInfoEntity.getInstance().getUserId());
                break;
            case "mall_mount":
                //坐骑
                binding.productList.setAdapter(mountAdapter);
                mountAdapter.mode = 0;
                mountAdapter.selectedId = 0;
                mountAdapter.notifyDataSetChanged();
                // The shop list is paged: it asks for presenter.pageIndex, which onMountListLoaded
                // advances after each non-empty page.
                presenter.loadDecorationPage(presenter.pageIndex, userId);
                break;
            case "my":
                binding.productList.setAdapter(productAdapter);
                productAdapter.selectedBubbleId = null;
                productAdapter.notifyDataSetChanged();
                productAdapter.mode = 1;
                presenter.loadRoomBubbles();
                break;
            case "mall":
                binding.productList.setAdapter(productAdapter);
                productAdapter.selectedBubbleId = null;
                productAdapter.notifyDataSetChanged();
                productAdapter.mode = 0;
                // Bubbles in the shop are loaded for the current user's room id, turned into a
                // string.
                presenter.loadBubbleList("" + UserInfoEntity.getInstance().getRoomId());
                break;
        }
    }

    @Override
    public final void init() {
        //my_mount mall_mount my mall
        tabType = IntentExtras.getString(this, "index");
        userId = IntentExtras.getString(this, "id");
        productAdapter = new ProductAdapter();
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_012d);
        binding.loadingLayout.setEmptyText("暂时还没有道具哦~");
        binding.productList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dressAdapter = new DressAdapter();
        binding.dressList.setAdapter(dressAdapter);
        binding.dressList.setLayoutManager(new LinearLayoutManager(getContext()));
        giftDialog = new GiftMallDialog(getContext());
        confirmDialog = new ConfirmDialog(getContext());
        mountAdapter = new MountMallAdapter();
        // With auto load more off, the load-more listener set in initListeners does not fire on
        // its own when the list scrolls to the end.
        mountAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mountAdapter.addChildClickViewIds(R.id.view_084f);
        // Runs last, because it binds one of the adapters created above to productList.
        refreshAdapter();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        presenter.mallView = null;
        presenter.activityView = null;
        animator.playCallback = null;
        animator.messageQueue.clear();
        animator.svgaView.setCallback(null);
        SVGAImageView svgaView = animator.svgaView;
        svgaView.g(svgaView.c);
        animator.svgaView = null;
        animator.svgaParser = null;
        animator.handler = null;
        animator.animView.stopPlay();
        animator.animView.setAnimListener(null);
        animator.animView = null;
        animator.context = null;
    }

    /**
     * Handles one page of mount items. A non-empty list replaces the data when pageIndex is 1 and
     * is appended otherwise, then pageIndex goes up; a null or empty list shows the empty state
     * and leaves pageIndex unchanged. For example, page 1 with 12 items sets the list and moves
     * pageIndex to 2, so the next load asks for page 2.
     */
    public final void onMountListLoaded(final List<MallItemBean> list) {
        binding.refreshLayout.finishRefresh();
        if (list != null && list.size() > 0) {
            binding.loadingLayout.setStatus(0);
            if (presenter.pageIndex != 1) {
                mountAdapter.addData(list);
            } else {
                mountAdapter.setList(list);
            }
            presenter.pageIndex++;
            binding.productList.setAdapter(mountAdapter);
        } else {
            binding.loadingLayout.setStatus(2);
        }
        // hasMore alone decides whether the load-more footer ends or stays ready, whatever this
        // page contained.
        if (!presenter.hasMore) {
            mountAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            mountAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Shows the success dialog when data is true. When data is false with status 102, error code
     * 10002 opens a recharge confirm with listener code 15, and any other error code shows msg as
     * a toast. Other statuses, or a null result or data, do nothing.
     */
    public final void handleBuyResult(ApiResult<Boolean> result) {
        if (result != null && result.data != null) {
            if (result.data) {
                // The success dialog is created on first use and reused afterwards.
                if (buySuccessDialog == null) {
                    buySuccessDialog = new ImageDialog(getContext());
                }
                buySuccessDialog.binding.imageView.setImageDrawable(ContextCompat.getDrawable(buySuccessDialog.getContext(), R.mipmap.mipmap_00af));
                buySuccessDialog.binding.textView.setText("购买成功");
                buySuccessDialog.show();
            } else {
                if (result.status == 102) {
                    if (result.errorCode != 10002) {
                        ToastUtils.showShort(result.msg);
                        return;
                    }
                    showConfirmDialog("您当前账户的币不足,无法购买,是否去充值营地币?", "", new MallListener(this, 15));
                }
            }
        }
    }

    /**
     * Reuses the confirm dialog from init, creating it again if it is null. Each call overwrites
     * its texts and sets the given MallListener, wrapped in BuyCallbackAdapter, as its listener.
     */
    public final void showConfirmDialog(String title, String message, MallListener mallListener) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getContext());
        }
        confirmDialog.title = title;
        confirmDialog.message = message;
        confirmDialog.cancelText = "取消";
        confirmDialog.confirmText = "确定";
        confirmDialog.listener = new BuyCallbackAdapter(mallListener);
        confirmDialog.show();
    }
}
