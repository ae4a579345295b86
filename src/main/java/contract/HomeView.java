/*
 * Home screen callbacks that receive the banner layout, WeChat data and the user's info.
 */
package contract;

import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.WeChatBean;

public interface HomeView {

    void showBanners(PageLayoutBean layoutBean);

    void showWeChat(WeChatBean bean);

    void showUserInfo(UserInfoBean bean);
}
