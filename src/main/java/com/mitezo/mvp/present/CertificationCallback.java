/*
 * Handles a successful certification request. When the presenter still holds a view, it stores the
 * returned record id on the certification activity. It then starts the certify service with a JSON
 * object that carries the certify URL, the certify id and the activity's realName.
 */
package com.mitezo.mvp.present;

import com.alibaba.fastjson.JSONObject;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.CertificationBean;
import com.mitezo.ui.activity.CertificationActivity;

import api.ResultCallback;
import certify.CertifyService;
import contract.CertificationView;

public final class CertificationCallback extends ResultCallback {
    public final CertificationPresenter presenter;

    public CertificationCallback(CertificationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object apiResult) {
        ApiResult result = (ApiResult) apiResult;
        CertificationView view = presenter.view;
        // A null view means there is no screen to update, so the result is dropped without
        // touching the data.
        if (view != null) {
            CertificationBean data = (CertificationBean) result.data;
            // The cast requires the view to be a CertificationActivity; any other
            // CertificationView implementation would throw ClassCastException here.
            CertificationActivity activity = (CertificationActivity) view;
            activity.bizId = data.id;

            // The key names url, certifyId and bizCode are what the certify service reads, so
            // renaming them changes what it receives.
            JSONObject authInfo = new JSONObject();
            authInfo.put("url", data.certifyUrl);
            authInfo.put("certifyId", data.certifyId);
            authInfo.put("bizCode", activity.realName);

            new CertifyService().startService(
                    activity,
                    authInfo,
                    new androidx.constraintlayout.core.state.a_2(9)
            );
        }
    }
}
