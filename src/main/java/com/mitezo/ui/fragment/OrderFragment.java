/*
 * Shows one tab of skill orders, loading pages through the OrderPresenter taken from the host
 * activity's component. init sets up the loading layout, list and adapter, then requests a page.
 * showPage either replaces the list or appends to it, depending on the presenter's pageIndex, and
 * advances that index when more pages exist. Pull-to-refresh, an OrderChangedEvent and reload all
 * reset pageIndex to 1 before reloading, so the fragment and the presenter share that counter.
 * Taps on row children open other screens, show confirmation dialogs or call presenter actions for
 * the tapped order.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentOrderBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.SkillOrderBean;
import com.mitezo.mvp.present.OrderPresenter;
import com.mitezo.ui.activity.OrderCommentActivity;
import com.mitezo.ui.activity.OrderDetailActivity;
import com.mitezo.ui.activity.SkillConfirmOrderActivity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.adapter.SkillOrderAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.MessageDialog;
import com.mitezo.ui.dialog.WarningDialog;

import contract.OrderView;
import di.ActivityComponent;
import app.event.EventMarker;
import app.event.OrderChangedEvent;
import org.greenrobot.eventbus.Subscribe;
import listener.RefreshCallback;
import extras.IntentExtras;

import javax.inject.Inject;

@EventMarker
public class OrderFragment extends BaseFragment implements OrderView,
        RefreshCallback, OnItemChildClickListener {
    public static final int DEFAULT_INDEX = 0;

    @Inject
    OrderPresenter presenter;


    public FragmentOrderBinding binding;

    public SkillOrderAdapter adapter;

    /**
     * Read from the "index" argument (default 0) and passed to every loadOrderPage call to pick
     * the order list.
     */
    public int index;

    /**
     * Holds the most recently opened WarningDialog. Each listener below dismisses the dialog
     * through this field.
     */
    public WarningDialog dialog;

    /**
     * Sends the given row's order id to the fragment's presenter for deletion.
     */
    public static void deleteOrder(OrderFragment fragment, SkillOrderBean bean) {
        fragment.presenter.deleteOrder(bean.orderId);
    }

    /**
     * The index travels in the arguments Bundle, where init reads it back under the same "index"
     * key.
     */
    public static OrderFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View createContentView() {
        binding = FragmentOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void injectDependencies() {
        // requireActivity throws when the fragment is detached, and the casts require a
        // BaseActivity host whose component is an ActivityComponent. The back-link set next lets
        // the presenter reach this view.
        FragmentInjector.injectOrderPresenter(this,
                ((ActivityComponent) ((BaseActivity) requireActivity()).getActivityComponent()).orderPresenter());
        presenter.orderFragmentView = this;
    }

    @Override
    public final void initListeners() {
        binding.loadingLayout.reloadListener =
                new OrderFragmentCallbacks(this);
    }

    @Override
    public final void init() {
        // Status 4 is set before any data arrives. showPage later switches it to 0 for rows, or to
        // 1 when the first page is empty.
        binding.loadingLayout.setStatus(4);

        index = IntentExtras.getIntArgument(this, "index", 0);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_0031);
        binding.loadingLayout.setEmptyText(getString(R.string.string_0170));
        binding.loadingLayout.setErrorText(getString(R.string.string_0171));
        binding.loadingLayout.showReloadButton();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new SkillOrderAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Only the ids registered here reach onItemChildClick, so a new clickable row view needs
        // both an entry here and a case there.
        adapter.addChildClickViewIds(
                R.id.view_019a,
                R.id.rl_content,
                R.id.tv_primary_action,
                R.id.tv_item_action,
                R.id.tv_serving_action,
                R.id.view_083d,
                R.id.view_0728,
                R.id.tv_hidden_action,
                R.id.view_0789,
                R.id.view_0748
        );
        adapter.setOnItemChildClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OrderFragmentCallbacks(this));
        // The first request uses whatever pageIndex the presenter already holds. Only the refresh
        // paths reset it to 1.
        presenter.loadOrderPage(index);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Drops the saved child fragment state before the fragment is restored
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the destroyed fragment from the presenter.
        presenter.clearViews();
    }

    @Override
    public final void onRefresh() {
        // Setting pageIndex back to 1 makes showPage replace the list instead of appending to it.
        presenter.pageIndex = 1;
        presenter.loadOrderPage(index);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        SkillOrderBean item = this.adapter.getItem(position);
        String message = null;
        switch (view.getId()) {
            case R.id.view_019a:
                OrderDetailActivity.start(hostActivity, item.orderId);
                break;
            case R.id.rl_content:
                UserHomePageActivity.start(hostActivity, item.skillUserId, 0);
                break;
            case R.id.view_0728:
                // Reordering is offered only while the skill is still usable. Otherwise the tap
                // does nothing.
                if (this.adapter.getItem(position).userSkillUsable) {
                    SkillConfirmOrderActivity.start(hostActivity, item.userSkillId);
                }
                break;
            case R.id.view_0748: {
                // Only statuses 1, 2 and 4 choose a message. Any other status leaves message null,
                // and the dialog is still shown.
                if (item.orderStatus == 1) {
                    message = getString(R.string.string_0355);
                } else if (item.orderStatus == 2) {
                    message = getString(R.string.string_0347);
                } else if (item.orderStatus == 4) {
                    message = getString(R.string.string_0356);
                }

                MessageDialog messageDialog = new MessageDialog(getContext(), message, getString(R.string.string_04cd), getString(R.string.string_022f));
                messageDialog.listener = new NoopDialogListener();
                messageDialog.show();
                break;
            }
            case R.id.tv_primary_action:
                // The dialog is shown, its listener is set, and then show is called again, so the
                // listener is in place by the second call.
                dialog = new WarningDialog(getActivity(), getString(R.string.string_0344), null);
                dialog.show();
                dialog.listener = new BaseDialog.ResultListener() {
                    @Override
                    public final void onResult(String result, Object extra, Boolean handle) {

                    }

                    @Override
                    public final void onSubmit(Object extra, String reason) {
                        // Uses the item captured when the row was tapped, not the current row at
                        // that position.
                        presenter.updateOrder(item.orderId);
                        dialog.dismiss();
                    }

                    @Override
                    public final void onCancel() {
                        dialog.dismiss();
                    }
                };
                dialog.show();
                break;
            case R.id.tv_item_action:
                // Opens a chat for the order with its provider's id and nickname, passing false as
                // the last flag.
                presenter.openChat(item.orderId, item.skillUserId, item.skillUserNickname, false);
                break;
            case R.id.tv_hidden_action:
                OrderCommentActivity.start(hostActivity,
                        item.orderId,
                        item.skillUserHeadPortrait,
                        item.skillName,
                        item.orderBuyCount,
                        item.skillUserNickname,
                        item.skillUserNicknameColor);
                break;
            case R.id.tv_serving_action:
                // Confirming calls refreshOrder for the tapped order. Cancelling only dismisses
                // the dialog.
                dialog = new WarningDialog(getActivity(), getString(R.string.string_0354), getString(R.string.string_0352));
                dialog.show();
                dialog.listener = new BaseDialog.ResultListener() {
                    @Override
                    public final void onResult(String result, Object extra, Boolean handle) {

                    }

                    @Override
                    public final void onSubmit(Object extra, String reason) {
                        presenter.refreshOrder(item.orderId);
                        dialog.dismiss();
                    }

                    @Override
                    public final void onCancel() {
                        dialog.dismiss();
                    }
                };
                dialog.show();
                break;
            case R.id.view_0789: {
                Context context = getContext();
                app.popup.PopupConfig popupInfo = new app.popup.PopupConfig();
                // The chained assignment sets both dismiss options to TRUE.
                popupInfo.dismissOnTouchOutside = popupInfo.dismissOnBackPressed = Boolean.TRUE;
                popupInfo.destroyOnDismiss = true;
                String title = getString(R.string.string_0348);
                String content = getString(R.string.string_0349);
                String cancelText = getString(R.string.string_00e8);
                String confirmText = getString(R.string.string_00e9);
                // Confirming calls deleteOrder for this item
                androidx.camera.camera2.interop.e confirmListener = new androidx.camera.camera2.interop.e(16, this, item);
                ConfirmPopupView popupView = new ConfirmPopupView(context);
                popupView.z = title;
                popupView.A = content;
                popupView.B = null;
                popupView.C = cancelText;
                popupView.D = confirmText;
                popupView.u = confirmListener;
                popupView.H = false;
                popupView.a = popupInfo;
                popupView.m();
                break;
            }
            case R.id.view_083d:
                // Passes the order id together with its total coin amount.
                presenter.refreshUserInfo(item.orderId, item.orderTotalCoin);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onSkillOrderChange(OrderChangedEvent event) {
        // A changed order anywhere reloads this tab from its first page.
        presenter.pageIndex = 1;
        presenter.loadOrderPage(index);
    }

    /**
     * The result is not read. Any call reloads the first page.
     */
    public final void reload(ApiResult<Boolean> result) {
        presenter.pageIndex = 1;
        presenter.loadOrderPage(index);
    }

    /**
     * Example: page 1 with 20 rows and hasNext replaces the list, keeps load-more open and moves
     * pageIndex to 2. The next load-more appends page 2.
     */
    public final void showPage(NextPageBean<SkillOrderBean> pageBean) {
        binding.refreshLayout.finishRefresh();

        if (pageBean.data != null && pageBean.data.size() > 0) {
            binding.loadingLayout.setStatus(0);
            if (presenter.pageIndex == 1) {
                adapter.setList(pageBean.data);
            } else {
                adapter.addData(pageBean.data);
            }

            // A response of 20 or more items that reports a next page takes the first branch. Any
            // other response takes the second.
            if (pageBean.hasNext && pageBean.data != null && pageBean.data.size() >= 20) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }

            // pageIndex advances on hasNext even when fewer than 20 rows came back. In that case
            // load-more has already been ended above.
            if (pageBean.hasNext) {
                presenter.pageIndex += 1;
            }
        } else {
            // An empty first page shows the empty state (status 1). An empty later page only ends
            // load-more and keeps the rows already shown.
            if (presenter.pageIndex == 1) {
                binding.loadingLayout.setStatus(1);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }
}
