/*
 * Sends an image upload result to whichever of UserInfoPresenter2's edit-info and extra upload
 * views are attached; if both are attached, both get the same list. On a transport error it shows
 * a toast asking the user to upload again on a good network, but only when the extra upload view
 * is attached.
 */
package com.mitezo.mvp.present;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.ui.activity.ReportActivity;

import java.util.List;

import api.ResultCallback;
import api.ResultObserver;
import contract.EditInfoView;
import contract.UploadView;

public final class UploadErrorCallback extends ResultCallback {

    public final UserInfoPresenter2 parent;

    public UploadErrorCallback(UserInfoPresenter2 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResult<List> r = (ApiResult<List>) result;
        EditInfoView view = parent.editInfoView;
        if (view != null) {
            view.onImagesUploaded(r.data);
        }

        // extraView is cast to ReportActivity, so only that activity may be assigned there.
        UploadView uploadView = parent.extraView;
        if (uploadView != null) {
            ((ReportActivity) uploadView).uploadImages(r.data);
        }
    }

    @Override
    public void onError(ResultObserver.ErrorKind kind) {
        // The toast depends on extraView alone; with only the edit-info view attached, an error
        // shows nothing.
        UploadView view = parent.extraView;
        if (view != null) {
            kind.toString();
            ToastUtil.toastShortMessage("当前网络不稳定,请在网络良好情况下上再次上传");
        }
    }
}
