/*
 * Binds ChatSettingBean entries into item_chat_setting rows, showing the title and one of two
 * mipmap icons chosen by isType.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.ChatSettingBean;

public class ChatSettingAdapter extends BaseQuickAdapter<ChatSettingBean,BaseViewHolder> {
    public final Context context;

    public ChatSettingAdapter(Context mContext){
        super(R.layout.item_chat_setting, null);
        // The passed context is kept and used in convert to fetch the icon drawables.
        context=mContext;
    }

    @Override
    public final void convert(BaseViewHolder helper, ChatSettingBean item) {

        helper.setText(R.id.view_093b,item.getTitle());
        // When isType is true the row shows mipmap_0017, and when it is false mipmap_0016.
        if (item.isType()){
            helper.setImageDrawable(R.id.view_0353, context.getResources().getDrawable(R.mipmap.mipmap_0017));
        }else {
            helper.setImageDrawable(R.id.view_0353, context.getResources().getDrawable(R.mipmap.mipmap_0016));
        }
    }
}
