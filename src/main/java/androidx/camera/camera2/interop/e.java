// The app's lambda holder with an owner and one captured value (R8 name): new e(n, owner, arg) runs case n.
package androidx.camera.camera2.interop;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import com.mitezo.mvp.model.RoomTopicBean;
import com.mitezo.ui.activity.HouseActivity;
import com.mitezo.widget.LabelsView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.io.Serializable;

import app.chat.support.ResultCallback;

public final class e implements ResultCallback<Boolean>, TRTCVoiceRoomCallback.ActionCallback, LabelsView.LabelTextProvider,
        io.reactivex.ObservableOnSubscribe<Object>, com.mitezo.widget.SoundView.OnPlayCompleteListener,
        com.chad.library.adapter.base.listener.OnItemClickListener, n4.b, app.dialog.UpdateAppDialog.OnUpdateListener {
    public final int a;
    public final Object b;
    public final Object c;

    public e(int kind, Object owner, Object arg) {
        this.a = kind;
        this.b = owner;
        this.c = arg;
    }

    @Override
    public void onNext(Boolean result) {
        switch (this.a) {
            // case 3: the car animation file is downloaded; case 9: a missing mp4 gift is downloaded for its next play.
            case 3:
            case 9:
                Log.i("GiftDownload", "downloaded: " + result);
                return;
            // case 7: "去充值" in the low-balance dialog opens the recharge screen (as RechargeActivity.start(context, 0)).
            case 7: {
                if (!result) {
                    return;
                }
                Activity activity = (Activity) this.b;
                activity.startActivity(new Intent().setClassName(activity, "com.mitezo.ui.activity.RechargeActivity")
                        .putExtra("accost_tyro", 0));
                return;
            }
            // case 18: the microphone is granted for re-entering the saved room (RoomHallEnterCallback): once the
            // room's IM group answers, the hall's fragment enters it with the entry reply (the arg).
            case 18: {
                com.mitezo.mvp.model.EnterBean enter = (com.mitezo.mvp.model.EnterBean) this.c;
                com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager.getInstance().getGroupInfo(enter.getRoomId(),
                        new com.mitezo.ui.fragment.RoomGroupInfoCallback((com.mitezo.ui.fragment.RoomFragment) this.b, enter));
                return;
            }
            default:
                throw new IllegalStateException("e case " + this.a);
        }
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onStatus(int status, Serializable information) {
    }

    @Override
    public void onComplete() {
    }

    // TRTC results: case 23 (enterSeat) hands success on to the room's result callback.
    @Override
    @SuppressWarnings("unchecked")
    public void onCallback(int code, String msg) {
        switch (this.a) {
            case 23:
                ((ResultCallback<Object>) this.c).onNext(code == 0);
                return;
            // case 24 (LantaRenController.loginRoom): a successful login marks the controller logged in; the caller's RoomCallback gets the result.
            case 24:
                ((app.lantaren.LantaRenController) this.b).isLoggedIn = code == 0;
                ((app.chat.support.RoomCallback<com.mitezo.mvp.model.room.BaseRoomBean>) this.c).accept(new com.mitezo.mvp.model.room.BaseRoomBean(code, code == 0, msg));
                return;
            // case 22 (LantaRenController, an admin's type-8 message): the owner's device kicked the user off
            // seat microphoneIndex; the room hears that user left the seat (a type-4 message, type 0), as
            // accepting a seat request announces the seat taken.
            case 22: {
                app.lantaren.LantaRenController controller = (app.lantaren.LantaRenController) this.b;
                com.mitezo.mvp.model.room.BaseMessageBean kicked = (com.mitezo.mvp.model.room.BaseMessageBean) this.c;
                if (code != 0) {
                    if (controller.context != null) controller.context.onError(code, msg);
                    return;
                }
                com.mitezo.mvp.model.room.BaseMessageBean message = new com.mitezo.mvp.model.room.BaseMessageBean();
                message.sendDateTime = String.valueOf(System.currentTimeMillis());
                message.userAvatar = kicked.userAvatar;
                message.userCharm = kicked.userCharm;
                message.userId = kicked.userId;
                message.userIsVip = kicked.userIsVip;
                message.userNickname = kicked.userNickname;
                message.userWealth = kicked.userWealth;
                message.userVipLevel = kicked.userVipLevel;
                message.microphoneIndex = kicked.microphoneIndex;
                message.type = 0;
                controller.pendingMessage = message;
                controller.lantaRen.sendRoomTextMsg(controller.buildMessageJson(message, 4), null);
                return;
            }
            default:
                throw new IllegalStateException("e case " + this.a);
        }
    }

    // case 4: the room's topic labels on HouseActivity; the topic whose id is the arg is selected and kept.
    @Override
    public CharSequence getLabelText(TextView label, int position, Object data) {
        switch (this.a) {
            case 4: {
                RoomTopicBean topic = (RoomTopicBean) data;
                HouseActivity activity = (HouseActivity) this.b;
                label.setText(topic.getLiveChatRoomTopicName());
                if (topic.getLiveChatRoomTopicID().equals(this.c)) {
                    activity.roomTopic = topic;
                    activity.binding.labelsView1.setSelects(position);
                }
                return topic.getLiveChatRoomTopicName();
            }
            default:
                throw new IllegalStateException("e case " + this.a);
        }
    }

    // case 14: an anonymous gift row's gift icon, loaded as a 20dp bitmap for its image span (on the io thread).
    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Object> emitter) throws Exception {
        switch (this.a) {
            case 14: {
                com.chad.library.adapter.base.provider.BaseItemProvider<?> provider = (com.chad.library.adapter.base.provider.BaseItemProvider<?>) this.b;
                com.mitezo.mvp.model.room.BaseMessageBean bean = (com.mitezo.mvp.model.room.BaseMessageBean) this.c;
                int size = com.blankj.utilcode.util.SizeUtils.dp2px(20);
                emitter.onNext(com.bumptech.glide.Glide.with(provider.getContext()).asBitmap().load(bean.giftIcon)
                        .submit(size, size).get());
                emitter.onComplete();
                return;
            }
            default:
                throw new IllegalStateException("e case " + this.a);
        }
    }

    // case 10: a chat skill card's voice has played out: the chat screen's skill banner (holder c's screen) turns again.
    @Override
    public void onCompletion() {
        switch (this.a) {
            case 10: {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) this.c;
                app.chat.support.LogUtil.log("\u5f00\u59cb\u8f6e\u64ad");
                ((com.youth.banner.Banner) ((Activity) holder.itemView.getContext()).findViewById(com.mitezo.R.id.banner)).start();
                return;
            }
            default:
                throw new IllegalStateException("e case " + this.a);
        }
    }

    // cases 11, 12: a moment's photo strip; the tapped photo opens the preview of the strip's list (the arg).
    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
        switch (this.a) {
            case 11:
            case 12:
                com.mitezo.ui.activity.PhotoReviewActivity.start(adapter.getContext(), position,
                        (java.util.List<com.mitezo.widget.ninegrid.NineGridImageInfo>) this.c);
                return;
            default:
                throw new IllegalStateException("e case " + this.a);
        }
    }

    // case 16: the delete-order popup of OrderFragment; confirming deletes the order (the arg).
    @Override
    public void onConfirm() {
        switch (this.a) {
            case 16:
                com.mitezo.ui.fragment.OrderFragment.deleteOrder((com.mitezo.ui.fragment.OrderFragment) this.b,
                        (com.mitezo.mvp.model.SkillOrderBean) this.c);
                return;
            default:
                throw new IllegalStateException("e case " + this.a);
        }
    }

    // case 6: the update dialog's "update": the new version downloads with a progress notification
    // into the folder that ApkDownloadCallback saves it in.
    @Override
    public void onUpdate(com.mitezo.mvp.model.UpdateApp update) {
        com.mitezo.ui.activity.MainActivity activity = (com.mitezo.ui.activity.MainActivity) this.b;
        com.mitezo.ui.activity.MainActivity.downloadUpdate(activity, update.downloadUrl,
                activity.getExternalCacheDir(),
                new androidx.core.app.NotificationCompat.Builder(activity, "200"));
    }
}
