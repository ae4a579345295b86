/*
 * Order list callbacks: a paged load of skill orders, and the API results of deleting an order,
 * changing one and opening a chat with a user.
 */
package contract;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.SkillOrderBean;

public interface OrderListView {

    void delete(ApiResult<Boolean> booleanApiResult);

    void onChatCreated(ApiResult<Boolean> apiResult, String userId, String nickname);

    void onOrderChanged(ApiResult<Boolean> apiResult);

    void onOrdersLoaded(NextPageBean<SkillOrderBean> data);
}
