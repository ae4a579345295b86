/*
 * Binds moderation notices of view type 6: the wealth and VIP badge, then a notice chosen by
 * actionType. An admin grant or removal (0 or 1) is shown as the sender's formatted nickname in a
 * randomly colored span, followed by the notice. Mute and unmute (2 or 3) show the notice alone,
 * and any other value shows a fallback error text.
 */
package chat.message;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.MessageBaseBean;

import app.chat.support.NicknameFormatter;

/**
 * 管理消息 Provider
 */
public final class ModerationNoticeProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

    /**
     * 消息类型
     */
    @Override
    public final int getItemViewType() {
        return 6;
    }

    /**
     * Item 布局
     */
    @Override
    public final int getLayoutId() {
        return R.layout.item_moderation_notice_layout;
    }

    /**
     * Overwritten on every bind; it only carries the chosen text from the switch to the view
     * within one convert call.
     */
    public String noticeText;

    /**
     * 数据绑定
     */
    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object data) {

        // 动作类型 0:设置为管理员提示语，1:取消管理员提示， 2:禁言提示 3：取消禁言提示

        MessageBaseBean message = (MessageBaseBean) data;

        // 财富等级
        helper.setText(R.id.userWealthTv, "财：" + message.getBaseMessageBean().userWealth);

        // VIP 等级
        if (message.getBaseMessageBean().userIsVip) {
            // Unlike the other providers, this one does not special-case level 0, so it shows "VIP
            // 0".
            helper.setText(R.id.utVipLevel, "VIP " + message.getBaseMessageBean().userVipLevel);
        }

        // 是否显示 VIP
        helper.setVisible(R.id.utVipLevel, message.getBaseMessageBean().userIsVip);
        switch (message.getBaseMessageBean().actionType) {
            case 0:
                noticeText = "已被房主设为管理员";
                break;
            case 1:
                noticeText = "已被房主取消管理员";
                break;

            case 2:
                noticeText = "宝，你已被禁言啦";
                break;
            case 3:
                noticeText = "宝，你被取消禁言啦";
                break;
            default:
                noticeText = "获取消息失败，消息类型 -6 ，请稍后重试";
                break;
        }


        if (message.getBaseMessageBean().actionType == 0 || message.getBaseMessageBean().actionType == 1) {

            TextView textView = helper.getView(R.id.moderationNoticeTv);
            SpanUtils spanUtils = SpanUtils.with(textView);
            spanUtils.append(NicknameFormatter.format(message.getBaseMessageBean().userNickname) + ":");
            // SpanUtils applies this span to the nickname segment appended just before it;
            // create() then sets the built text on the TextView.
            spanUtils.setClickSpan(new RandomColorSpan(this));
            spanUtils.append(noticeText); // 另一段文本
            spanUtils.create();
        } else {
            helper.setText(R.id.moderationNoticeTv, "" + noticeText);
        }


    }
}
