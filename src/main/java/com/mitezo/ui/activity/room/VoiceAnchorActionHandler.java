/*
 * Handles UI events of VoiceAnchorActivity, with the action code given at construction choosing
 * what each entry point does. call answers Rx events: message input, gift recipients, sponsor
 * page, effect panel, ranking, room state, user detail, mic mute and the contribution page.
 * onClick answers the confirm dialog by leaving the room, onTextSend checks and sends chat text,
 * and onNext receives the leave or destroy outcome. A leave started in onClick hands the
 * controller a new instance built with 12 or 13, so that instance's onNext closes the activity.
 */
package com.mitezo.ui.activity.room;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.trtcvoiceroom.ui.widget.AudioEffectPanel;
import com.tencent.liteav.trtcvoiceroom.ui.widget.ConfirmDialogFragment;
import com.tencent.liteav.trtcvoiceroom.ui.widget.InputTextMsgDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.WebActivity;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import config.AppConfig;
import app.chat.support.AesUrlEncoder;
import app.chat.support.ResultCallback;
import app.lantaren.LantaRenController;

public final class VoiceAnchorActionHandler implements ConfirmDialogFragment.NegativeClickListener, ConfirmDialogFragment.PositiveClickListener, InputTextMsgDialog.OnTextSendListener, rx.functions.Action1, ResultCallback<Boolean> {
    /**
     * These are the action codes given to the handler that onClick creates for its leave request.
     * onNext treats 12 and any other code the same way.
     */
    public static final int ACTION_CREATE_THEN_DESTROY = 12;
    public static final int ACTION_CREATE_THEN_EXIT = 13;
    public final int action;
    public final VoiceAnchorActivity activity;

