/*
 * Turns a banner click into navigation: the clicked item is read as a BannerBean and its
 * actionType picks the destination. Type 1 opens an in-app page, type 2 opens a browser and type 5
 * launches another app; other types do nothing. One shared instance is kept through getInstance,
 * which rebinds the context on every call, so every launch uses the activity given most recently.
 */
package app.chat.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.youth.banner.listener.OnBannerListener;
import com.mitezo.mvp.model.BannerBean;
import com.mitezo.mvp.model.ButtonParameterBean;
import com.mitezo.ui.activity.BrowserActivity;
import com.mitezo.ui.activity.SkillFilterActivity;

import java.lang.reflect.Type;
import com.blankj.utilcode.util.AppUtils;

public final class BannerClickHandler implements OnBannerListener {

    public volatile static BannerClickHandler instance = null;

    /**
     * The shared instance always uses the activity passed on the latest call.
     */
    public static BannerClickHandler getInstance(FragmentActivity context) {
        if (instance == null) {
            synchronized (BannerClickHandler.class) {
                if (instance == null) {
                    instance = new BannerClickHandler(context);
                }
            }
        }
        instance.context = context;
        return instance;
    }

    public Context context;

    public BannerClickHandler() {
    }

    public BannerClickHandler(FragmentActivity activity) {
        context = activity;
    }

    @Override
    public void OnBannerClick(Object object, int i) {
        /**轮播图点击跳转逻辑*/
        BannerBean banner = (BannerBean) object;

        switch (banner.actionType) {
            case 1://跳转各个页面
                ButtonParameterBean target = null;
                if (!TextUtils.isEmpty(banner.pageParameter)) {
                    String json = banner.pageParameter;
                    // Turns each escaped quote (a backslash then a quote) back into a plain quote
                    // so the stored text parses as JSON.
                    json = json.replace("\\\"", "\"");
                    try {
                        Type type = new ButtonParameterTypeToken().getType();
                        // A parse failure is only printed; target stays null and the page is still
                        // opened below.
                        target = GsonUtils.fromJson(json, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                LogUtil.log(banner.parameter);

                // For skill_filter the id comes from the parsed parameters, or is empty when
                // parsing failed or pageParameter was empty; any other parameter is routed through
                // actionV2's target page and argument instead.
                if (banner.parameter.equals("skill_filter")) {
                    String id = "";
                    if (null != target) {
                        id = target.id;
                    }
                    SkillFilterActivity.launch(context, id, banner.title);
                } else {
                    ActionRouter.route(context, banner.actionV2.targetPage, banner.actionV2.targetArg);
                }

                break;
            case 2://打开网页链接
                // Here parameter holds the link itself; the value share opens nothing.
                if (!banner.parameter.equals("share")) {
                    BrowserActivity.start(context, banner.parameter, null);
                }
                break;
            case 5:
                // parameter is passed as the package name of the app to launch.
                AppUtils.launchApp(banner.parameter);
                break;
        }
    }
}
