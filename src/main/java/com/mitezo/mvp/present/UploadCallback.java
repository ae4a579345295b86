/*
 * Hands an upload reply to the skill form view with the position fixed at request time; a reply
 * arriving after the view is detached is dropped.
 */
package com.mitezo.mvp.present;

import java.util.List;

import api.ResultCallback;
import com.mitezo.base.ApiResult;
import contract.SkillFormView;

// Reply of SkillPresenter.uploadFile (fileType "1"): the files go to the form view with the position.
public final class UploadCallback extends ResultCallback {

    public final SkillPresenter presenter;
    public final int position;

    public UploadCallback(SkillPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void onSuccess(Object o) {
        ApiResult result = (ApiResult) o;
        SkillFormView view = presenter.skillListView;
        if (view != null) {
            // Null data reaches the view as null.
            view.onUploadResult(position, "1", (List) result.data);
        }
    }
}
