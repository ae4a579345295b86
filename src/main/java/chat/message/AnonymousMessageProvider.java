/*
 * Binds list rows of view type 2 from the message wrapper's BaseMessageBean. For an anonymous
 * sender the level block and VIP badge are hidden; otherwise the wealth and VIP text are filled in
 * and the badge follows userIsVip. Each bind then rebuilds nameSpan. When a CompositeDisposable
 * was supplied, it also starts a background job built from the provider and the message, and that
 * job's result is handled on the main thread together with the view holder. The job's disposable
 * joins that composite so its owner can cancel pending work in one call.
 */
package chat.message;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.model.room.MessageBaseBean;

/**
 * 神秘人消息
 */
public final class AnonymousMessageProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {
    /**
     * A null argument leaves subscriptions null, and convert then skips its background step
     * entirely.
     */
    public AnonymousMessageProvider(io.reactivex.disposables.CompositeDisposable subscriptions) {

        if (subscriptions != null) {
            this.subscriptions = subscriptions;
        }

    }

    public SpannableString spannable;
    public StringBuilder builder;
    public final ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.GREEN);

    public ImageSpan imageSpan;
    public io.reactivex.disposables.CompositeDisposable subscriptions;

    /**
     * 消息类型
     */
    @Override
    public final int getItemViewType() {
        return 2;
    }

    /**
     * Item 布局
     */
    @Override
    public final int getLayoutId() {
        return R.layout.anonymous_message_layout;
    }


    @Override
    public final void convert(BaseViewHolder helper, Object data) {

        // data must be a MessageBaseBean or the cast throws; when it carries no BaseMessageBean
        // the row is left as it was bound before.
        BaseMessageBean baseMsg = ((MessageBaseBean) data).getBaseMessageBean();
        if (baseMsg != null) {

            // The VIP visibility line further down keeps utVipLevel hidden for anonymous senders
            // and otherwise follows userIsVip.
            if (baseMsg.anonymity) {
                helper.setGone(R.id.userLevelLayout, true);
                helper.setGone(R.id.utVipLevel, true);
            } else {
                helper.setVisible(R.id.userLevelLayout, true);
                helper.setVisible(R.id.utVipLevel, true);
            }

            // 财富等级
            helper.setText(R.id.userWealthTv, "财：" + baseMsg.userWealth);

            // VIP 等级
            if (baseMsg.userIsVip) {

                // The text is only written for VIP senders; level 0 gives "VIP " with no number,
                // while level 3 gives "VIP 3".
                if (baseMsg.userVipLevel == 0) {

                    helper.setText(R.id.utVipLevel, "VIP ");
                } else {

                    helper.setText(R.id.utVipLevel, "VIP " + baseMsg.userVipLevel);
                }
            }

            // 是否显示 VIP
            helper.getView(R.id.utVipLevel).setVisibility(baseMsg.userIsVip && !baseMsg.anonymity ? View.VISIBLE : View.GONE);

            // Stored in a provider field, so every bind replaces the span left by the previous
            // row.
            nameSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue_500));


            if (subscriptions != null) {
                subscriptions.add(io.reactivex.Observable
                        .create(new androidx.camera.camera2.interop.e(14, this, baseMsg))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new androidx.camera.core.processing.k_2(this, 4, baseMsg, helper)));
            }
        }

    }

    public ForegroundColorSpan nameSpan;
}
