/*
 * Multi-purpose callback for MessageFragment. One class serves as action callback, long-click and
 * item-click listener, selection listener, room-login callback and n4.b callback; the action
 * number fixed at construction decides what call() does. A long press records a conversation on
 * the fragment and shows a popup whose clear button deletes it. call() asks to toggle the
 * ringtone, offers to mark unread messages read, or enters the fragment's stored room. Room entry
 * logs into the room service first when needed, and every room path ends in setListBean on the
 * fragment.
 */
package com.mitezo.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.mvp.model.room.BaseRoomBean;
import com.mitezo.ui.activity.MultiActionCallback;
import com.mitezo.ui.dialog.WarningDialog;

import listener.OnItemClickListener;
import action.ActionCallback;
import config.AppConfig;
import app.popup.PopupConfig;
import app.popup3.BackgroundPopup;
import app.chat.support.LogUtil;
import app.chat.support.LoginChecker;
import app.chat.support.MessageReader;
import app.chat.support.RoomCallback;
import app.lantaren.LantaRenController;

public final class MessageFragmentHandler implements ActionCallback, ConversationListLayout.OnItemLongClickListener, OnItemClickListener, BackgroundPopup.SelectionListener, RoomCallback, n4.b {
    /**
     * Selects the branch of call(): 0 toggles the ringtone, 1 offers clearing unread messages, and
     * any other value enters the room held in the fragment's listBean.
     */
    public final int action;
    public final MessageFragment fragment;

    public MessageFragmentHandler(MessageFragment messageFragment, int i) {
        this.action = i;
        this.fragment = messageFragment;
    }

    @Override // com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout.OnItemLongClickListener
    public final void OnItemLongClick(View view, int i, ConversationInfo conversationInfo) {
        MessageFragment messageFragment = this.fragment;
        // Long presses on the conversation with id "2" are ignored, so it never reaches the delete
        // popup.
        if (messageFragment.conversationAdapter.getItem(i).getId().equals("2")) {
            return;
        }
        // Item and position are stored on the fragment because ViewClickHandler action 0 reads
        // them later to delete this conversation.
        messageFragment.selectedConversation = messageFragment.conversationAdapter.getItem(i);
        messageFragment.pendingCount = i;
        messageFragment.loadingDialog.showAt(view, 2, -20);
    }

    @Override // n4.ViewCallback
    public final void onSelected(View view) {
        int defaultIndex = MessageFragment.DEFAULT_INDEX;
        MessageFragment messageFragment = this.fragment;
        messageFragment.getClass();
        TextView textView = (TextView) view.findViewById(R.id.tv_clear_msg);
        // Wires the tv_clear_msg button in the given view to ViewClickHandler action 0. That
        // action deletes the conversation recorded by the long press and dismisses the fragment's
        // popup.
        ViewClickHandler viewClickHandler = new ViewClickHandler(messageFragment, 0);
        textView.setOnClickListener(viewClickHandler);
    }

    @Override // app.chat.support.RoomCallback
    public final void accept(BaseRoomBean baseRoomBean) {
        int defaultIndex = MessageFragment.DEFAULT_INDEX;
        MessageFragment messageFragment = this.fragment;
        messageFragment.getClass();
        // A successful room login enters the fragment's stored listBean; a failure shows the
        // returned error code in a toast instead.
        if (baseRoomBean.is) {
            messageFragment.setListBean(messageFragment.listBean);
            return;
        }
        ToastUtil.toastShortMessage("登录房间失败，失败错误码" + baseRoomBean.code + "请后台联系小秘书解决");
    }

