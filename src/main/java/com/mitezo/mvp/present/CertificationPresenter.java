/*
 * Runs the identity certification flow against the server and turns each reply into screen
 * changes: a two-call face check, an Alipay authorisation path, submission of that path's result,
 * and loading which methods the screen offers as tabs. Each request builds a parameter HashMap,
 * sends it with RequestSigner.sign of the same map, wraps the call in ApiClient.applySchedulers
 * and subscribes an observer that hands the reply to a callback. Every callback reads the view
 * field when the reply arrives and does nothing if it is null, so callers set view before any
 * request.
 */
package com.mitezo.mvp.present;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import api.ApiClient;
import api.ErrorObserver;
import api.ResultCallback;
import api.ResultObserver;
import app.event.EventPoster;
import app.event.FaceSuccessEvent;
import app.event.UserChangeEvent;
import app.tab.AlipayTabEntity;
import app.tab.FaceTabEntity;
import contract.CertificationView;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.blankj.utilcode.util.MapUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.CertificationTypeBean;
import com.mitezo.mvp.model.FaceVerify;
import com.mitezo.ui.activity.ApproveCenterActivity;
import com.mitezo.ui.activity.CertificationActivity;
import com.mitezo.ui.activity.CertificationResultActivity;
import com.mitezo.ui.activity.CertificationTabListener;
import com.mitezo.ui.activity.CollectActivity;
import app.chat.support.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Every callback casts the view field to CertificationActivity, so it must hold that activity; any
 * other CertificationView implementation fails with a ClassCastException once a reply arrives.
 */
public final class CertificationPresenter {
    @Inject ApiClient api;
    public CertificationView view;

    @Inject
    public CertificationPresenter() {}

