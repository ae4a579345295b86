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
import androidx.camera.core.i_2;

import common.ExtrasProvider;

import component.ActivityComponent;
import component.ActivityComponent2;
import component.AppComponent;

import app.event.EventMarker;

import app.inject.ActivityModule;
import app.inject.AppModule;
import app.inject.NetworkModule;

import util.LogUtil;
import app.chat.support.TimedToast;

import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import mc.k_2;
import mc.m_2;
import mc.n_2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base screen: fixes portrait, builds the view, registers marked subclasses for events, then
 * injects and initializes.
 */
public abstract class BaseActivity extends AppCompatActivity implements ExtrasProvider {
	public ActivityComponent activityComponent;

	@Override
	public final void attachBaseContext(Context newBase) {
		ArrayList list = m.c_2.a;
		LayoutInflater inflater = LayoutInflater.from(newBase);
		// The context is wrapped only when its inflater is not already an m.d.
		super.attachBaseContext(!(inflater instanceof m.d) ? new m.b(newBase, newBase, inflater) : newBase);
	}

	/**
	 * Built lazily once per activity. The app component is built once and shared by every
	 * activity.
	 */
	public final ActivityComponent2 getActivityComponent() {
		if (activityComponent == null) {
			ActivityComponent.Builder builder = new ActivityComponent.Builder(0);
			HashMap cache = App.sharedCache;
			App app = (App) getApplicationContext();
			if (app.appComponent == null) {
				new AppComponent.Builder(0);
				new NetworkModule(app);
				AppModule appModule = new AppModule(app);
				app.appComponent = new AppComponent(appModule);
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
		setContentView(contentView);
		// Only classes marked with EventMarker subscribe; onDestroy unregisters under the same
		// check.
		if (getClass().isAnnotationPresent(EventMarker.class)) {
			// 注册EventBus
			mc.b eventBus = mc.b.b();
			Class subscriberClass = getClass();
			ConcurrentHashMap methodCache = n_2.a;
			// The method list is cached per class, so the reflective scan below runs once per
			// subclass.
			List subscriberMethods = (List) methodCache.get(subscriberClass);
			if (subscriberMethods == null) {
				n_2.a_2 findState = n_2.b();
				findState.e = subscriberClass;
				findState.f = false;
				while (true) {
					Class clazz = findState.e;
					if (clazz == null) {
						break;
					}
					Method[] declaredMethods;
					try {
						declaredMethods = clazz.getDeclaredMethods();
					} catch (Throwable throwable) {
						// If getDeclaredMethods fails, getMethods is tried. It already includes
						// inherited public methods, so f stops the superclass walk after this
						// pass.
						try {
							declaredMethods = findState.e.getMethods();
						} catch (LinkageError error) {
							String message = i_2.a("Could not inspect methods of ".concat(findState.e.getName()),
									". Please make this class visible to EventBus annotation processor to avoid reflection.");
							throw new mc.d(message, error);
						}
						findState.f = true;
					}
					int length = declaredMethods.length;
					for (int i = 0; i < length; i++) {
						Method method = declaredMethods[i];
						int modifiers = method.getModifiers();
						// public, and not abstract, static, bridge or synthetic
						if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
							Class[] parameterTypes = method.getParameterTypes();
							if (parameterTypes.length == 1) {
								k_2 annotation = method.getAnnotation(k_2.class);
								if (annotation != null) {
									Class eventType = parameterTypes[0];
									HashMap methodsByEventType = findState.b;
									// put returns the previous entry for this event type. A
									// previous Method is rechecked once and then replaced by
									// findState, so later duplicates skip that recheck. Only
									// methods passing findState.a are added.
									Object existing = methodsByEventType.put(eventType, method);
									boolean add;
									if (existing == null) {
										add = true;
									} else {
										if (existing instanceof Method) {
											if (!findState.a((Method) existing, eventType)) {
												throw new IllegalStateException();
											}
											methodsByEventType.put(eventType, findState);
										}
										add = findState.a(method, eventType);
									}
									if (add) {
										ThreadMode mode = annotation.threadMode();
										findState.a.add(new m_2(method, eventType, mode, annotation.priority(), annotation.sticky()));
									}
								}
							}
						}
					}
					if (findState.f) {
						findState.e = null;
						continue;
					}
					// Walks up the hierarchy and stops at the first platform superclass (java.,
					// javax., android. or androidx.).
					String name = (findState.e = findState.e.getSuperclass()).getName();
					if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
							&& !name.startsWith("androidx.")) {
						continue;
					}
					findState.e = null;
				}
				ArrayList found = n_2.a(findState);
				subscriberMethods = found;
				// A marked class with no qualifying methods throws here, which fails onCreate.
				if (found.isEmpty()) {
					throw new mc.d("Subscriber " + subscriberClass
							+ " and its super classes have no public methods with the @Subscribe annotation");
				}
				methodCache.put(subscriberClass, subscriberMethods);
			}
			// All of this subscriber's methods are registered under one lock on eventBus.
			synchronized (eventBus) {
				for (m_2 subscriberMethod : (List<m_2>) subscriberMethods) {
					eventBus.i(this, subscriberMethod);
				}
			}
		}
		// Runs after setContentView and event registration, so init and the listeners can use the
		// view.
		injectDependencies();
		init();
		initListeners();
	}


	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		LogUtil.log("onNewIntent");
		// Keeps getIntent, and with it the extras getters, on the newest intent.
		setIntent(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (getClass().isAnnotationPresent(EventMarker.class)) {
			// 注销EventBus
			mc.b.b().j(this);
		}
	}

	@Override
	public Resources getResources() {
		// 返回一个自定义资源，确保全局字体大小不会变化
		Resources resources = super.getResources();
		Configuration configuration = new Configuration();
		// setToDefaults resets fontScale to 1. It is applied on every call, so the system font
		// size never changes text here.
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
		// Missing extras and a missing key both yield 0.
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
		TimedToast.showForSeconds(message,2.0);
	}
	public final xc.d<Void> throttleClicksDefault(View view) {
		// Uses a 500 ms window.
		return throttleClicks(500, view);
	}

	// 节流
	public final xc.d throttleClicks(int millisecond, View view) {
		xc.d clicks = RxView.clicks(view);
		TimeUnit unit = TimeUnit.MILLISECONDS;
		rx.internal.schedulers.e scheduler = gd.a_2.a();
		rx.internal.operators.m_2 operator = new rx.internal.operators.m_2<>(millisecond, unit, scheduler);
		return xc.d.a(new rx.internal.operators.b<>(clicks.a, operator)).b(ad.a_2.a());
	}
}
