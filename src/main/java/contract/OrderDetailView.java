/*
 * Order detail callbacks: the loaded order, user info tied to an order id and amount, and the
 * outcomes of checking chat, changing status, deleting and creating, plus an error.
 */
package contract;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.OrderDetailBean;
import com.mitezo.mvp.model.UserInfoBean;

public interface OrderDetailView {

    void showOrderDetail(OrderDetailBean orderDetail);

    void onUserInfoLoaded(UserInfoBean user, String orderId, String amount);

    void onChatChecked(ApiResult<Boolean> result, String userId, String userNickname);

    void onOrderStatusChanged(ApiResult<Boolean> result);

    void onOrderDeleted(ApiResult<Boolean> result);

    void onOrderCreated();

    void onError();
}
