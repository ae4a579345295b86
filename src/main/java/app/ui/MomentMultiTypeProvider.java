/*
 * Maps each MomentBean in the list to a row view type for a multi-type provider.
 */
package app.ui;

import app.provider.BaseProvider;

import com.mitezo.mvp.model.MomentBean;

import java.util.List;

public final class MomentMultiTypeProvider extends BaseProvider<MomentBean> {
    @Override
    public final int getItemViewType(int position, List data) {
        // Order matters: an item that is a system recommendation and also has isAdvert set gets 2.
        // A null item falls through to 1.
        if (data.get(position) != null && ((MomentBean) data.get(position)).isRecommendSystem) {
            return 2; // TYPE_RECOMMEND_SYSTEM
        }
        if (data.get(position) != null && ((MomentBean) data.get(position)).isAdvert != null) {
            return 3; // TYPE_ADVERT
        }
        return 1; // TYPE_NORMAL
    }
}
