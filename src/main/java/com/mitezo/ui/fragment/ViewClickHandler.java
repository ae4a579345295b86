/*
 * Click listener shared by many screens, where the action number chosen at construction fixes how
 * the untyped target is cast and what a click does. Cases cover deleting a long-pressed
 * conversation and deleting or reporting a moment on three moment screens. Others open pages,
 * toggle a voice-room seat and retry a game load. Each action must be paired with a target of the
 * matching type, or the cast throws ClassCastException on click.
 */
package com.mitezo.ui.fragment;

import android.content.Context;
import android.view.View;

import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.ui.activity.BrowserActivity;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.activity.room.CloseStatusCallback;
import com.mitezo.ui.activity.room.RoomResultCallback;
import com.mitezo.ui.activity.room.VoiceActivity;
import com.mitezo.ui.adapter.MindAdapter;
import com.mitezo.ui.adapter.MindAdapter2;
import com.mitezo.widget.RichCharmVipView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoomMicGameView;
import com.mitezo.widget.SceneRoomChatView;
import com.mitezo.widget.room.SelectInvitationView;

import extras.IntentExtras;
import app.loading.GameLoadingView;
import app.lorveria.GameLoader;
import app.lorveria.StatsHolder;
import id.AppLogger;
import config.AppConfig;
import app.popup3.RoomBackgroundPopup;
import tech.renlefen.mgp.logger.SudLogger;
import app.chat.support.ActionRouter;
import app.chat.support.AesUrlEncoder;
import app.chat.support.LogUtil;
import app.chat.support.LoginChecker;
import app.chat.support.ResultCallback;
import app.lantaren.LantaRenController;

public final class ViewClickHandler implements View.OnClickListener {
    public final int action;
    /**
     * The target's type depends on action: for example, action 0 expects a MessageFragment, action
     * 5 a Context and action 11 a SelectInvitationView.
     */
    public final Object target;

