package com.mitezo.ui.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.CompetitionListBean;
import com.mitezo.mvp.model.UserInfoEntity;

/**
 * One layout serves three list variants. The constructor type, not the item, decides which views
 * are shown.
 */
public class CompetitionCenterAdapter extends BaseQuickAdapter implements AdapterItemProvider {
     /**
      * Expected to be 1, 2 or 3. Any other value sets only the two texts and leaves visibilities
      * as the recycled row had them.
      */
     public final int type;
    public CompetitionCenterAdapter(int type) {
        super(2131558775,null);
        this.type = type;

    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        CompetitionListBean bean = (CompetitionListBean) item;
        helper.setText(2131364024,bean.skillName);
        helper.setText(2131363835,bean.content);
        switch (type) {
            case 1:
                helper.setVisible(2131362827, true);
                helper.setGone(2131363721, true);
                helper.setVisible(2131363922, true);
                helper.setGone(2131362601, true);
                helper.setTextColor(2131364024, getContext().getResources().getColor(2131099790));
                helper.setTextColor(2131363835, getContext().getResources().getColor(2131099800));
                // Entries from the logged-in user swap one status view for another. bean.userID
                // must be non-null, since equals is called on it.
                if (bean.userID.equals(UserInfoEntity.getInstance().getUserId())){
                    helper.setVisible(2131362827, true);
                    helper.setGone(2131363922, true);
                    helper.setVisible(2131363721, true);
                }
                break;
            case 2:
                helper.setVisible(2131362827, true);
                helper.setVisible(2131363721, true);
                helper.setGone(2131363922, true);
                helper.setGone(2131362601, true);
                helper.setTextColor(2131364024, getContext().getResources().getColor(2131099790));
                helper.setTextColor(2131363835, getContext().getResources().getColor(2131099800));
                break;

            case 3:
                helper.setGone(2131362827, true);
                helper.setVisible(2131362601, true);

                // Statuses 2 and 4 share one icon and 3 uses another. Other statuses keep whatever
                // icon the recycled view had.
                switch (bean.status) {
                    case 2:
                        helper.setImageDrawable(2131362601, ContextCompat.getDrawable(getContext(), 2131689536));
                        break;
                    case 3:
                        helper.setImageDrawable(2131362601, ContextCompat.getDrawable(getContext(), 2131689912));
                        break;
                    case 4:
                        helper.setImageDrawable(2131362601, ContextCompat.getDrawable(getContext(), 2131689536));
                        break;
                }
                helper.setTextColor(2131364024, getContext().getResources().getColor(2131099931));
                helper.setTextColor(2131363835, getContext().getResources().getColor(2131099931));
                break;

        }

    }
}
