/*
 * On a successful API response, logs the QR-code URL from the returned WeChatBean, then opens its
 * official customer-service URL with an ACTION_VIEW intent from the fragment's context.
 */
package com.mitezo.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.WeChatBean;

import api.ResultCallback;

public final class WeChatServiceSubscriber extends ResultCallback {
    public final MindFragment fragment;

    public WeChatServiceSubscriber(MindFragment mindFragment) {
        this.fragment = mindFragment;
    }

    @Override // api.ResultCallback
    public final void onSuccess(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        Log.d("TAG", "onNext: " + ((WeChatBean) apiResult.data).wecahtQrCodeUrl);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(((WeChatBean) apiResult.data).officialCustomerServiceURL));
        // requireContext() throws IllegalStateException if the fragment is no longer attached when
        // the response arrives.
        this.fragment.requireContext().startActivity(intent);
    }
}
