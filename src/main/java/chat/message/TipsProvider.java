/*
 * Binds a room tip row by placing the message's tips text after the prefix 【温馨提示】 (friendly
 * reminder), reported under item type 0.
 */
package chat.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.room.MessageBaseBean;

import chat.provider.BaseItemProvider;

/**
 * 提示信息
 */
public class TipsProvider extends BaseItemProvider {
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object data) {
        final MessageBaseBean item = (MessageBaseBean) data;
        // String concatenation turns a null tips value into the text "null" instead of throwing.
        helper.setText(R.id.tips, "【温馨提示】" + item.getBaseMessageBean().tips);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_room_tips;
    }
}
