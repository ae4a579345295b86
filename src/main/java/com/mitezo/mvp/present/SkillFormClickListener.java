/*
 * Handles an upload reply for one skill form item: a failure shows a timed toast, and success
 * passes the item's position, the fixed type "1" and the returned list to SkillPresenter's
 * skillListView, dropping it when that view is null.
 */
package com.mitezo.mvp.present;

import api.ResultCallback;
import contract.SkillFormView;
import com.mitezo.base.ApiResult;
import app.chat.support.TimedToast;

import java.util.List;

public final class SkillFormClickListener extends ResultCallback {
    public SkillFormClickListener(SkillPresenter presenter, int position) {
        this.owner = presenter;
        this.type = "1";
        this.position = position;
    }

    public final SkillPresenter owner;
    public final String type;
    public final int position;

    @Override
    public final void onResponseError(ApiResult result) {
        TimedToast.showText("上传失败", 3.0);
    }

    @Override
    public final void onSuccess(Object value) {
        ApiResult result = (ApiResult) value;
        SkillFormView view = owner.skillListView;
        if (view != null) {
            view.onUploadResult(position, type, (List) result.data);
        }
    }
}
