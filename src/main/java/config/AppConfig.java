package config;

import com.cocosw.favor.FavorAdapter;
import com.mitezo.base.AppSingleton;
import com.mitezo.share.ShareData;

/**
 * The app's stored settings and session: ShareData served by Favor over the app's default SharedPreferences.
 */
public final class AppConfig {
    private static ShareData instance;

    public static synchronized ShareData getInstance() {
        if (instance == null) {
            instance = new FavorAdapter.Builder(AppSingleton.getInstance().app).build().create(ShareData.class);
        }
        return instance;
    }

    public static ShareData getShareData() {
        return getInstance();
    }
}
