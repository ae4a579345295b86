package com.mitezo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.ChatSettingBean;

public class ChatSettingAdapter extends BaseQuickAdapter<ChatSettingBean,BaseViewHolder> {
    public final Context context;

    /**
     * Keeps the given context for resource lookups instead of the adapter's own.
     */
    public ChatSettingAdapter(Context mContext){
        super(2131558769, null);
        context=mContext;
    }

    @Override
    public final void convert(BaseViewHolder helper, ChatSettingBean item) {

        helper.setText(2131364155,item.getTitle());
        // isType picks one of two icons. Both branches set one, so recycled rows never keep the
        // old icon.
        if (item.isType()){
            helper.setImageDrawable(2131362643, context.getResources().getDrawable(2131689495));
        }else {
            helper.setImageDrawable(2131362643, context.getResources().getDrawable(2131689494));
        }
    }
}
