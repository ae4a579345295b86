/*
 * Callbacks that hand the accost list, the page layout, VIP dialog prompts and each row's accost
 * reply back to the screen.
 */
package contract;

import com.mitezo.mvp.model.AccostListBean;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.ToChatBean;

public interface AccostView {

    void onAccostListLoaded(AccostListBean data);

    void renderPageLayout(PageLayoutBean pageLayout);

    void showVipDialog(String userId, boolean showVipDialog);

    void onAccostResponse(String userId, ToChatBean fullData, int position);
}
