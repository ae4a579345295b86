/*
 * Binds dice rows of view type 7: the avatar, formatted nickname, wealth and VIP badge, then the
 * die face taken from the message content. A rolled value plays its Lottie animation only on the
 * first bind of that message, which the isPaly flag on the message bean records. Later binds, such
 * as after scrolling back, show the matching static die image instead.
 */
package chat.message;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.MessageBaseBean;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

/**
 * 骰子消息
 */
public final class DiceMessageProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

    /**
     * 消息类型
     */
    @Override
    public final int getItemViewType() {
        return 7;
    }

    /**
     * Item 布局
     */
    @Override
    public final int getLayoutId() {
        return R.layout.item_text_dice_mesage;
    }

    /**
     * 数据绑定
     */
    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object data) {

        MessageBaseBean message = (MessageBaseBean) data;

        Context context = getContext();
        String avatar = message.getBaseMessageBean().userAvatar;

        // Both sides use the same SizeUtils.dp2px(35.0F) value, so the avatar request is square. The default
        // header icon is the placeholder.
        String resized = ImageLoader2.resizeOssUrl(SizeUtils.dp2px(35.0F), SizeUtils.dp2px(35.0F), avatar);

        ImageLoader2.loadImage(context, helper.getView(R.id.baseAvatarIv), resized, R.drawable.mine_header_defult_icon);

        // 用户昵称
        helper.setText(R.id.userNicknameTv, NicknameFormatter.format(message.getBaseMessageBean().userNickname));

        // 财富等级
        helper.setText(R.id.userWealthTv, "财：" + message.getBaseMessageBean().userWealth);

        // VIP 等级
        if (message.getBaseMessageBean().userIsVip) {
            // The VIP text is written only for VIP senders; level 0 shows "VIP " alone, and
            // otherwise level 5, for example, becomes "VIP 5".
            if (message.getBaseMessageBean().userVipLevel == 0) {
                helper.setText(R.id.utVipLevel, "VIP ");
            } else {
                helper.setText(R.id.utVipLevel, "VIP " + message.getBaseMessageBean().userVipLevel);
            }

        }

        // 是否显示 VIP
        helper.getView(R.id.utVipLevel).setVisibility(message.getBaseMessageBean().userIsVip ? View.VISIBLE : View.GONE);
        LottieAnimationView diceAnimation = helper.getView(R.id.lottieView);

        String msgContent = message.getBaseMessageBean().msgContent; // 骰子的点数
        // The content is a zero-based face index held as a string: "0" selects dice_one, "2"
        // selects dice_three and "5" selects dice_six. Any other value leaves the animation and
        // image from whatever this recycled holder showed before, and a null content makes the
        // String switch throw a NullPointerException.
        switch (msgContent) {
            case "0":
                diceAnimation.setAnimation(R.raw.dice_one);
                // Each case points Lottie at the asset folder holding the images its animation
                // references, and sets the matching static die drawable used once the animation
                // has played.
                diceAnimation.setImageAssetsFolder("dice_one/");
                helper.setImageDrawable(R.id.diceIv, ContextCompat.getDrawable(getContext(), R.drawable.ic_one_dice));
                break;
            case "1":
                diceAnimation.setAnimation(R.raw.dice_two);
                diceAnimation.setImageAssetsFolder("dice_two/");
                helper.setImageDrawable(R.id.diceIv, ContextCompat.getDrawable(getContext(), R.drawable.ic_two_dice));
                break;
            case "2":
                diceAnimation.setAnimation(R.raw.dice_three);
                diceAnimation.setImageAssetsFolder("dice_three/");
                helper.setImageDrawable(R.id.diceIv, ContextCompat.getDrawable(getContext(), R.drawable.ic_three_dice));
                break;
            case "3":
                diceAnimation.setAnimation(R.raw.dice_four);
                diceAnimation.setImageAssetsFolder("dice_four/");
                helper.setImageDrawable(R.id.diceIv, ContextCompat.getDrawable(getContext(), R.drawable.ic_four_dice));
                break;
            case "4":
                diceAnimation.setAnimation(R.raw.dice_five);
                diceAnimation.setImageAssetsFolder("dice_five/");
                helper.setImageDrawable(R.id.diceIv, ContextCompat.getDrawable(getContext(), R.drawable.ic_five_dice));
                break;
            case "5":
                diceAnimation.setAnimation(R.raw.dice_six);
                diceAnimation.setImageAssetsFolder("dice_six/");
                helper.setImageDrawable(R.id.diceIv, ContextCompat.getDrawable(getContext(), R.drawable.ic_six_dice));
                break;

        }


        // The flag lives on the message bean, not the view, so it survives holder recycling; it is
        // set before playing so any later bind of the same message takes the static branch.
        if (!message.getBaseMessageBean().isPaly) {
            //动画没播放过
            message.getBaseMessageBean().isPaly = true;
            //播放动画效果
            diceAnimation.setVisibility(View.VISIBLE);
            // Only one of the two views is shown at a time: the animation while it plays, and the
            // static die afterwards.
            helper.setGone(R.id.diceIv, true);
            diceAnimation.playAnimation();

        } else {
            diceAnimation.setVisibility(View.GONE);
            helper.setVisible(R.id.diceIv, true);
        }
    }
}
