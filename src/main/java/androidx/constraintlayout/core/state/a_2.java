// The app's lambda holder without an owner (R8 name): new a_2(n) runs case n.
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mitezo.base.AppSingleton;
import com.mitezo.ui.activity.WithdrawalActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import com.mitezo.mvp.model.JobTagBean;
import com.mitezo.mvp.model.TopicBean;
import com.mitezo.widget.AnimHeader;
import com.mitezo.widget.LabelsView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.mitezo.mvp.model.room.BaseRoomBean;

import app.chat.support.RoomCallback;

public final class a_2 implements DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator,
        LabelsView.LabelTextProvider, TRTCVoiceRoomCallback.ActionCallback, rx.functions.Action1<Object>,
        RoomCallback<BaseRoomBean>, app.chat.support.ResultCallback<Object>, certify.CertifyService.Callback,
        io.reactivex.functions.Function3<com.mitezo.base.ApiResult<com.mitezo.mvp.model.room.AllTypeGiftBean>,
                com.mitezo.base.ApiResult<com.mitezo.mvp.model.room.GiftListBean>, com.mitezo.base.ApiResult<Integer>,
                com.mitezo.base.ApiResult<com.mitezo.mvp.model.room.AllTypeGiftBean>> {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    // case 1: the app's pull-to-refresh header.
    @NonNull
    @Override
    public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
        return new AnimHeader(context);
    }

    // case 2: the load-more footer.
    @NonNull
    @Override
    public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
        return new ClassicsFooter(context);
    }

    // cases 12, 18, 19: a moment's topics as "#topic#"; case 13: the topic picker's plain names;
    // case 15: a user's tags on the home page.
    @Override
    public CharSequence getLabelText(TextView label, int position, Object item) {
        if (this.a == 15) {
            return ((JobTagBean) item).text;
        }
        TopicBean data = (TopicBean) item;
        if (this.a == 13) {
            return data.topicText;
        }
        return "#" + data.topicText + "#";
    }

    // cases 24 to 29: results of the voice-room seat, invitation and message calls are logged.
    @Override
    public void onCallback(int code, String msg) {
        switch (this.a) {
            case 24:
                Log.i("LantaRenUtil", "pickSeat: " + code + " " + msg);
                return;
            case 25:
                Log.i("LantaRenUtil", "sendInvitation: " + code + " " + msg);
                return;
            case 26:
                Log.i("LantaRenUtil", "rejectInvitation: " + code + " " + msg);
                return;
            default:
                Log.i("LantaRenUtil", "sendRoomTextMsg: " + code + " " + msg);
                return;
        }
    }

    // Throttled clicks: case 7 AccountSecurityActivity's phone row, case 8 BindingActivity's unbind
    // button while no WeChat is bound, cases 10 and 14 the earnings screens' transfer buttons, case 6
    // AboutUsActivity's service number, which it dials.
    @Override
    public void call(Object unused) {
        switch (this.a) {
            case 7:
                ToastUtil.toastShortMessage("手机号已绑定");
                return;
            case 8:
                ToastUtil.toastShortMessage("请先绑定微信");
                return;
            case 6:
                AppSingleton.getInstance().app.startActivity(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:4000000000"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            case 10:
            case 14:
                // As LoginChecker starts a screen from no activity: the app's context, a new task.
                Context context = AppSingleton.getInstance().app;
                context.startActivity(new Intent(context, WithdrawalActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                throw new IllegalStateException("androidx.constraintlayout.core.state.a_2 case " + this.a);
        }
    }

    // case 17: the acceptSeatInvitation result is logged.
    @Override
    public void accept(BaseRoomBean result) {
        Log.i("LantaRenUtil", "acceptSeatInvitation: " + result.code + " " + result.message);
    }

    // case 5: the gift panel's three answers in one: the gift groups, with the usable coin balance.
    @Override
    public com.mitezo.base.ApiResult<com.mitezo.mvp.model.room.AllTypeGiftBean> apply(
            com.mitezo.base.ApiResult<com.mitezo.mvp.model.room.AllTypeGiftBean> allTypes,
            com.mitezo.base.ApiResult<com.mitezo.mvp.model.room.GiftListBean> byType, com.mitezo.base.ApiResult<Integer> coin) {
        allTypes.data.userUsableCoin = coin.data;
        return allTypes;
    }

    // case 3: the result of inviting a user up to seat 0 is logged.
    @Override
    public void onNext(Object result) {
        Log.i("LantaRenUtil", "pickSeat: " + result);
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onError(int code, String message) {
        Log.i("LantaRenUtil", "pickSeat: " + code + " " + message);
    }

    @Override
    public void onStatus(int status, java.io.Serializable information) {
    }

    @Override
    public void onComplete() {
    }

    // case 9: the identity verification's answer is logged; the screen asks the backend for the outcome.
    @Override
    public void onResponse(java.util.Map<String, String> response) {
        Log.i("Certification", "verify: " + response);
    }
}
