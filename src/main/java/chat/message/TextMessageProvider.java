/*
 * Binds plain text chat rows of view type 1. Anonymous messages get a fixed avatar, the name
 * "神秘人", hidden wealth, VIP and noble views, and the default white bubble. Other messages get the
 * wealth, VIP badge and avatar, an optional host tag before the nickname, and the text in either
 * the sender's nine-patch bubble with its font color or the default bubble. They also get a noble
 * badge when a title URL exists. Holders are recycled, so each branch explicitly resets the views
 * that the other branch may have changed.
 */
package chat.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.model.room.MessageBaseBean;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NinePatchHelper;

/**
 * 文字消息
 */
public final class TextMessageProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

    /**
     * 消息类型
     */
    @Override
    public final int getItemViewType() {
        return 1;
    }

    /**
     * Item 布局
     */
    @Override
    public final int getLayoutId() {
        return R.layout.item_text_mesage;
    }

    /**
     * 数据绑定
     */
    @Override
    public final void convert(BaseViewHolder helper, Object data) {

        MessageBaseBean message = (MessageBaseBean) data;

        // A message without a BaseMessageBean leaves the row as it was bound before.
        BaseMessageBean baseMsg = message.getBaseMessageBean();
        if (baseMsg != null) {

            TextView userNicknameTv = helper.getView(R.id.userNicknameTv);
            if (baseMsg.anonymity) {
                Context context = getContext();
                // All anonymous senders share this fixed avatar image, requested at the same 35dp
                // square size as real avatars.
                String avatar = "https://static.chatroom.example/5447011F5C3E4D6F8B7AF8B811D58915.png";

                String resized = ImageLoader2.resizeOssUrl(SizeUtils.dp2px(35.0F), SizeUtils.dp2px(35.0F), avatar);

                ImageLoader2.loadImage(context, helper.getView(R.id.baseAvatarIv), resized, R.drawable.mine_header_defult_icon);

                // 用户昵称
                helper.setText(R.id.userNicknameTv, "神秘人");

                // 财富等级
                helper.setGone(R.id.userWealthTv, true);

                // VIP 等级
                helper.setGone(R.id.utVipLevel, true);

                // 贵族牌
                helper.setGone(R.id.ivNoble, true);

                // 消息文字
                helper.setTextColor(R.id.barrageTv, ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
                helper.setText(R.id.barrageTv, "" + message.getBaseMessageBean().msgContent);
                helper.getView(R.id.barrageTv).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_gift_comtent_new));
                // Default bubble with 5dp padding on every side, matching the default branch for
                // named senders.
                helper.getView(R.id.barrageTv).setPadding(SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F));
                helper.getView(R.id.iv_nobility).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_gift_comtent_new));

                // Clears a host tag that an earlier non-anonymous bind may have left on this
                // recycled nickname view.
                userNicknameTv.setCompoundDrawables(null, null, null, null);
            } else {
                // 财富等级
                helper.setVisible(R.id.userWealthTv, true);
                // The wealth view is shown again first, because an anonymous bind of this recycled
                // holder marks it gone.
                helper.setText(R.id.userWealthTv, "财：" + baseMsg.userWealth);

                // VIP 等级
                if (message.getBaseMessageBean().userIsVip) {
                    // For the VIP text, level 0 gives "VIP " and level 2 gives "VIP 2"; nothing is
                    // written for non-VIP senders, whose badge is hidden below.
                    if (message.getBaseMessageBean().userVipLevel == 0) {
                        helper.setText(R.id.utVipLevel, "VIP ");
                    } else {
                        helper.setText(R.id.utVipLevel, "VIP " + message.getBaseMessageBean().userVipLevel);
                    }

                }

                // 是否显示 VIP
                helper.getView(R.id.utVipLevel).setVisibility(message.getBaseMessageBean().userIsVip ? View.VISIBLE : View.GONE);

                Context context = getContext();
                String avatar = message.getBaseMessageBean().userAvatar;

                String resized = ImageLoader2.resizeOssUrl(SizeUtils.dp2px(35.0F), SizeUtils.dp2px(35.0F), avatar);
                ImageLoader2.loadImage(context, helper.getView(R.id.baseAvatarIv), resized, R.drawable.mine_header_defult_icon);


                //如果是房主加房主tag
                if (baseMsg.isHost) {

                    // 在这里加载 Drawable 并设置 bounds
                    Drawable drawable1 = ContextCompat.getDrawable(getContext(), R.drawable.hoster_tag);
                    // setCompoundDrawables draws nothing without bounds, so the tag is given its
                    // intrinsic size here; the 3dp padding then separates it from the nickname.
                    drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());

                    // 设置代表 主播标识 的 drawable
                    userNicknameTv.setCompoundDrawables(drawable1, null, null, null);

                    userNicknameTv.setCompoundDrawablePadding(SizeUtils.dp2px(3.0F));
                } else {
                    // Removes a host tag left by a previous bind of this holder.
                    userNicknameTv.setCompoundDrawables(null, null, null, null);
                }

                // 消息文字
                helper.setText(R.id.barrageTv, "" + message.getBaseMessageBean().msgContent);

                // 用户昵称
                helper.setText(R.id.userNicknameTv, NicknameFormatter.format(message.getBaseMessageBean().userNickname));


                // A custom bubble is used only when both the bubble object and its file are
                // present; otherwise the default background and white text apply.
                if (message.getBaseMessageBean().bubble != null && message.getBaseMessageBean().bubble.bubbleFile != null) {
                    // Drops the default background that the other branch puts on iv_nobility.
                    helper.getView(R.id.iv_nobility).setBackground(null);
                    int fontColor = ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white);
                    try {
                        // Color.parseColor accepts values such as "#FFCC00"; a malformed string
                        // throws IllegalArgumentException and a null one throws
                        // NullPointerException, and both keep the white default.
                        fontColor = Color.parseColor(message.getBaseMessageBean().bubble.fontColor);
                    } catch (IllegalArgumentException | NullPointerException e) {
                        // Keep the default white text color.
                    }
                    helper.setTextColor(R.id.barrageTv, fontColor);
                    // The bubble file becomes the text background through NinePatchHelper. The
                    // padding set next is 20dp on the sides, against 5dp for the default bubble.
                    NinePatchHelper.setNinePatchFromFile(getContext(), helper.getView(R.id.barrageTv), message.getBaseMessageBean().bubble.bubbleFile);

                    helper.getView(R.id.barrageTv).setPadding(SizeUtils.dp2px(20.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(20.0F), SizeUtils.dp2px(5.0F));
                } else {
                    helper.setTextColor(R.id.barrageTv, ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));

                    helper.getView(R.id.iv_nobility).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_gift_comtent_new));
                    helper.getView(R.id.barrageTv).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_gift_comtent_new));
                    helper.getView(R.id.barrageTv).setPadding(SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F));
                }


                //如果用户有贵族牌，则显示贵族牌
                if (message.getBaseMessageBean().titleUrl != null) {

                    // titleUrl alone decides whether the badge shows, and titleNameUrl is loaded
                    // in its place when present: with both set, titleNameUrl is loaded, and with
                    // only titleUrl set, titleUrl is loaded.
                    helper.getView(R.id.ivNoble).setVisibility(View.VISIBLE);
                    if (message.getBaseMessageBean().titleNameUrl != null) {

                        ImageLoader2.loadUrlWithPlaceholder(getContext(), helper.getView(R.id.ivNoble), message.getBaseMessageBean().titleNameUrl, R.drawable.mine_header_defult_icon);

                    } else {

                        ImageLoader2.loadUrlWithPlaceholder(getContext(), helper.getView(R.id.ivNoble), message.getBaseMessageBean().titleUrl, R.drawable.mine_header_defult_icon);

                    }
                } else {

                    helper.getView(R.id.ivNoble).setVisibility(View.GONE);
                }
            }

        }
    }
}
