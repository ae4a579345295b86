/*
 * Base for fragments that mirrors BaseActivity. Injection and optional EventBus registration
 * happen in onCreate. The view comes from createContentView, then init and initListeners run once
 * it exists. onFirstResume is a subclass hook that runs on the first onResume of the instance.
 * Arguments serve as the extras through ExtrasProvider.
 */
package com.mitezo.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import common.ExtrasProvider;

import app.event.EventMarker;

import app.chat.support.TimedToast;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

import android.scheduler.MainThreadHolder;

public abstract class BaseFragment extends Fragment implements ExtrasProvider {
	public FragmentActivity hostActivity;
	public boolean hasLoaded;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Set on each attach; nothing here resets it on detach.
		hostActivity = getActivity();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike BaseActivity, injection runs before any view exists and before EventBus
		// registration.
		injectDependencies();

		if (getClass().isAnnotationPresent(EventMarker.class)) {
			EventBus.getDefault().register(this);
		}
	}

	@Nullable
	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return createContentView();
	}

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// onViewCreated is final, so subclasses set up views only through init and initListeners.
		init();
		initListeners();
	}

	@Override
	public void onResume() {
		super.onResume();
		// hasLoaded lives only in the instance and is not saved to a Bundle. A recreated fragment
		// runs onFirstResume again, while one whose view is only destroyed and rebuilt does not.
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
			EventBus.getDefault().unregister(this);
	}

	public final Observable<Void> throttleClicks(View view) {
		// Uses a 1000 ms window, twice BaseActivity's default.
		return RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(MainThreadHolder.getScheduler());
	}

	@Override
	public final Bundle getRequestExtras() {
		return getArguments();
	}

	public final long getLongArgument(String name) {
		Bundle bundle = getRequestExtras();
		// Returns 0 when there are no arguments or the key is absent.
		return bundle != null ? bundle.getLong(name, 0) : 0;
	}
	public final boolean getBooleanArgument(String name) {
		Bundle bundle = getRequestExtras();
		return bundle != null && bundle.getBoolean(name, false);
	}

	public abstract void init();

	public abstract View createContentView();

	public abstract void injectDependencies();

	public abstract void initListeners();
	public final void showMessage(String message){
		TimedToast.showText(message,2.0);
	}
}
