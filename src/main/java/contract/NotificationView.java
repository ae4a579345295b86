/*
 * Callbacks for a chat screen: the peer's IM user details, a message just inserted into the
 * conversation, the gift menu coins and gift result, a care toggle result, chat conditions and the
 * peer's skill list.
 */
package contract;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.ChatConditionsBean;
import com.mitezo.mvp.model.ChatSkillBean;
import com.mitezo.mvp.model.GiftUsableCoinBean;
import com.mitezo.mvp.model.GiveGiftBean;
import com.mitezo.mvp.model.ImUser;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public interface NotificationView {

    void onUserDetail(ImUser user);

    void onMessageInserted(V2TIMMessage message);

    void onGiftSent(GiveGiftBean data);

    void onGiftMenu(GiftUsableCoinBean data);

    void onCareToggled(ApiResult<Boolean> result);

    void onChatConditions(ChatConditionsBean bean);

    void onSkillList(List<ChatSkillBean> bannerList);
}
