/*
 * Shows a paged list of skill work orders and drives order actions through an injected
 * OrderPresenter. The fragment registers itself as the presenter's orderDetailView, requests pages
 * with loadOrderListPage, and receives results through the OrderListView callbacks onOrdersLoaded,
 * delete, onChatCreated and onOrderChanged. presenter.pageIndex is the shared page counter:
 * refreshes and order changes reset it to 1, and onOrdersLoaded advances it when the server
 * reports another page. Item buttons open detail, profile, comment or chat screens, or confirm an
 * action in a dialog before calling the presenter, and an incoming OrderChangedEvent reloads the
 * list.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentWorkBinding;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.SkillOrderBean;
import com.mitezo.mvp.present.OrderPresenter;
import com.mitezo.ui.activity.ChatActivity;
import com.mitezo.ui.activity.SkillCommentActivity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.WorkOrderDetailActivity;
import com.mitezo.ui.adapter.SkillWorkAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.WarningDialog;

import app.event.EventMarker;
import app.event.EventPoster;
import app.event.OrderChangedEvent;
import app.popup.PopupConfig;

import listener.ItemChildClickListener;
import extras.IntentExtras;
import di.ActivityComponent;
import contract.OrderListView;
import listener.RefreshCallback;
import org.greenrobot.eventbus.Subscribe;
import app.chat.support.NicknameFormatter;

import java.util.List;

import javax.inject.Inject;

@EventMarker
public class WorkFragment extends BaseFragment implements OrderListView, RefreshCallback, ItemChildClickListener {

    /**
     * Fallback used when init reads the "index" argument and none was set.
     */
    public static final int DEFAULT_INDEX = 0;

    @Inject
    OrderPresenter presenter;

    public FragmentWorkBinding binding;

    /**
     * Holds the "index" argument read in init, not a page number; it is passed to every
     * loadOrderListPage call while presenter.pageIndex tracks paging.
     */
    public int page;
    public SkillWorkAdapter adapter;

    public WarningDialog dialog;

    /**
     * Set by startOrder before removeOrder runs, so that delete can find the same item to drop
     * from the adapter.
     */
    public SkillOrderBean selectedOrder;

    /**
     * True only while onOrderChanged is posting its own OrderChangedEvent.
     */
    private boolean postingOrderChange;

    /**
     * Stores index under "index" in the arguments; init reads it back into page.
     */
    public static WorkFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        WorkFragment fragment = new WorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectDependencies() {
        // The presenter comes from the host activity's ActivityComponent, so the host must be a
        // BaseActivity for the cast to succeed; setting orderDetailView afterwards routes the
        // presenter's results into this fragment.
        FragmentInjector.injectWorkPresenter(this, ((ActivityComponent) ((BaseActivity) getActivity()).getActivityComponent()).orderPresenter());
        presenter.orderDetailView = this;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public View createContentView() {
        binding = FragmentWorkBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item is looked up by position in this fragment's own adapter field; the adapter
        // parameter is not used.
        SkillOrderBean order = this.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.view_019a: {
                Context context = hostActivity;
                Intent intent = new Intent(context, WorkOrderDetailActivity.class);
                intent.putExtra("id", order.orderId);
                context.startActivity(intent);
                break;
            }
            case R.id.rl_content: {
                UserHomePageActivity.start(hostActivity, order.placeUserId, 0);
                break;
            }
            case R.id.tv_comment_action: {
                SkillCommentActivity.start(hostActivity, order.userSkillId);
                break;
            }
            case R.id.tv_serving_action: {
                // Each confirmation case replaces the dialog field, and its listener dismisses
                // through that field, so it closes whichever WarningDialog the field holds when
                // the button is pressed; the order captured at the tap is the one acted on.
                dialog = new WarningDialog(getActivity(), "你确定已经完成服务了吗？",
                        "如果未完成服务请勿点完成服务，否则将受到严厉处罚!");
                dialog.show();
                dialog.listener = new BaseDialog.ResultListener() {
                    @Override
                    public void onResult(String data, Object data1, Boolean keepDialog) {

                    }

                    @Override
                    public void onSubmit(Object data, String params) {
                        //完成服务
                        presenter.finishService(order.orderId);

                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                };
                dialog.show();
                break;
            }
            case R.id.tv_pending_action: {
                dialog = new WarningDialog(getActivity(), "你确定要接单吗？",
                        "如果确认接单，请及时与下单人沟通并在24小时内完成服务（超过24小时未服务的将自动退单）" +
                                "，如若不能接单，请及时退单！\n");
                dialog.show();
                dialog.listener = new BaseDialog.ResultListener() {
                    @Override
                    public void onResult(String data, Object data1, Boolean keepDialog) {

                    }

                    @Override
                    public void onSubmit(Object data, String params) {
                        //接单
                        presenter.acceptOrder(order.orderId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                };
                dialog.show();

                break;
            }
            case R.id.tv_primary_action: {
                dialog = new WarningDialog(getActivity(), "温馨提示", "确认需要退单吗？");
                dialog.show();
                dialog.listener = new BaseDialog.ResultListener() {
                    @Override
                    public void onResult(String data, Object data1, Boolean keepDialog) {

                    }

                    @Override
                    public void onSubmit(Object data, String params) {
                        presenter.refundOrder(order.orderId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                };
                dialog.show();
                break;
            }
            case R.id.tv_item_action: {
                // The presenter answers through onChatCreated, which either opens the chat or
                // shows the failure popup.
                presenter.openChat(order.orderId, order.placeUserId, order.placeUserNickname, true);
                break;
            }
            case R.id.tv_accepted_action: {
                // Accepted orders offer no action here, only a hint to wait for the player's
                // confirmation.
                showMessage("请等待玩家确认订单");
                break;
            }
            case R.id.view_0789: {
                // This confirmation uses a ConfirmPopupView whose PopupConfig allows dismissal by
                // outside touch or back press and destroys it on dismiss; the lambda handed to it
                // calls startOrder with this item.
                PopupConfig config = new PopupConfig();
                config.dismissOnTouchOutside = config.dismissOnBackPressed = Boolean.TRUE;
                config.destroyOnDismiss = true;
                ConfirmPopupView popupView = new ConfirmPopupView(getActivity());
                popupView.z = getString(R.string.string_0348);
                popupView.A = getString(R.string.string_0349);
                popupView.B = null;
                popupView.C = getString(R.string.string_00e8);
                popupView.D = getString(R.string.string_00e9);
                popupView.u = () -> startOrder(this, order);
                popupView.H = false;
                popupView.a = config;
                popupView.m();

                break;
            }
        }
    }

    @Override
    public void delete(ApiResult<Boolean> booleanApiResult) {
        // On success the item saved in selectedOrder is removed by object, not by position, and
        // the server's msg is shown otherwise.
        if (booleanApiResult.data) {
            adapter.remove(selectedOrder);
            adapter.notifyDataSetChanged();
            ToastUtil.toastShortMessage("删除成功");
        } else {
            ToastUtil.toastShortMessage(booleanApiResult.msg);
        }
    }

    @Override
    public void onChatCreated(ApiResult<Boolean> apiResult, String userId, String nickname) {
        // A null data value counts as a failure. On failure, the server's msg is shown in a popup
        // instead of opening the chat.
        if (Boolean.TRUE.equals(apiResult.data)) {
            // The chat is opened with type 1, the given userId and the nickname passed through
            // NicknameFormatter.
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(userId);
            chatInfo.setChatName(NicknameFormatter.format(nickname));
            ChatActivity.start2(hostActivity, chatInfo);
        } else {
            PopupConfig config = new PopupConfig();
            config.dismissOnTouchOutside = config.dismissOnBackPressed = Boolean.TRUE;
            config.destroyOnDismiss = true;
            ConfirmPopupView popupView = new ConfirmPopupView(hostActivity);
            popupView.z = "私信失败";
            popupView.A = apiResult.msg;
            popupView.B = null;
            popupView.C = "";
            popupView.D = getString(R.string.string_0123);
            popupView.u = null;
            popupView.H = true;
            popupView.a = config;
            popupView.m();
        }
    }

    @Override
    public void onOrderChanged(ApiResult<Boolean> apiResult) {
        postingOrderChange = true;
        EventPoster.post(new OrderChangedEvent());
        postingOrderChange = false;
        // Resetting to page 1 makes the reload replace the list through setList in onOrdersLoaded.
        presenter.pageIndex = 1;
        presenter.loadOrderListPage(page);
    }

    @Override
    public void init() {
        // The loading layout is put into status 4 before the first request; onOrdersLoaded later
        // moves it to 0, or to 1 for an empty first page.
        binding.loadingLayout.setStatus(4);

        page = IntentExtras.getInt(this, "index", WorkFragment.DEFAULT_INDEX);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.loadingLayout.setEmptyImage(R.mipmap.mipmap_0031);
        binding.loadingLayout.setEmptyText(getString(R.string.string_017b));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new SkillWorkAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Only the ids registered here reach onItemChildClick, so a new clickable child needs both
        // an id here and a case there.
        adapter.addChildClickViewIds(R.id.view_019a, R.id.rl_content, R.id.tv_primary_action, R.id.tv_item_action,
                R.id.tv_serving_action, R.id.tv_pending_action, R.id.tv_accepted_action, R.id.tv_comment_action, R.id.view_0789);
        adapter.setOnItemChildClickListener(this);
        // Load-more is handled by a MultiCallback built with this fragment and 6.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MultiCallback(this, 6));

        presenter.loadOrderListPage(page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 内存重启时避免恢复Fragment导致的异常
        if (savedInstanceState != null) {
            // The key is removed before super.onCreate so the superclass receives the bundle
            // without it.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.clearViews();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh starts over from page 1; finishRefresh is called once that page
        // arrives in onOrdersLoaded.
        presenter.pageIndex = 1;
        presenter.loadOrderListPage(page);
    }

    @Subscribe
    public void onWorkOrderChange(OrderChangedEvent event) {
        // An event posted by this fragment itself is skipped, because onOrderChanged already
        // reloads right after posting, so the list is not loaded twice.
        if (postingOrderChange) {
            return;
        }
        presenter.pageIndex = 1;
        presenter.loadOrderListPage(page);
    }

    @Override
    public void onOrdersLoaded(NextPageBean<SkillOrderBean> data) {
        binding.refreshLayout.finishRefresh();
        // An empty or null batch on page 1 puts the loading layout into status 1. On later pages
        // it only takes the loadMoreEnd(true) branch.
        if (null != data.data && data.data.size() > 0) {
            binding.loadingLayout.setStatus(0);

            // A pageIndex of 1 means a first load or a refresh, so the batch replaces the list;
            // later pages are appended.
            if (presenter.pageIndex == 1) {
                adapter.setList(data.data);
            } else {
                adapter.addData(data.data);
            }
            List<SkillOrderBean> list = data.data;
            // A batch of 20 or more items with hasNext calls loadMoreComplete(), and otherwise loadMoreEnd(true). For
            // example, 20 items with hasNext gives loadMoreComplete() and 19 gives loadMoreEnd(true).
            if (list != null && list.size() >= 20 && data.hasNext) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // pageIndex advances only when hasNext is set. For example, after a refresh a 20-item
            // batch with hasNext replaces the list, calls loadMoreComplete and moves pageIndex to
            // 2 for the next loadOrderListPage call.
            if (data.hasNext) {
                presenter.pageIndex++;
            }
        } else {
            if (presenter.pageIndex == 1) {
                binding.loadingLayout.setStatus(1);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    /**
     * Reached from the popup lambda; it records the order before removeOrder, so that delete can
     * remove the same item when the result arrives.
     */
    public static void startOrder(WorkFragment fragment, SkillOrderBean order) {
        fragment.selectedOrder = order;
        fragment.presenter.removeOrder(order.orderId);
    }
}
