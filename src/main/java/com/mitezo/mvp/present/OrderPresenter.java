/*
 * Serves the order screens from one presenter. Each public method builds a parameter map, signs it
 * with RequestSigner, sends it through the injected ApiClient with its schedulers applied, and
 * hands the ApiResult to a callback. The callbacks push results into whichever of the five public
 * view fields are non-null, so one instance can feed the order fragment, the order list, the skill
 * confirmation, detail and comment screens together. Screens attach by assigning those fields, and
 * clearViews detaches them all. pageIndex is shared by both paged list loads.
 */
package com.mitezo.mvp.present;

import android.view.View;
import android.text.InputFilter;
import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.google.gson.Gson;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseFragment;
import com.mitezo.mvp.model.CreateOrderBean;
import com.mitezo.mvp.model.Game;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.OrderCommentBean;
import com.mitezo.mvp.model.OrderDetailBean;
import com.mitezo.mvp.model.PlayTypeBean;
import com.mitezo.mvp.model.SkillConfirmOrderBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.OrderCommentActivity;
import com.mitezo.ui.activity.OrderDetailActivity;
import com.mitezo.ui.activity.SkillConfirmOrderActivity;
import com.mitezo.ui.dialog.WalletPayDialog;
import com.mitezo.ui.fragment.OrderFragment;
import com.mitezo.ui.fragment.RechargeConfirmListener;
import com.mitezo.widget.MaxLengthInputFilter;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import app.event.EventPoster;
import app.event.OrderChangedEvent;
import app.chat.support.NumberUtils;
import app.chat.support.RequestSigner;
import app.chat.support.TimedToast;
import contract.OrderCommentView;
import contract.OrderDetailView;
import contract.OrderView;
import contract.OrderListView;
import contract.SkillConfirmOrderView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public final class OrderPresenter {

    /**
     * Filled by field injection after the empty constructor runs, so no request method may run
     * before injection completes; every call uses its api interface and context.
     */
    @Inject
    ApiClient apiService;

    /**
     * Page number sent by loadOrderPage and loadOrderListPage with a fixed pageSize of 20; it
     * starts at 1 and neither method changes it, so callers advance or reset it. Example:
     * pageIndex 2 asks for the second page of 20.
     */
    public int pageIndex = 1;

    /**
     * Must be an OrderFragment when set, because the callbacks cast it to that class to call
     * showPage and reload and to reach hostActivity.
     */
    public OrderView orderFragmentView;

    /**
     * Receives list-level updates: onOrdersLoaded, onOrderChanged and delete.
     */
    public OrderListView orderDetailView;

    /**
     * Must be a SkillConfirmOrderActivity when set; loadSkillOrder, loadGameTypes and createOrder
     * cast it and touch its fields directly.
     */
    public SkillConfirmOrderView skillConfirmView;

    /**
     * Receives detail-level events: showOrderDetail, onOrderStatusChanged, onOrderDeleted,
     * onOrderCreated, onUserInfoLoaded and onError.
     */
    public OrderDetailView orderStatusView;

    /**
     * Must be an OrderCommentActivity for loadCommentMaxLength, which casts it and reaches into
     * its binding.
     */
    public OrderCommentView commentView;

    @Inject
    public OrderPresenter() {

    }

    /**
     * Loads one page of orders with the given status through queryPuomOrders and hands the
     * NextPageBean to OrderFragment.showPage. loadOrderListPage sends the same paging parameters
     * to querySuomOrders and reports to orderDetailView instead.
     */
    public final void loadOrderPage(int status) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("status", status), Pair.create("pageIndex", pageIndex),
                Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (orderFragmentView != null) {
                    // result.data must be a NextPageBean here, or the cast throws.
                    NextPageBean data = (NextPageBean) result.data;
                    ((OrderFragment) orderFragmentView).showPage(data);
                }
            }
        };
        // Every request here has this shape: the signature of the map and the map itself go to the
        // api method, the client's schedulers are applied, and a ResultObserver wraps the
        // callback. The observer's last argument is false in the read-only loads and true in the
        // calls that change an order or post a comment.
        ApiClient.applySchedulers(client.api.queryPuomOrders(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Requests the comment for an order through viewOrderComment; the callback only proceeds while
     * commentView is attached.
     */
    public final void loadOrderComment(String orderId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (commentView != null) {
                    OrderCommentBean bean = (OrderCommentBean) result.data;
                }
            }
        };
        ApiClient.applySchedulers(client.api.viewOrderComment(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Asks the client for the comment length limit and, when it comes back as a non-null Integer,
     * caps the comment box with a MaxLengthInputFilter. Example: a limit of 200 installs a filter
     * of 200 whose message names that limit. setFilters replaces any filters the EditText already
     * had.
     */
    public final void loadCommentMaxLength() {
        apiService.getCommentTextMaxLength(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (commentView != null) {
                    Integer maxLength = (Integer) result.data;
                    OrderCommentActivity activity = (OrderCommentActivity) commentView;
                    if (maxLength != null) {
                        // 设置输入框的最大长度限制
                        activity.binding.editText.setFilters(new InputFilter[]{new MaxLengthInputFilter(maxLength,
                                "最多输入" + maxLength + "个字")});
                    }
                }
            }
        });
    }

    /**
     * Posts the comment fields to commentSkillOrder. OrderCommentSubmitCallback is given this
     * presenter, so it can reach the view fields when the result returns.
     */
    public final void submitComment(String orderId, String commentBody, int starType, boolean isAnonymity, int rate) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId), Pair.create("commentBody", commentBody),
                Pair.create("isAnonymity", isAnonymity), Pair.create("rate", rate), Pair.create("starType", starType));
        OrderCommentSubmitCallback callback = new OrderCommentSubmitCallback(this);
        ApiClient.applySchedulers(client.api.commentSkillOrder(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Sends the order id to cancelPuomOrder. On success the fragment reloads and the detail view
     * gets onOrderStatusChanged, and both are notified when both are attached.
     */
    public final void refreshOrder(String orderId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (orderFragmentView != null) {
                    ((OrderFragment) orderFragmentView).reload(result);
                }
                if (orderStatusView != null) {
                    orderStatusView.onOrderStatusChanged(result);
                }
            }
        };
        ApiClient.applySchedulers(client.api.cancelPuomOrder(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Loads the detail through querySuomOrderDetail. Unlike loadOrderDetail it has no onError
     * override, so failures get only ResultCallback's own handling.
     */
    public final void fetchOrderDetail(String orderId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (orderStatusView != null) {
                    orderStatusView.showOrderDetail((OrderDetailBean) result.data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.querySuomOrderDetail(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Asks orderToChat about opening a chat for the order. userId and userName are not sent;
     * ChatOpenCallback keeps them for use when the response arrives.
     */
    public final void openChat(String orderId, String userId, String userName, boolean isServerUser) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId), Pair.create("isServerUser", isServerUser));
        ChatOpenCallback callback = new ChatOpenCallback(this, userId, userName);
        ApiClient.applySchedulers(client.api.orderToChat(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Same flow as refreshOrder, but against completePuomOrder.
     */
    public final void updateOrder(String orderId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (orderFragmentView != null) {
                    ((OrderFragment) orderFragmentView).reload(result);
                }
                if (orderStatusView != null) {
                    orderStatusView.onOrderStatusChanged(result);
                }
            }
        };
        ApiClient.applySchedulers(client.api.completePuomOrder(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Accepts an order through acceptSuomOrder. Both views are notified whatever the server
     * answered. The toast, with a duration argument of 3.0, appears only when data is Boolean
     * true.
     */
    public final void acceptOrder(String orderId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (orderDetailView != null) {
                    orderDetailView.onOrderChanged(result);
                }
                if (orderStatusView != null) {
                    orderStatusView.onOrderStatusChanged(result);
                }
                if ((Boolean) result.data) {
                    TimedToast.showText("接单成功", 3.0);
                }
            }
        };
        ApiClient.applySchedulers(client.api.acceptSuomOrder(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Deletes through deleteSuomOrder and sends the result to all three views: the fragment
     * reloads, the detail view gets onOrderDeleted and the list view gets delete.
     */
    public final void removeOrder(String orderId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (orderFragmentView != null) {
                    ((OrderFragment) orderFragmentView).reload(result);
                }
                if (orderStatusView != null) {
                    orderStatusView.onOrderDeleted(result);
                }
                if (orderDetailView != null) {
                    orderDetailView.delete(result);
                }
            }
        };
        ApiClient.applySchedulers(client.api.deleteSuomOrder(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Same pattern as acceptOrder against completeSuomOrder: views first, then a toast only when
     * data is true.
     */
    public final void finishService(String orderId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (orderDetailView != null) {
                    orderDetailView.onOrderChanged(result);
                }
                if (orderStatusView != null) {
                    orderStatusView.onOrderStatusChanged(result);
                }
                if ((Boolean) result.data) {
                    TimedToast.showText("已完成服务", 3.0);
                }
            }
        };
        ApiClient.applySchedulers(client.api.completeSuomOrder(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Same pattern as acceptOrder against refundSuomOrder, with its own toast text.
     */
    public final void refundOrder(String orderId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (orderDetailView != null) {
                    orderDetailView.onOrderChanged(result);
                }
                if (orderStatusView != null) {
                    orderStatusView.onOrderStatusChanged(result);
                }
                if ((Boolean) result.data) {
                    TimedToast.showText("退单成功", 3.0);
                }
            }
        };
        ApiClient.applySchedulers(client.api.refundSuomOrder(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Fetches the confirmation details for a user skill, sent as userSkillId, and hands the
     * SkillConfirmOrderBean to the confirm activity's showSkillInfo.
     */
    public final void loadSkillOrder(String skillId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("userSkillId", skillId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (skillConfirmView != null) {
                    SkillConfirmOrderBean data = (SkillConfirmOrderBean) result.data;
                    ((SkillConfirmOrderActivity) skillConfirmView).showSkillInfo(data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.confirmOrderDetail(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Loads the detail through queryPuomOrderDetail. The onError override passes failures to
     * orderStatusView.onError, so the detail view hears of failures as well as successes. The
     * error kind itself is not forwarded.
     */
    public final void loadOrderDetail(String orderId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onError(ResultObserver.ErrorKind error) {
                if (orderStatusView != null) {
                    orderStatusView.onError();
                }
            }

            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (orderStatusView != null) {
                    orderStatusView.showOrderDetail((OrderDetailBean) result.data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.queryPuomOrderDetail(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Fetches the config property play_type_json, whose data is a JSON string that Gson parses
     * into PlayTypeBean. The first game in the activity's list then becomes selectedGame and, when
     * non-null, is shown in llGame and tvGame.
     */
    public final void loadGameTypes() {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("propName", "play_type_json"));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                // Nothing happens when the config has no data or the confirm screen is not
                // attached.
                if (null != result.data) {
                    if (null != skillConfirmView) {
                        PlayTypeBean playTypeBean = new Gson().fromJson((String) result.data, PlayTypeBean.class);
                        SkillConfirmOrderActivity activity = (SkillConfirmOrderActivity) skillConfirmView;
                        // The parsed games replace activity.gameList only when isGame is
                        // set. Otherwise the activity's existing list is kept and the parsed
                        // result is unused.
                        if (activity.isGame) {
                            activity.gameList = playTypeBean.getGame();
                        }
                        List<Game> games = activity.gameList;
                        // A null list leaves selectedGame unchanged. Entry 0 is taken as the
                        // default choice, and a null entry is stored but not shown.
                        if (games != null) {
                            Game game = games.get(0);
                            activity.selectedGame = game;
                            if (game != null) {
                                activity.binding.llGame.setVisibility(View.VISIBLE);
                                activity.binding.tvGame.setText(game.getName());
                            }
                        }
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.getConfigByPropName(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Uses the same status, shared pageIndex and pageSize 20 as loadOrderPage, but calls
     * querySuomOrders and reports the NextPageBean to orderDetailView.onOrdersLoaded.
     */
    public final void loadOrderListPage(int orderListType) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("status", orderListType), Pair.create("pageIndex", pageIndex),
                Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (orderDetailView != null) {
                    orderDetailView.onOrdersLoaded((NextPageBean) result.data);
                }
            }
        };
        ApiClient.applySchedulers(client.api.querySuomOrders(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Pays for an existing order through paymentSkillOrder. What happens next depends on which
     * views are attached, and each attached one is handled.
     */
    public final void createOrder(String orderId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                // From the confirm screen: open the new order's detail, then finish the confirm
                // activity so it leaves the back stack.
                if (skillConfirmView != null) {
                    CreateOrderBean data = (CreateOrderBean) result.data;
                    SkillConfirmOrderActivity activity = (SkillConfirmOrderActivity) skillConfirmView;
                    OrderDetailActivity.start(activity, data.orderId);
                    activity.finish();
                }
                // From the order fragment: post OrderChangedEvent so that event's subscribers hear
                // of the change, then open the detail from the fragment's host activity.
                if (orderFragmentView != null) {
                    CreateOrderBean data = (CreateOrderBean) result.data;
                    BaseFragment fragment = (OrderFragment) orderFragmentView;
                    EventPoster.post(new OrderChangedEvent());
                    OrderDetailActivity.start(fragment.hostActivity, data.orderId);
                }
                // The detail screen is only told that an order was created; the parsed data is not
                // passed to it.
                if (orderStatusView != null) {
                    CreateOrderBean data = (CreateOrderBean) result.data;
                    orderStatusView.onOrderCreated();
                }
            }
        };
        ApiClient.applySchedulers(client.api.paymentSkillOrder(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Places a new order for count units of a skill with the chosen playType through placeOrder.
     * CreateOrderCallback is given this presenter to report the result.
     */
    public final void createSkillOrder(int count, int playType, String skillId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("userSkillId", skillId), Pair.create("count", count),
                Pair.create("playType", playType));
        CreateOrderCallback callback = new CreateOrderCallback(this);
        ApiClient.applySchedulers(client.api.placeOrder(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Re-reads the current user's profile and copies the VIP flag, avatar, nickname, wealth and
     * charm into the UserInfoEntity singleton, then starts the wallet payment for the order. The
     * singleton is updated even when no view is attached.
     */
    public final void refreshUserInfo(String orderId, String price) {
        apiService.getInformation(new ResultCallback() {
                    @Override
                    public final void onSuccess(Object o) {
                        ApiResult result = (ApiResult) o;
                        UserInfoEntity.getInstance().setUserIsVip(((UserInfoBean) result.data).isVip);
                        UserInfoEntity.getInstance().setUserAvatar(((UserInfoBean) result.data).headPortraitUrl);
                        UserInfoEntity.getInstance().setUserName(((UserInfoBean) result.data).nickname);
                        // wealthTotal and charmTotal arrive as strings and go through
                        // Integer.parseInt, so they must be plain integer text. Example: "1200"
                        // stores 1200.
                        UserInfoEntity.getInstance().setUserWealth(Integer.parseInt(((UserInfoBean) result.data).wealthTotal));
                        UserInfoEntity.getInstance().setUserCharm(Integer.parseInt(((UserInfoBean) result.data).charmTotal));
                        if (orderFragmentView != null) {
                            UserInfoBean data = (UserInfoBean) result.data;
                            OrderFragment fragment = (OrderFragment) orderFragmentView;
                            // Example: usableCoinInt 500 and price "12.5" give a dialog with
                            // balance 500 and amount 12.5. The same two numbers and the orderId go
                            // to RechargeConfirmListener, so the listener works with the figures
                            // the dialog showed.
                            int usableCoinInt = data.usableCoinInt;
                            double amount = NumberUtils.parseDoubleSafe(price);
                            WalletPayDialog dialog = new WalletPayDialog(fragment.hostActivity, usableCoinInt, amount);
                            dialog.listener = new RechargeConfirmListener(fragment, usableCoinInt, amount, orderId);
                            dialog.show();
                        }
                        if (orderStatusView != null) {
                            // The detail screen gets the whole profile plus the order id and the
                            // original price string, not the parsed amount.
                            orderStatusView.onUserInfoLoaded((UserInfoBean) result.data, orderId, price);
                        }
                    }
                }
        );
    }

    /**
     * Deletes through deletePuomOrder. Unlike removeOrder, it sends onOrderChanged to the list
     * view instead of delete and does not reload the fragment. The toast follows the same
     * data-is-true rule.
     */
    public final void deleteOrder(String orderId) {
        ApiClient client = apiService;
        HashMap map = MapUtils.newHashMap(Pair.create("orderId", orderId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                if (orderDetailView != null) {
                    orderDetailView.onOrderChanged(result);
                }
                if (orderStatusView != null) {
                    orderStatusView.onOrderDeleted(result);
                }
                if ((Boolean) result.data) {
                    TimedToast.showText("删除订单成功", 3.0);
                }
            }
        };
        ApiClient.applySchedulers(client.api.deletePuomOrder(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Detaches every view at once. Each callback checks its view for null before using it, so
     * responses that arrive later skip their view updates. Requests already in flight are not
     * cancelled, and refreshUserInfo still updates UserInfoEntity.
     */
    public final void clearViews() {
        this.orderFragmentView = null;
        this.orderDetailView = null;
        this.skillConfirmView = null;
        this.orderStatusView = null;
        this.commentView = null;
    }

}