    /**
     * Asks the server to start a face check for the given identity; on a successful reply it
     * starts the face SDK's verify with the returned certifyId, handing the activity, certifyId
     * and authToken to the completion callback.
     */
    public final void startFaceVerify(String idCardNumber, String name, String metaInfo) {
        ApiClient client = api;
        HashMap map = MapUtils.newHashMap(Pair.create("id_card_number", idCardNumber), Pair.create("name", name),
                Pair.create("metaInfo", metaInfo));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object value) {
                ApiResult result = (ApiResult) value;
                CertificationView view = CertificationPresenter.this.view;
                if (view != null) {
                    FaceVerify data = (FaceVerify) result.data;
                    CertificationActivity activity = (CertificationActivity) view;
                    if (data != null) {
                        if (data.isSuccess()) {
                            // Null ids from the server become empty strings, so neither the SDK
                            // call nor the completion callback receives null.
                            String certifyId = data.getCertifyId() != null ? data.getCertifyId() : "";
                            String authToken = data.getAuthToken() != null ? data.getAuthToken() : "";
                            ZIMFacadeBuilder.create(activity)
                                    .verify(certifyId, true,
                                    new androidx.camera.core.processing.k_2(activity, 2, certifyId, authToken));
                        } else {
                            // Shows the server's error message when present, otherwise a fixed
                            // fallback text; a reply with null data shows nothing at all.
                            ToastUtil.toastShortMessage(data.getErrorMsg() != null ? data.getErrorMsg()
                                    : "认证失败，请稍后重试");
                        }
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.initFaceVerify(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Asks the server for the outcome of a face check; on success it opens CollectActivity with
     * title 2 and a success text, then posts FaceSuccessEvent for other listeners.
     */
    public final void verifyFace(String certifyId, String authToken) {
        ApiClient client = api;
        HashMap map = MapUtils.newHashMap(Pair.create("certifyId", certifyId), Pair.create("authToken", authToken));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object value) {
                ApiResult result = (ApiResult) value;
                CertificationView view = CertificationPresenter.this.view;
                if (view != null) {
                    FaceVerify data = (FaceVerify) result.data;
                    Context context = (CertificationActivity) view;
                    if (data != null) {
                        if (data.isSuccess()) {
                            Intent intent = new Intent(context, CollectActivity.class);
                            intent.putExtra("title", 2);
                            intent.putExtra("type", "认证成功");
                            context.startActivity(intent);
                            EventPoster.post(new FaceSuccessEvent());
                        } else {
                            ToastUtil.toastShortMessage(data.getErrorMsg() != null ? data.getErrorMsg()
                                    : "认证失败，请稍后重试");
                        }
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.describeFaceVerify(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Requests an authorisation URL for the given name and id number, with a fixed return_url for
     * coming back to the app; CertificationCallback handles the reply, and this observer gets true
     * as its third argument where the face calls pass false.
     */
    public final void startAlipayCertification(String name, String idCard) {
        ApiClient client = api;
        HashMap map = MapUtils.newHashMap(Pair.create("name", name), Pair.create("id_card_number", idCard),
                Pair.create("return_url", "exampleapp://app.example/certification/alipay"));
        CertificationCallback callback = new CertificationCallback(this);
        ApiClient.applySchedulers(client.api.getAlipayAuthUrl(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, client.context, true));
    }

    /**
     * Submits a certifyId; a successful reply must carry a Boolean in data, and msg becomes the
     * text shown on the result screen.
     */
    public final void submitCertifyResult(String certifyId) {
        ApiClient client = api;
        HashMap map = MapUtils.newHashMap(Pair.create("certifyId", certifyId));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object value) {
                ApiResult result = (ApiResult) value;
                CertificationView view = CertificationPresenter.this.view;
                if (view != null) {
                    CertificationActivity activity = (CertificationActivity) view;
                    boolean status = (Boolean) result.data;
                    String msg = result.msg;
                    // The result screen is opened first in every case, carrying the status and
                    // message.
                    Intent intent = new Intent(activity, CertificationResultActivity.class);
                    intent.putExtra("status", status);
                    intent.putExtra("describe", msg);
                    activity.startActivity(intent);
                    // Only a true status also posts UserChangeEvent, opens ApproveCenterActivity
                    // with NEW_TASK and CLEAR_TOP, which closes any screens above an existing
                    // instance in the task, and finishes this activity.
                    if ((Boolean) result.data) {
                        EventPoster.post(new UserChangeEvent());
                        Intent approveIntent = new Intent(activity, ApproveCenterActivity.class);
                        approveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(approveIntent);
                        activity.finish();
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.verifyAlipayAuth(RequestSigner.sign(map), map))
                .subscribe(new ErrorObserver(callback, client.context, true));
    }

    /**
     * Loads which certification methods are enabled and builds the tab bar from them; a response
     * error switches the loading layout to status 2 instead.
     */
    public final void loadCertificationType() {
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object value) {
                ApiResult result = (ApiResult) value;
                CertificationView view = CertificationPresenter.this.view;
                if (view != null) {
                    CertificationTypeBean data = (CertificationTypeBean) result.data;
                    CertificationActivity activity = (CertificationActivity) view;
                    // Sets status 0 before the tabs are filled; a successful reply must carry a
                    // CertificationTypeBean, since its flags are read directly.
                    activity.binding.loadingLayout.setStatus(0);
                    boolean openAlipay = data.openAlipay;
                    ArrayList<CustomTabEntity> tabEntities = activity.tabEntities;
                    // Tabs are appended to the activity's existing list, face first and then
                    // Alipay, so with both flags true the face tab comes first.
                    if (data.openFace) {
                        tabEntities.add(new FaceTabEntity());
                    }
                    if (openAlipay) {
                        tabEntities.add(new AlipayTabEntity());
                    }
                    activity.binding.tabLayout.setTabData(tabEntities);
                    activity.binding.tabLayout.setOnTabSelectListener(new CertificationTabListener(activity));
                }
            }

            @Override
            public final void onResponseError(ApiResult result) {
                CertificationView view = CertificationPresenter.this.view;
                if (view != null) {
                    ((CertificationActivity) view).binding.loadingLayout.setStatus(2);
                }
            }
        };
        api.queryCertificationType(callback);
    }
}
