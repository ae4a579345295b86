/*
 * Base for screens that forces portrait orientation and a default font scale, and runs a fixed
 * setup order. onCreate sets the view from createContentView, registers with EventBus when the
 * subclass carries EventMarker, then calls injectDependencies, init and initListeners. onDestroy
 * unregisters under the same condition. Extras come from the current Intent, and onNewIntent
 * replaces that Intent so later reads see the newest extras.
 */
package com.mitezo.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import common.ExtrasProvider;

import di.ActivityComponent;
import di.ActivityComponent2;
import di.AppComponent;

import app.event.EventMarker;

import app.inject.ActivityModule;
import app.inject.AppModule;
import app.inject.HttpClientFactory;
import app.inject.NetworkModule;

import app.chat.support.LogUtil;
import app.chat.support.TimedToast;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements ExtrasProvider {
	public ActivityComponent activityComponent;

	@Override
	public final void attachBaseContext(Context newBase) {
		LayoutInflater inflater = LayoutInflater.from(newBase);
		super.attachBaseContext(!(inflater instanceof m.d) ? new m.b(newBase, newBase, inflater) : newBase);
	}

	/**
	 * Builds this activity's component once and caches it. The app-level AppComponent is created
	 * on the first call from any activity and stored on App, so later activities reuse it. Two
	 * HttpClientFactory instances wrap the same NetworkModule.
	 */
	public final ActivityComponent2 getActivityComponent() {
		if (activityComponent == null) {
			ActivityComponent.Builder builder = new ActivityComponent.Builder(0);
			App app = (App) getApplicationContext();
			if (app.appComponent == null) {
				new AppComponent.Builder(0);
				NetworkModule networkModule = new NetworkModule(app);
				AppModule appModule = new AppModule(app);
				app.appComponent = new AppComponent(appModule, new HttpClientFactory(networkModule, 1), new HttpClientFactory(networkModule, 0));
			}
			AppComponent appComponent = app.appComponent;
			builder.appComponent = appComponent;
			ActivityModule activityModule = new ActivityModule(this);
			activityComponent = new ActivityComponent(activityModule, appComponent);
		}
		return activityComponent;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		View contentView = createContentView();
		// The view is set before injection and init, so init can look up views. Registration comes
		// before injectDependencies, so sticky events delivered during register reach the subclass
		// before its injected fields are set.
		setContentView(contentView);
		if (getClass().isAnnotationPresent(EventMarker.class)) {
			// 注册EventBus
			EventBus.getDefault().register(this);
		}
		// Injection precedes init, so init can use injected objects such as presenters.
		injectDependencies();
		init();
		initListeners();
	}


	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		LogUtil.log("onNewIntent");
		setIntent(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Uses the same annotation check as onCreate, keeping register and unregister paired; a
		// class without EventMarker is never registered.
		if (getClass().isAnnotationPresent(EventMarker.class)) {
			// 注销EventBus
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public Resources getResources() {
		// 返回一个自定义资源，确保全局字体大小不会变化
		Resources resources = super.getResources();
		Configuration configuration = new Configuration();
		// setToDefaults sets fontScale to 1, so the system font-size setting never scales text.
		// This runs on every getResources call.
		configuration.setToDefaults();
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		return resources;
	}

	/**
	 * 关闭当前界面
	 */
	public void closeActivity() {
		finish();
	}


	@Override
	public final Bundle getRequestExtras() {
		return getIntent().getExtras();
	}

	public final long getLongExtra(String key) {
		Bundle bundle = getRequestExtras();
		// Returns 0 both when there are no extras and when the key is missing, so a stored 0 looks
		// like an absent key.
		return bundle == null ? 0 : bundle.getLong(key, 0);
	}

	public final boolean getBooleanExtra(String key) {
		Bundle bundle = getRequestExtras();
		return bundle != null && bundle.getBoolean(key, false);
	}

	public abstract void initListeners();

	public abstract void init();

	public abstract View createContentView();

	public abstract void injectDependencies();

	public final void showMessage(String message){
		TimedToast.showText(message,2.0);
	}
	public final rx.Observable<Void> throttleClicksDefault(View view) {
		// Uses a 500 ms window.
		return throttleClicks(500, view);
	}

	// 节流
	public final rx.Observable<Void> throttleClicks(int millisecond, View view) {
		// throttleFirst emits the first click and drops further clicks until the window ends. With
		// 500, clicks at 0, 200 and 600 ms emit at 0 and 600.
		return RxView.clicks(view).throttleFirst(millisecond, TimeUnit.MILLISECONDS).observeOn(android.scheduler.MainThreadHolder.getScheduler());
	}
}
