/*
 * Binds a chat row in which a user asks for a mic seat. It fills the wealth label and the VIP
 * badge, and shows or hides the apply button from the message's is flag. It then builds the
 * message text as a nickname segment followed by the request wording. NicknameClickSpan paints the
 * nickname through this provider's context, and the text field holds the wording between choosing
 * it and appending it.
 */
package chat.message;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.MessageBaseBean;

import app.chat.support.NicknameFormatter;
import chat.provider.BaseItemProvider;

public class ApplyMicProvider extends BaseItemProvider {
    /**
     * Overwritten on every convert call, so it only ever holds the wording of the row bound most
     * recently.
     */
    public String text;

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        final MessageBaseBean item = (MessageBaseBean) data;

        helper.setText(R.id.tv_message_recharge, "财：" + item.getBaseMessageBean().userWealth);

        if (item.getBaseMessageBean().userIsVip) {
            // A level of 0 prints just "VIP " instead of "VIP 0"; level 2 prints "VIP 2".
            if (item.getBaseMessageBean().userVipLevel == 0) {
                helper.setText(R.id.tv_vip_level, "VIP ");
            } else {
                helper.setText(R.id.tv_vip_level, "VIP " + item.getBaseMessageBean().userVipLevel);
            }
        }
        helper.getView(R.id.tv_vip_level).setVisibility(item.getBaseMessageBean().userIsVip ? View.VISIBLE : View.GONE);

        TextView applyView = (TextView) helper.getView(R.id.iv_apply_mic);
        // INVISIBLE instead of GONE keeps the button's space in the layout while hiding it.
        applyView.setVisibility(item.getBaseMessageBean().is ? View.INVISIBLE : View.VISIBLE);
        // isCut picks the switch wording. With microphoneIndex 3 this gives 申请切换3号麦 (request to
        // switch to mic 3); otherwise it gives 申请上3号麦 (request to take mic 3).
        if (item.getBaseMessageBean().isCut) {
            text = "申请切换" + item.getBaseMessageBean().microphoneIndex + "号麦";
        } else {
            text = "申请上" + item.getBaseMessageBean().microphoneIndex + "号麦";
        }
        TextView textView = helper.getView(R.id.tv_message_text);
        SpanUtils spanUtils = SpanUtils.with(textView);
        spanUtils.append(NicknameFormatter.format(item.getBaseMessageBean().userNickname));
        // SpanUtils applies a span to the segment appended just before it, so only the nickname is
        // styled and the request text keeps the view's default look.
        spanUtils.setClickSpan(new NicknameClickSpan(ApplyMicProvider.this));
        spanUtils.append(text);
        spanUtils.create();
    }

    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_room_apply_mic;
    }
}