    public VoiceAnchorActionHandler(VoiceAnchorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onStatus(int type, Serializable obj) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void call(Object o) {
        VoiceAnchorActivity a = activity;
        switch (action) {
            case 3:
                Void t = (Void) o;
                // The anchor skips the ban check: isBan is set true and the input dialog opens.
                // For other users the dialog opens only when isBan is true; otherwise a muted
                // toast is shown.
                if (LantaRenController.getInstance().isAnchor) {
                    //房主一直是非禁言状态
                    UserInfoEntity.getInstance().isBan = true;
                    a.showInputMsgDialog();
                    return;
                }
                if (UserInfoEntity.getInstance().isBan) {
                    a.showInputMsgDialog();
                } else {
                    ToastUtils.showShort("您已被禁言");
                }
                break;
            case 10:

                /**选择麦上用户*/
                t = (Void) o;

                // A null seat entity, or one without a user name, only produces a toast saying the
                // room is still initializing.
                if (a.seatEntity == null || a.seatEntity.userName == null) {

                    ToastUtil.toastShortMessage("房间还在初始化");

                } else {
                    // Rebuilds the recipient list from scratch. The activity's own seat entity
                    // goes first, then every adapter seat that is neither closed nor empty. Gift
                    // types and balance are requested after that.
                    a.selectedSeats.clear();
                    a.selectedSeats.add(a.seatEntity);
                    for (LantaRenSeatEntity seat : a.userAdapter.getData()) {
                        if (!seat.isClose) {
                            if (seat.isUsed) {
                                a.selectedSeats.add(seat);
                            }
                        }
                    }
                    a.presenter.loadGiftTypesAndBalance();
                }
                break;
            case 4:
                /**查看冠名用户*/
                t = (Void) o;
                // An empty sponsor id stops here with a toast, before any home page opens.
                if (TextUtils.isEmpty(UserInfoEntity.getInstance().bossUserId)) {
                    ToastUtils.showShort("暂无冠名");
                    return;
                }
                UserHomePageActivity.start(a, UserInfoEntity.getInstance().bossUserId, 0);
                break;
            case 5:

                /**音效面板*/

                t = (Void) o;

                // The effect panel may be null, in which case the click does nothing.
                AudioEffectPanel p = a.audioEffectPanel;
                if (p != null) {
                    p.show();
                }
                break;
            case 7:
                /**房间排行榜*/
                t = (Void) o;
                RoomRankingListActivity.start(a);
                break;
            case 8:
                t = (Void) o;
                a.onRoomStateChanged();
                break;
            case 9:
                t = (Void) o;
                a.presenter.queryRoomUserDetail(a.roomId + "");
                break;
            case 6:

                /**静音*/
                t = (Void) o;
                presentation:
                {

                    // Mute toggling needs the controller's roomState to equal 20. Any other state
                    // shows the join-room-first string and leaves the labelled block.
                    boolean flag = false;
                    if (LantaRenController.getInstance().roomState == 20) {
                        flag = true;
                    }
                    if (!flag) {
                        ToastUtils.showShort(a.getString(R.string.join_room_first));
                    }
                    if (!flag) {
                        break presentation;
                    }
                    // When the mic button is not selected the click unmutes; when it is selected,
                    // the click mutes.
                    if (!a.binding.btnToggleMic.isSelected()) {
                        LantaRenSeatEntity entity = null;
                        int seatIndex = LantaRenController.getInstance().seatIndex;
                        // Finds the user's own seat by matching seatIndex against seatList; a
                        // seatIndex of -1 or a null list skips the search. A found seat with
                        // isSeatMute set blocks unmuting and shows a toast.
                        if (seatIndex != -1) {
                            if (a.seatList != null) {
                                for (LantaRenSeatEntity seat : a.seatList) {
                                    if (seatIndex == seat.index) {
                                        entity = seat;
                                        break;
                                    }
                                }
                            }
                        }
                        if (entity != null) {
                            if (entity.isSeatMute) {
                                ToastUtils.showShort(a.getString(R.string.mute_anchor));
                                break presentation;
                            }
                        }

                        // Unmuting updates the seat mute flag, turns local audio back on and
                        // records false in muteStates for roomUserId. The mute branch does the
                        // same three steps with true.
                        LantaRenController.getInstance().updateSeatMute(a.roomUserId, false);
                        LantaRenController.getInstance().lantaRen.muteLocalAudio(false);
                        LantaRenController.getInstance().muteStates.put(a.roomUserId, false);
                        ToastUtils.showShort(a.getString(R.string.mute_cancel));
                    } else {
                        LantaRenController.getInstance().lantaRen.muteLocalAudio(true);
                        LantaRenController.getInstance().muteStates.put(a.roomUserId, true);
                        LantaRenController.getInstance().updateSeatMute(a.roomUserId, true);
                        ToastUtils.showShort(a.getString(R.string.mute_current));
                    }
                }
                break;
            default:

                /**贡献榜*/

                t = (Void) o;

                // The token, prefixed with "token=", and the room id are encrypted separately.
                // They become the data and rid parameters of the contribution-list page, whose
                // host depends on the debug flag.
                String token = AesUrlEncoder.encrypt("token=" + AppConfig.getInstance().getToken());

                String rid = AesUrlEncoder.encrypt("" + UserInfoEntity.getInstance().getRoomId());

                StringBuilder url = new StringBuilder();
                url.append(AppSingleton.getInstance().isDebug ? "https://test.chatroom.example/#/pages/activity/contributionList/contributionList" : "https://h5.chatroom.example/#/pages/activity/contributionList/contributionList");
                url.append("?data=");
                url.append(token);
                url.append("&rid=");
                url.append(rid);

                WebActivity.start(a, url.toString());


                break;
        }

    }

    @Override
    public void onClick() {
        VoiceAnchorActivity a = activity;
        switch (action) {
            // Action 0 closes the dialog and the popup, deletes the controller and finishes at
            // once, without any leave request.
            case 0:
                a.confirmFragment.dismiss();
                a.popupHelper.dismiss();
                LantaRenController.getInstance().delete();
                a.finish();
                break;
            default:
                a.confirmFragment.dismiss();
                a.popupHelper.dismiss();
                // The anchor first tells the presenter to exit and then destroys the room; a
                // non-anchor only exits. Either path finishes through onNext of the new handler,
                // and only when the result is true.
                if (LantaRenController.getInstance().isAnchor) {
                    a.presenter.exitRoom(UserInfoEntity.getInstance().getRoomId() + "", UserInfoEntity.getInstance().getRoomToken());
                    LantaRenController.getInstance().destroyRoom2(0, new VoiceAnchorActionHandler(a, ACTION_CREATE_THEN_DESTROY));
                } else {
                    LantaRenController.getInstance().exitRoom(0, new VoiceAnchorActionHandler(a, ACTION_CREATE_THEN_EXIT));
                }
                break;
        }
    }

    @Override
    public void onTextSend(String msg) {
        Activity a = activity;

        // An empty message is dropped silently. The limit counts UTF-8 bytes, not characters: 160
        // ASCII letters pass, while 54 Chinese characters make 162 bytes and get the too-long
        // toast.
        if (msg.length() == 0) {
            return;
        }
        if (msg.getBytes(StandardCharsets.UTF_8).length > 160) {
            Toast.makeText(a, a.getString(R.string.msg_is_too_long), Toast.LENGTH_SHORT).show();
        } else {

            LantaRenController.getInstance().sendTextMessage(msg);
        }
    }

    @Override
    public void onNext(Boolean aBoolean) {
        Activity a = activity;
        switch (action) {
            case ACTION_CREATE_THEN_DESTROY:
                // On true, both branches finish the activity before deleting the controller. On
                // false, the activity stays open.
                if (aBoolean) {
                    a.finish();
                    LantaRenController.getInstance().delete();
                }
                break;
            default:
                if (aBoolean) {

                    a.finish();
                    LantaRenController.getInstance().delete();
                }
                break;

        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(int i, String message) {

    }

}
