/*
 * Moment list callbacks: official recommendations, pages delivered as appended, next, follow feed
 * or full list, the coins usable in the gift menu, and the gift, star and delete results, plus one
 * generic error.
 */
package contract;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.NextPageBean;

import java.util.List;

public interface MomentListView {

    void showOfficialRecommend(List<MomentBean> list);

    void appendMoments(NextPageBean<MomentBean> page);

    void showNextPage(NextPageBean<MomentBean> page);

    void showFollowFeed(NextPageBean<MomentBean> page);

    void showMoments(NextPageBean<MomentBean> page);

    void showGiftMenu(GiftUsableCoinBean coins);

    void onGiveGiftResult(GiveGiftBean result);

    void onStarResult(ApiResult<Boolean> result);

    void onDeleteResult(ApiResult<Boolean> result);

    void onError();
}
