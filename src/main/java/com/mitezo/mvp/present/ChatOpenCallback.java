/*
 * Takes the boolean result of a chat check for OrderPresenter and passes it to whichever of the
 * presenter's three views is attached. The detail and list views get the raw result with the chat
 * id and name. The order fragment acts on the result itself: on true it opens ChatActivity with a
 * ChatInfo of type 1, and otherwise it shows a confirm popup holding the server message. Each view
 * is read from the presenter when the response arrives, so a view cleared before then is skipped.
 */
package com.mitezo.mvp.present;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.ui.activity.ChatActivity;
import com.mitezo.ui.fragment.OrderFragment;

import api.ResultCallback;
import contract.OrderDetailView;
import contract.OrderListView;
import contract.OrderView;
import app.popup.PopupConfig;
import app.chat.support.NicknameFormatter;

public final class ChatOpenCallback extends ResultCallback {

    /**
     * The id and name are those the request was made for. They are passed on unchanged to every
     * view that receives the result.
     */
    public final OrderPresenter presenter;
    public final String chatId;
    public final String chatName;

    public ChatOpenCallback(OrderPresenter presenter, String chatId, String chatName) {
        this.presenter = presenter;
        this.chatId = chatId;
        this.chatName = chatName;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResult<Boolean> r = (ApiResult<Boolean>) result;
        OrderDetailView orderDetail = presenter.orderStatusView;
        // These are independent checks rather than an else chain, so every attached view is
        // notified, not just the first.
        if (orderDetail != null) {
            orderDetail.onChatChecked(r, chatId, chatName);
        }

        // The field named orderDetailView holds the OrderListView, and orderStatusView holds the
        // OrderDetailView; the code uses them by type.
        OrderListView orderDetaiObject = presenter.orderDetailView;
        if (orderDetaiObject != null) {
            orderDetaiObject.onChatCreated(r, chatId, chatName);
        }

        OrderView orderList = presenter.orderFragmentView;
        if (orderList != null) {
            // The cast means only an OrderFragment may be set as orderFragmentView, or this line
            // throws ClassCastException.
            OrderFragment orderListFragment = (OrderFragment) orderList;
            // Boolean.TRUE.equals treats null data the same as false, so a missing flag leads to
            // the error popup rather than a crash.
            if (Boolean.TRUE.equals(r.data)) {
                ChatInfo info = new ChatInfo();
                info.setType(1);
                info.setId(chatId);
                // Only the name shown in the chat goes through NicknameFormatter; the other two
                // views receive the raw chatName.
                info.setChatName(NicknameFormatter.format(chatName));
                ChatActivity.start2(orderListFragment.hostActivity, info);

            }else {
                // The title is the network/server error string and the body is the message that
                // came with the result.
                String title = orderListFragment.getString(R.string.error_network_server);
                String msg = r.msg;
                FragmentActivity activity = orderListFragment.hostActivity;
                PopupConfig config = new PopupConfig();
                // One chained assignment sets both dismiss flags, so the popup closes on an
                // outside touch or on back.
                config.dismissOnTouchOutside = config.dismissOnBackPressed = Boolean.TRUE;
                config.centerHorizontal = true;
                String confirmText = orderListFragment.getString(R.string.confirm);
                ConfirmPopupView popupView = new ConfirmPopupView(activity);
                popupView.z = title;
                popupView.A = msg;
                popupView.B = null;
                popupView.C = "";
                popupView.D = confirmText;
                popupView.u = null;
                popupView.H = true;
                popupView.a = config;
                popupView.m();
            }
        }
    }
}
