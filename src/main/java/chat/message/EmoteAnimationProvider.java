/*
 * Binds rows of view type 8 by playing the emote Lottie animation whenever the message's isEmote
 * flag is false; the flag is only read here, so each such bind plays the animation again.
 */
package chat.message;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.MessageBaseBean;

public final class EmoteAnimationProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

    /**
     * 消息类型
     */
    @Override
    public final int getItemViewType() {
        return 8;
    }

    /**
     * Item 布局
     */
    @Override
    public final int getLayoutId() {
        return R.layout.item_emote_animation_mesage;
    }

    /**
     * 数据绑定
     */
    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object data) {


        MessageBaseBean message = (MessageBaseBean) data;

        if (!message.getBaseMessageBean().isEmote) {

            LottieAnimationView emoteAnimation = helper.getView(R.id.lottieView);
            emoteAnimation.setAnimation(R.raw.emote_animation);
            // A repeat count of 1 plays the animation twice in total before it stops.
            emoteAnimation.setRepeatCount(1);
            emoteAnimation.playAnimation();
        }



    }
}
