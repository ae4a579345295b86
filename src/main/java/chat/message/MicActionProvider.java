/*
 * Binds a row announcing that a user took, left or switched a mic seat. It sets the wealth label
 * and the VIP level, then builds one line from the nickname plus a colon and the action wording
 * chosen from the message type. MicActionColorSpan colors the nickname part.
 */
package chat.message;

import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.MessageBaseBean;

import app.chat.support.NicknameFormatter;
import chat.provider.BaseItemProvider;

/**
 * 麦上操作信息
 */
public class MicActionProvider extends BaseItemProvider {
    /**
     * Reassigned on each convert call, so it holds the wording for the most recently bound row.
     */
    public String text;

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        final MessageBaseBean item = (MessageBaseBean) data;
        helper.setText(R.id.tv_message_recharge, "财：" + item.getBaseMessageBean().userWealth);

        if (item.getBaseMessageBean().userIsVip) {
            // Here the level is shown on its own, without a "VIP " prefix, so level 2 shows as
            // "2".
            helper.setText(R.id.tv_vip_level, "" + item.getBaseMessageBean().userVipLevel);
        } else {
            // view_0534 is hidden only for senders who are not VIP.
            helper.setGone(R.id.view_0534, true);
        }
        helper.setVisible(R.id.tv_vip_level, item.getBaseMessageBean().userIsVip);

        TextView textView = helper.getView(R.id.tv_message_sys_);

        SpanUtils spanUtils = SpanUtils.with(textView);

        spanUtils.append(NicknameFormatter.format(item.getBaseMessageBean().userNickname) + ":");
        spanUtils.setClickSpan(new MicActionColorSpan(MicActionProvider.this));

        // Null is checked before the switch because switching on a null Integer throws
        // NullPointerException when it is unboxed; a null type gets the same fallback text as an
        // unknown one.
        if (item.getBaseMessageBean().type == null) {
            text = "获取消息失败，请稍后重试";
        } else {
            // 0 means leaving, 1 taking and 2 switching the seat, so type 1 with microphoneIndex 2
            // gives 上2号麦. Any other value shows 获取消息失败，请稍后重试 (failed to get the message, try again
            // later).
            switch (item.getBaseMessageBean().type) {
                case 0:
                    text = "下" + item.getBaseMessageBean().microphoneIndex + "号麦";
                    break;
                case 1:
                    text = "上" + item.getBaseMessageBean().microphoneIndex + "号麦";
                    break;
                case 2:
                    text = "切换" + item.getBaseMessageBean().microphoneIndex + "号麦";
                    break;
                default:
                    text = "获取消息失败，请稍后重试";
                    break;
            }
        }

        spanUtils.append(text);
        spanUtils.create();
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_room_mic_action;
    }
}
