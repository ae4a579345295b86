/*
 * Callbacks that a view implements to receive results for companion days, starring, gift coins,
 * gift sending, deletion, loaded moments and WeChat info.
 */
package views;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.CompanyDaysBean;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.UserMomentBean;
import com.mitezo.mvp.model.WeChatBean;

public interface UserMomentView {

    /**
     * The data comes together with a failure message key.
     */
    void onCompanyDays(CompanyDaysBean data, String failureMsgKey);

    void onStarResult(ApiResult<Boolean> starResult);

    void onGiftUsableCoin(GiftUsableCoinBean giftUsableCoinBean);

    void onGiveGiftResult(GiveGiftBean giveGiftBean);

    void onDeleteResult(ApiResult<Boolean> deleteResult);

    void onUserMomentsLoaded(UserMomentBean userMomentBean);

    void onWeChatInfo(WeChatBean weChatInfo);
}
