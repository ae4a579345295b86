/*
 * Runs the splash screen's two server checks. fetchPrivateKey sends a device-based uniqueId to
 * initKey, stores the returned string as the private key in AppConfig, and tells SplashActivity
 * the key is loaded. checkNonage asks queryNonage for a status, then either opens NonageActivity
 * or posts a delayed task on the activity. Each reply is dropped if the view is null.
 */
package com.mitezo.mvp.present;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.ui.activity.NonageActivity;
import com.mitezo.ui.activity.SplashActivity;

import java.util.HashMap;

import javax.inject.Inject;

import contract.SplashView;
import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import config.AppConfig;
import com.blankj.utilcode.util.DeviceUtils;

public final class SplashPresenter {

	@Inject
	ApiClient api;
	public SplashView view;

	@Inject
	public SplashPresenter() {}

	public final void fetchPrivateKey() {
		ApiClient apiClient = api;
		// The request sends a single "uniqueId" entry: the fixed prefix "com.mitezo_"
		// followed by the appended suffix.
		final HashMap<String, Object> hashMap = MapUtils.newHashMap(
				Pair.create("uniqueId", "com.mitezo_".concat(DeviceUtils.getUniqueDeviceId())));
		final ResultCallback callback = new ResultCallback() {
			@Override
			public final void onSuccess(Object o) {
				ApiResult result = (ApiResult) o;
				SplashPresenter presenter = SplashPresenter.this;
				if (presenter.view != null) {
					Log.d(" ", "onNext: ".concat(DeviceUtils.getUniqueDeviceId()));
					String data = (String) result.data;
					SplashActivity activity = (SplashActivity) presenter.view;
					// The key is stored before onPrivateKeyLoaded, so it is already set when the
					// activity is notified.
					AppConfig.getInstance().setPrivateKey(data);
					activity.onPrivateKeyLoaded();
				}
			}
		};
		// Unlike the RequestSigner-signed calls in the other presenters, initKey is given only the
		// map.
		ApiClient.applySchedulers(apiClient.api.initKey(hashMap))
				.subscribe(new ResultObserver(callback, apiClient.context, false));
	}

	public final void checkNonage() {
		api.queryNonage(new ResultCallback() {
			@Override
			public final void onSuccess(Object o) {
				ApiResult result = (ApiResult) o;
				SplashView view = SplashPresenter.this.view;
				if (view != null) {
					Integer data = (Integer) result.data;
					SplashActivity activity = (SplashActivity) view;
					// A null status does nothing, so the splash screen stays where it is.
					if (data != null) {
						int intValue = data;
						// Status 0 posts the delayed task. Status 1 opens NonageActivity with the
						// status as its type extra and finishes the splash. Any other value does
						// nothing.
						if (intValue != 0) {
							if (intValue == 1) {
								Intent intent = new Intent(activity, NonageActivity.class);
								intent.putExtra("type", data.intValue());
								activity.startActivity(intent);
								// Finishing removes the splash from the back stack, so pressing
								// Back does not return to it.
								activity.finish();
							}
						} else {
							// runs on the activity after 1.5 seconds
							new Handler().postDelayed(new androidx.camera.core.impl.i_2(activity, 7), 1500L);
						}
					}
				}
			}
		});
	}
}
