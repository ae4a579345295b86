/*
 * Charm list callbacks: the loaded list, a care change at a row position and API errors.
 */
package contract;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.CharmListBean;

public interface CharmView {

    void onCharmListLoaded(CharmListBean charmListBean);

    void onCareChanged(int position, String userId);

    void showError(ApiResult apiResult);
}
