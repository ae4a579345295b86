package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;

import net.ResultCallback;

/**
 * Takes a success result and does nothing with it.
 */
public final class NoOpCallback extends ResultCallback {
	@Override
	public final void onSuccess(Object o) {
		ApiResult result = (ApiResult) o;
	}
}
