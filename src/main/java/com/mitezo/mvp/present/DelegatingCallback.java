/*
 * Passes the whole ApiResult of a star request to UserInfoPresenter2's moment view, but only if a
 * view is attached when the response comes back.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;

import api.ResultCallback;
import views.UserMomentView;

public final class DelegatingCallback extends ResultCallback {
    public final UserInfoPresenter2 parent;

    public DelegatingCallback(UserInfoPresenter2 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResult r = (ApiResult) result;
        UserMomentView view = parent.momentView;
        if (view != null) {
            view.onStarResult(r);
        }
    }
}
