/*
 * Sets up app-wide services only in the app's main process. onCreate reads the current process
 * name from /proc and returns early for any other process. In the main process it creates the
 * AppSingleton, pre-initialises the Umeng SDK and creates AppInitializer only after the user has
 * agreed to the protocol. It then registers itself with the picture selector and creates the
 * notification channels. The class also holds mutable server switches, a static shared map and the
 * AppComponent, which BaseActivity builds on first use and stores here.
 */
package com.mitezo.base;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import di.AppComponent;

import com.blankj.utilcode.util.MetaDataUtils;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;
import com.mitezo.widget.ninegrid.NineGridView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import config.AppConfig;
import engine.PictureSelectorEngineImpl;
import ninegrid.EmptyNineGridListener;
import app.chat.support.AppInitializer;
import app.chat.support.MiuiChecker;

public class App  extends MultiDexApplication implements IApp {
	public int bootState = 1;
	public AppComponent appComponent;
	// Server switches read by the screens (1 = on); audit is the version-status flag from MainPresenter.
	public Integer audit;
	public int isDebug;
	public int status;
	public int featureSwitch;
	public int isLiushuiMan;
	public int recommendSwitch;
	public int orderSwitch;
	public int skillServerSwitch;
	public int vipSwitch;

	static {
		SmartRefreshLayout.setDefaultRefreshHeaderCreator(new androidx.constraintlayout.core.state.a_2(1));
		SmartRefreshLayout.setDefaultRefreshFooterCreator(new androidx.constraintlayout.core.state.a_2(2));
	}

	/**
	 * Static map shared by all code in the process; a plain HashMap has no built-in
	 * synchronisation.
	 */
	public static final HashMap<String, Object> sharedCache= new HashMap<>();
	/**
	 * Reads the first line of /proc/<pid>/cmdline and trims it; trim also strips trailing NUL
	 * characters, since they sort below the space character. It returns null when reading throws
	 * or the file is empty.
	 */
	public static String getProcessName(int pid) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = reader.readLine();
			if (!TextUtils.isEmpty(processName)) {
				processName = processName.trim();
			}
			return processName;
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public final void onCreate() {
		String processName = getProcessName(Process.myPid());
		// Every process of the app creates its own Application, so only a process named exactly
		// like the package continues; a null name from a failed read also returns here.
		if (!Objects.equals(processName, getPackageName())) {
			return;
		}
		super.onCreate();
		// A second main-process onCreate throws rather than replacing the existing singleton.
		if (AppSingleton.instance != null) {
			throw new IllegalStateException("SingletonApplication has already been initialized.");
		}
		AppSingleton.instance = new AppSingleton(this);
		AppSingleton.getInstance().isDebug = false;

		UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"));

		// AppInitializer is created at most once, and only after the protocol has been agreed.
		if (AppConfig.getInstance().getAgreeProtocol() && AppInitializer.instance == null) {
			AppInitializer.instance = new AppInitializer(processName);
		}
		PictureAppMaster.getInstance().setApp(this);
		NineGridView.setImageLoader(new EmptyNineGridListener());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			// On MIUI the first channel gets a different id. Both channels use minimum importance,
			// and recreating an existing channel id does not change the importance the user set.
			String id = "100";
			if (MiuiChecker.isMiui()) {
				id = "high_system";
			}
			NotificationChannel channel = new NotificationChannel(id, "消息推送", NotificationManager.IMPORTANCE_MIN);
			manager.createNotificationChannel(channel);
			NotificationChannel channel1 = new NotificationChannel("200", "通知推送", NotificationManager.IMPORTANCE_MIN);
			manager.createNotificationChannel(channel1);
		}
	}

	@Override
	public final Context getAppContext() {
		return this;
	}

	@Override
	public final PictureSelectorEngine getPictureSelectorEngine() {
		// Returns a new engine on every call.
		return new PictureSelectorEngineImpl();
	}
}