    @Override // bd.ActionCallback
    public final void call(Object obj) {
        int i = this.action;
        final MessageFragment messageFragment = this.fragment;
        switch (i) {
            case 0: {
                Void unused = (Void) obj;
                int defaultIndex = MessageFragment.DEFAULT_INDEX;
                messageFragment.getClass();
                // The current ringtone setting picks the prompt. Enabled leads to a turn-off
                // dialog handled by MusicOffCallback, disabled to a turn-on dialog handled by
                // MusicOnCallback. Each is wrapped in ConfirmDialogCallback, so only a confirm
                // reaches onNext.
                if (AppConfig.getInstance().getMusic()) {
                    MusicOffCallback musicOffCallback = new MusicOffCallback(messageFragment);
                    WarningDialog warningDialog = new WarningDialog(messageFragment.getContext(), "你确定关闭铃声吗？", "宝，关闭铃声后收到消息将不会有铃声提醒，有可能错过及时回复消息的时间哦。");
                    warningDialog.listener = new ConfirmDialogCallback(musicOffCallback);
                    warningDialog.show();
                    return;
                }
                MusicOnCallback musicOnCallback = new MusicOnCallback(messageFragment);
                WarningDialog warningDialog2 = new WarningDialog(messageFragment.getContext(), "你确定打开铃声吗？", "宝，打开铃声后收到消息将会有铃声提醒哦，避免你错过友友们发来的消息。");
                warningDialog2.listener = new ConfirmDialogCallback(musicOnCallback);
                warningDialog2.show();
                return;
            }
            case 1: {
                Void unused = (Void) obj;
                // Nothing happens until a conversation provider has been loaded, because marking
                // messages read iterates its data source.
                if (messageFragment.conversationProvider != null) {
                    Context context = messageFragment.getContext();
                    PopupConfig popupConfig = new PopupConfig();
                    popupConfig.autoDismiss = Boolean.TRUE;
                    popupConfig.enabled = Boolean.TRUE;
                    popupConfig.destroyOnDismiss = true;
                    String string = messageFragment.getString(R.string.clear_un_read_msg_cancel);
                    String string2 = messageFragment.getString(R.string.clear_un_read_msg_confirm);
                    // A separate handler instance is created for the popup; this class's onConfirm
                    // marks every loaded conversation read.
                    MessageFragmentHandler messageFragmentHandler = new MessageFragmentHandler(messageFragment, 7);
                    ConfirmPopupView confirmPopupView = new ConfirmPopupView(context);
                    confirmPopupView.z = "清空未读消息";
                    confirmPopupView.A = "确定将未读消息设置为已读吗？";
                    confirmPopupView.B = null;
                    confirmPopupView.C = string;
                    confirmPopupView.D = string2;
                    confirmPopupView.u = messageFragmentHandler;
                    confirmPopupView.H = false;
                    confirmPopupView.a = popupConfig;
                    confirmPopupView.m();
                    return;
                }
                return;
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default: {
                Void unused = (Void) obj;
                int defaultIndex = MessageFragment.DEFAULT_INDEX;
                messageFragment.getClass();
                // When already logged in to the room service, the stored room is entered at once.
                // Otherwise an action-6 instance is passed to loginRoom, and its accept() enters
                // the room on success.
                if (!LantaRenController.getInstance().isLoggedIn) {
                    LantaRenController.getInstance().loginRoom(new MessageFragmentHandler(messageFragment, 6));
                    return;
                } else {
                    messageFragment.setListBean(messageFragment.listBean);
                    return;
                }
            }
        }
    }

    @Override // app.popup3.BackgroundPopup.SelectionListener
    public final void onConfirm() {
        MessageFragment messageFragment = this.fragment;
        // Marks read every conversation in the main list, then every head-adapter item that
        // carries conversation info. Head items also get their local unread count set to 0.
        for (ConversationInfo conversationInfo : messageFragment.conversationProvider.getDataSource()) {
            MessageReader.markMessageRead(conversationInfo.getId());
        }
        for (int i = 0; i < messageFragment.headAdapter.getItemCount(); i++) {
            if (messageFragment.headAdapter.getItem(i).getmConversationInfo() != null) {
                MessageReader.markMessageRead(messageFragment.headAdapter.getItem(i).getmConversationInfo().getId());
                LogUtil.log("id有" + messageFragment.headAdapter.getItem(i).getmConversationInfo().getId());
                messageFragment.headAdapter.getItem(i).getmConversationInfo().setUnRead(0);
            }
        }
    }

    @Override // a3.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, int i) {
        MessageFragment messageFragment = this.fragment;
        messageFragment.getClass();
        // Proceeds only when LoginChecker passes. The clicked room is entered directly if already
        // logged in; otherwise a MultiActionCallback carrying the position is given to loginRoom.
        if (LoginChecker.check()) {
            LogUtil.log("点击的item是" + i + messageFragment.roomAdapter.getItem(i).toString());
            if (!LantaRenController.getInstance().isLoggedIn) {
                LantaRenController.getInstance().loginRoom(new MultiActionCallback(i, 5, messageFragment));
            } else {
                messageFragment.setListBean(messageFragment.roomAdapter.getItem(i));
            }
        }
    }
}
