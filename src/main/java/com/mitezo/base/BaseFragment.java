package com.mitezo.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.i_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import common.ExtrasProvider;

import app.event.EventMarker;

import app.chat.support.TimedToast;

import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import mc.k_2;
import mc.n_2;

import org.greenrobot.eventbus.ThreadMode;

import rx.internal.operators.m_2;
import rx.internal.schedulers.e;

import xc.d;

/**
 * Base fragment: injects and registers for events in onCreate, builds its view from
 * createContentView, and initializes once the view exists.
 */
public abstract class BaseFragment extends Fragment implements ExtrasProvider {
	public FragmentActivity hostActivity;
	public boolean hasLoaded;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Cached at attach for subclasses.
		hostActivity = getActivity();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs before event registration here, the reverse of BaseActivity, so injected
		// fields are set before any subscriber method is registered.
		injectDependencies();

		if (getClass().isAnnotationPresent(EventMarker.class)) {
			mc.b eventBus = mc.b.b();
			Class subscriberClass = getClass();
			ConcurrentHashMap methodCache = n_2.a;
			// Same per-class cached scan as BaseActivity. The hierarchy walk stops at platform
			// classes or after a getMethods fallback, and a marked class without qualifying
			// methods throws.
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
										findState.a.add(new mc.m_2(method, eventType, mode, annotation.priority(),
												annotation.sticky()));
									}
								}
							}
						}
					}
					if (findState.f) {
						findState.e = null;
						continue;
					}
					String name = (findState.e = findState.e.getSuperclass()).getName();
					if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
							&& !name.startsWith("androidx.")) {
						continue;
					}
					findState.e = null;
				}
				ArrayList found = n_2.a(findState);
				subscriberMethods = found;
				if (found.isEmpty()) {
					throw new mc.d("Subscriber " + subscriberClass
							+ " and its super classes have no public methods with the @Subscribe annotation");
				}
				methodCache.put(subscriberClass, subscriberMethods);
			}
			synchronized (eventBus) {
				for (mc.m_2 subscriberMethod : (List<mc.m_2>) subscriberMethods) {
					eventBus.i(this, subscriberMethod);
				}
			}
		}
	}

	@Nullable
	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The inflater, container and saved state are ignored; the subclass builds the whole view.
		return createContentView();
	}

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs each time the view is created, including when the fragment comes back from the back
		// stack.
		init();
		initListeners();
	}

	@Override
	public void onResume() {
		super.onResume();
		// hasLoaded lives on the fragment, not the view, so onFirstResume runs once per instance
		// even if the view is rebuilt.
		if (!hasLoaded) {
			hasLoaded = true;
			onFirstResume();
		}
	}

	public void onFirstResume() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (getClass().isAnnotationPresent(EventMarker.class))
			mc.b.b().j(this);
	}

	public final d<Void> throttleClicks(View view) {
		d clicks = RxView.clicks(view);
		TimeUnit unit = TimeUnit.MILLISECONDS;
		e scheduler = gd.a_2.a();
		// Uses a 1000 ms window, twice the activity default.
		m_2 operator = new m_2<>(1000, unit, scheduler);
		return d.a(new rx.internal.operators.b<>(clicks.a, operator)).b(ad.a_2.a());
	}

	@Override
	public final Bundle getRequestExtras() {
		// Arguments may be null; the getters below then return their defaults.
		return getArguments();
	}

	public final long getLongArgument(String name) {
		Bundle bundle = getRequestExtras();
		return bundle != null ? bundle.getLong("id", 0) : 0;
	}
	public final boolean getBooleanArgument(String name) {
		Bundle bundle = getRequestExtras();
		// False when the arguments or the key are missing.
		return bundle != null && bundle.getBoolean(name, false);
	}

	public abstract void init();

	public abstract View createContentView();

	public abstract void injectDependencies();

	public abstract void initListeners();
	public final void showMessage(String message){
		TimedToast.showForSeconds(message,2.0);
	}
}
