/*
 * Passes a list loaded from the server to UploadPresenter's ImageSaveView, or tells that view the
 * load failed; both paths do nothing while no view is attached.
 */
package com.mitezo.mvp.present;

import java.util.List;

import api.ResultCallback;
import api.ResultObserver;
import com.mitezo.base.ApiResult;
import contract.ImageSaveView;

public final class SkillListCallback extends ResultCallback {

    public final UploadPresenter presenter;

    public SkillListCallback(UploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object o) {
        ApiResult result = (ApiResult) o;
        ImageSaveView view = presenter.view;
        if (view != null) {
            // result.data is passed on as a raw List; its element type is not checked here.
            view.onListResult((List) result.data);
        }
    }

    @Override
    public final void onError(ResultObserver.ErrorKind error) {
        ImageSaveView view = presenter.view;
        if (view != null) {
            error.toString();
            view.onLoadFailed();
        }
    }
}
