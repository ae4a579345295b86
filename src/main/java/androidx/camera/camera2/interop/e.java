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
        io.reactivex.ObservableOnSubscribe<Object> {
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
}
