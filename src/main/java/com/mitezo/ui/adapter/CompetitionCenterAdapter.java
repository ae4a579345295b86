/*
 * Binds CompetitionListBean rows in one of three display modes, fixed at construction. Every mode
 * writes the skill name and the content. Modes 1 and 2 show the option area with different button
 * views and share one colour pair. Mode 3 hides the option area, shows a status image and uses
 * color_011b for both texts.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.CompetitionListBean;
import com.mitezo.mvp.model.UserInfoEntity;

public class CompetitionCenterAdapter extends BaseQuickAdapter implements AdapterItemProvider {
     /**
      * Chosen once per adapter. Values other than 1, 2 or 3 only set the two texts and leave
      * visibility and colours as the layout or the recycled view had them.
      */
     public final int type;
    public CompetitionCenterAdapter(int type) {
        super(R.layout.item_competition_center,null);
        this.type = type;

    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        CompetitionListBean bean = (CompetitionListBean) item;
        helper.setText(R.id.live_title,bean.skillName);
        helper.setText(R.id.agreement_text,bean.content);
        switch (type) {
            case 1:
                helper.setVisible(R.id.first_option, true);
                helper.setGone(R.id.view_0789, true);
                helper.setVisible(R.id.view_0852, true);
                helper.setGone(R.id.view_0329, true);
                helper.setTextColor(R.id.live_title, getContext().getResources().getColor(R.color.color_008e));
                helper.setTextColor(R.id.agreement_text, getContext().getResources().getColor(R.color.color_0098));
                // When the row belongs to the logged-in user, mode 1 swaps view_0852 for
                // view_0789, which gives the same views as mode 2. bean.userID must be non-null
                // here, since equals is called on it.
                if (bean.userID.equals(UserInfoEntity.getInstance().getUserId())){
                    helper.setVisible(R.id.first_option, true);
                    helper.setGone(R.id.view_0852, true);
                    helper.setVisible(R.id.view_0789, true);
                }
                break;
            case 2:
                helper.setVisible(R.id.first_option, true);
                helper.setVisible(R.id.view_0789, true);
                helper.setGone(R.id.view_0852, true);
                helper.setGone(R.id.view_0329, true);
                helper.setTextColor(R.id.live_title, getContext().getResources().getColor(R.color.color_008e));
                helper.setTextColor(R.id.agreement_text, getContext().getResources().getColor(R.color.color_0098));
                break;

            case 3:
                helper.setGone(R.id.first_option, true);
                helper.setVisible(R.id.view_0329, true);

                // Statuses 2 and 4 share mipmap_0040 and status 3 uses mipmap_01b8. Any other
                // status keeps the image from a previous bind.
                switch (bean.status) {
                    case 2:
                        helper.setImageDrawable(R.id.view_0329, ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_0040));
                        break;
                    case 3:
                        helper.setImageDrawable(R.id.view_0329, ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_01b8));
                        break;
                    case 4:
                        helper.setImageDrawable(R.id.view_0329, ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_0040));
                        break;
                }
                helper.setTextColor(R.id.live_title, getContext().getResources().getColor(R.color.color_011b));
                helper.setTextColor(R.id.agreement_text, getContext().getResources().getColor(R.color.color_011b));
                break;

        }

    }
}
