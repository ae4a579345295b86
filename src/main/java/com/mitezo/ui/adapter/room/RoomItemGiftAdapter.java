/*
 * Binds each gift message into an item_room_gift row: the sender's avatar and nickname, the gift
 * icon, a count and the recipients. The avatar URL is resized to 45dp and the gift icon URL to
 * 40dp before loading. Recipient text is built in a fresh StringBuffer on each bind and wrapped in
 * a SpannableString colored blue over its full length.
 */
package com.mitezo.ui.adapter.room;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.model.room.UserBean;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

/**
 * 房间内礼物列表适配器适配器
 */

public class RoomItemGiftAdapter extends BaseQuickAdapter<BaseMessageBean, BaseViewHolder> {
    /**
     * These three public fields are reassigned on every convert call, so they only ever hold the
     * values of the row bound most recently.
     */
    public StringBuffer userNamesBuffer;
    public ForegroundColorSpan highlightSpan;
    public SpannableString highlightedText;

    public RoomItemGiftAdapter() {
        super(R.layout.item_room_gift);
    }

    @Override
    public final void convert(BaseViewHolder helper, BaseMessageBean item) {
        Context context = getContext();
        // 加载用户头像
        String avatarUrl = item.userAvatar;
        avatarUrl = ImageLoader2.resizeOssUrl(
                SizeUtils.dp2px(45f), SizeUtils.dp2px(45f),
                avatarUrl);
        ImageView ivAvatar = helper.getView(R.id.im_user_avatar);
        int defaultRes = R.mipmap.default_icon_avatar;
        ImageLoader2.loadImage(context, ivAvatar, avatarUrl, defaultRes);

        // 设置用户名
        helper.setText(R.id.im_user_name, NicknameFormatter.format(item.userNickname));

        // 加载礼物图标
        String custom = item.giftIcon;
        custom = ImageLoader2.resizeOssUrl(
                SizeUtils.dp2px(40f), SizeUtils.dp2px(40f),
                custom);
        int defaultResgif = R.mipmap.default_icon_avatar;
        ImageView gift = helper.getView(R.id.iv_gift);
        // The gift icon goes through loadUrlWithPlaceholder rather than loadImage, and it falls
        // back to the default avatar drawable.
        ImageLoader2.loadUrlWithPlaceholder(context, gift, custom,
                defaultResgif);

        // 设置礼物数量
        helper.setText(R.id.im_giftnum, "" + (item.giftCount + item.giftIndex));
        // The count above is the sum of giftCount and giftIndex, so 3 and 2 show "5". A new buffer
        // is created on each bind so that names from a recycled row do not carry over.
        userNamesBuffer = new StringBuffer();
        // A null or empty recipient list hides the recipient area. Only a non-empty list reaches
        // the single-name path, which reads element 0.
        if (item.giftUserArray == null || item.giftUserArray.isEmpty()) {
            helper.setGone(R.id.im_user, true);
        } else {
            helper.setGone(R.id.im_user, false);
            // With two or more recipients, each nickname gets the prefix "麦" and a trailing comma,
            // and a formatted nickname equal to "0" becomes "房主". For example, nicknames A and 0
            // build "麦A,房主," before the last comma is removed.
            if (item.giftUserArray.size() > 1) {
                //先拼接所有群麦名称
                for (UserBean giftUserInfo : item.giftUserArray) {
                    if (NicknameFormatter.format(giftUserInfo.getUserNickname()).equals("0")) {
                        userNamesBuffer.append("房主").append(",");
                    } else {
                        userNamesBuffer.append("麦").append(NicknameFormatter.format(giftUserInfo.getUserNickname())).append(",");
                    }
                }
                //删除最后一个,
                userNamesBuffer.delete(userNamesBuffer.length() - 1, userNamesBuffer.length());
            } else {
                // A single recipient shows the bare formatted nickname, without the prefix and
                // without the "0" substitution.
                userNamesBuffer.append(NicknameFormatter.format(item.giftUserArray.get(0).getUserNickname()));
            }

            highlightSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue_2F8EFF));
            highlightedText = new SpannableString(userNamesBuffer.toString());
            // The span runs from 0 to the full text length, so every name is drawn in the blue
            // color.
            highlightedText.setSpan(highlightSpan, 0, userNamesBuffer.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // 显示群麦谁
            helper.setText(R.id.tv_user, highlightedText);
        }


    }
}