    public ViewClickHandler(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0: {
                MessageFragment messageFragment = (MessageFragment) obj;
                // Uses the position and conversation stored by the long-press handler, which must
                // have run first, then dismisses the popup.
                messageFragment.binding.conversationLayout.deleteConversation(messageFragment.pendingCount, messageFragment.selectedConversation);
                messageFragment.loadingDialog.dismiss();
                return;
            }
            case 1: {
                MomentAttentionFragment momentAttentionFragment = (MomentAttentionFragment) obj;
                MomentBean momentBean = momentAttentionFragment.currentMoment;
                // The user's own moment is deleted; anyone else's leads to fetching a report
                // message for its author. The menu is closed in both cases.
                if (momentBean.isMe) {
                    momentAttentionFragment.momentPresenter.deleteMoment(momentBean.momentId);
                } else {
                    momentAttentionFragment.giftPresenter.fetchReportMessage(momentBean.userId);
                }
                momentAttentionFragment.moreDialog.cancel();
                return;
            }
            case 2: {
                MomentFragment momentFragment = (MomentFragment) obj;
                MomentBean momentBean2 = momentFragment.currentMoment;
                // Same delete-or-report rule as action 1, using this screen's presenters and menu.
                if (momentBean2.isMe) {
                    momentFragment.presenter.deleteMoment(momentBean2.momentId);
                } else {
                    momentFragment.pagePresenter.fetchReportMessage(momentBean2.userId);
                }
                momentFragment.moreMenu.dismiss();
                return;
            }
            case 3: {
                TopicDetailMomentFragment topicDetailMomentFragment = (TopicDetailMomentFragment) obj;
                MomentBean momentBean3 = topicDetailMomentFragment.currentMoment;
                if (momentBean3.isMe) {
                    topicDetailMomentFragment.presenter.deleteMoment(momentBean3.momentId);
                } else {
                    topicDetailMomentFragment.detailPresenter.fetchReportMessage(momentBean3.userId);
                }
                topicDetailMomentFragment.menuDialog.dismiss();
                return;
            }
            case 4: {
                RoomBackgroundPopup roomBackgroundPopup = (RoomBackgroundPopup) obj;
                roomBackgroundPopup.getClass();
                // The click is forwarded only when the login check passes and a callback is set,
                // as status 2 with the tag "dialog".
                if (LoginChecker.check()) {
                    ResultCallback<Object> resultCallback = roomBackgroundPopup.backgroundCallback;
                    if (resultCallback != null) {
                        resultCallback.onStatus(2, "dialog");
                        return;
                    }
                    return;
                }
                return;
            }
            case 5:
                // Routes to the "Earnings" destination with no extra data, using the target as the
                // Context.
                ActionRouter.route((Context) obj, "Earnings", null);
                return;
            case 6: {
                ((RichCharmVipView) obj).getClass();
                return;
            }
            case 7: {
                RichCharmVipView2 richCharmVipView2 = (RichCharmVipView2) obj;
                RichCharmVipView2.ItemClickListener itemClickListener = richCharmVipView2.itemClick;
                if (itemClickListener != null) {
                    MallCallbackDispatcher mallCallbackDispatcher = (MallCallbackDispatcher) itemClickListener;
                    // Kind 4 means the dispatcher's target is a MindAdapter; every other kind
                    // casts it to MindAdapter2. Both branches build the same page.
                    switch (mallCallbackDispatcher.kind) {
                        case 4: {
                            MindAdapter mindAdapter = (MindAdapter) mallCallbackDispatcher.target;
                            int viewType = MindAdapter.zeroViewType;
                            mindAdapter.getClass();
                            // The stored token is encrypted with AesUrlEncoder into the page's
                            // data parameter, and AppSingleton's isDebug flag chooses between the
                            // test and production hosts.
                            String encrypt = AesUrlEncoder.encrypt("token=" + AppConfig.getInstance().getToken());
                            String str;
                            if (AppSingleton.getInstance().isDebug) {
                                str = IntentExtras.concat("https://mtest.h5-host.example/#/pages/member/charmValue?data=", encrypt, "&r=123");
                            } else {
                                str = IntentExtras.concat("https://m.h5-host.example/#/pages/member/charmValue?data=", encrypt, "&r=123");
                            }
                            LogUtil.log("链接" + str);
                            BrowserActivity.start(mindAdapter.getContext(), str, "魅力值");
                            return;
                        }
                        default: {
                            MindAdapter2 mindAdapter2 = (MindAdapter2) mallCallbackDispatcher.target;
                            mindAdapter2.getClass();
                            String encrypt2 = AesUrlEncoder.encrypt("token=" + AppConfig.getInstance().getToken());
                            String str;
                            if (AppSingleton.getInstance().isDebug) {
                                str = IntentExtras.concat("https://mtest.h5-host.example/#/pages/member/charmValue?data=", encrypt2, "&r=123");
                            } else {
                                str = IntentExtras.concat("https://m.h5-host.example/#/pages/member/charmValue?data=", encrypt2, "&r=123");
                            }
                            LogUtil.log("链接" + str);
                            BrowserActivity.start(mindAdapter2.getContext(), str, "魅力值");
                            return;
                        }
                    }
                }
                return;
            }
            case 8: {
                ((RoomMicGameView) obj).getClass();
                return;
            }
            case 9: {
                SceneRoomChatView sceneRoomChatView = (SceneRoomChatView) obj;
                View contentView = sceneRoomChatView.contentView;
                if (contentView != null) {
                    // Posting defers the work to the content view's message queue instead of
                    // running it inside the click; nothing happens when the content view is null.
                    contentView.post(new androidx.camera.core.impl.i_2(sceneRoomChatView, 13));
                    return;
                }
                return;
            }
            case 10: {
                ResultCallback resultCallback2 = (ResultCallback) obj;
                // A null callback makes the click a no-op; otherwise the callback receives
                // Boolean.TRUE through onNext.
                if (resultCallback2 != null) {
                    resultCallback2.onNext(Boolean.TRUE);
                    return;
                }
                return;
            }
            case 11: {
                SelectInvitationView selectInvitationView = (SelectInvitationView) obj;
                SelectInvitationView.OnSelectListener listener = selectInvitationView.listener;
                if (listener != null) {
                    // The adapter index is zero-based but closeSeat is sent index + 1, so
                    // seatIndex 0 goes out as seat 1. It passes the inverse of the current closed
                    // flag, so each click toggles the seat.
                    int index = selectInvitationView.seatIndex;
                    VoiceActivity voiceActivity = (VoiceActivity) listener;
                    LantaRenSeatEntity item = voiceActivity.userAdapter.getItem(index);
                    if (item != null) {
                        boolean isClose = item.isClose;
                        LantaRenController controller = LantaRenController.getInstance();
                        controller.lantaRen.closeSeat(index + 1, !isClose, new RoomResultCallback(new CloseStatusCallback(voiceActivity, isClose)));
                    }
                }
                // The view is dismissed whether or not a listener or seat item was found.
                selectInvitationView.dismiss();
                return;
            }
            default: {
                GameLoadingView gameLoadingView = (GameLoadingView) obj;
                StatsHolder statsHolder = gameLoadingView.holder;
                statsHolder.getClass();
                // Retry logs, resets the tracker and releases the loader before loading again with
                // the config the loader already holds, then hides the retry view.
                AppLogger.log("onLoadingRetry", "ProxySudFSTAPPImpl");
                SudLogger.d(GameLoader.TAG, "onLoadingRetry");
                GameLoader gameLoader = statsHolder.loader;
                gameLoader.tracker.reset();
                gameLoader.release();
                gameLoader.load(gameLoader.config);
                gameLoadingView.retryView.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }
}
