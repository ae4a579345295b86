/*
 * Handles a successful upload result for a WebActivity by passing the first uploaded item's url to
 * the page's previewDefaultImg JavaScript function.
 */
package com.mitezo.ui.activity;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UploadBean;

import java.util.List;

import api.ResultCallback;

public final class WebPreviewCallback extends ResultCallback {
    public final WebActivity activity;

    public WebPreviewCallback(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        ApiResult result = (ApiResult) obj;
        // Null data skips the JavaScript call; otherwise data must be a non-empty List whose first
        // element is an UploadBean.
        if (result.data != null) {
            this.activity.agentWeb.getJsAccessEntrace().quickCallJs("previewDefaultImg", ((UploadBean) ((List) result.data).get(0)).url);
        }
    }
}
