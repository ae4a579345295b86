/*
 * Delivers one page of skill-filter results to SkillFilterActivity.onSkillsLoaded and turns
 * request errors into loadingLayout states. Both paths do nothing while the presenter's view is
 * null.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.ui.activity.SkillFilterActivity;

import api.ResultCallback;
import api.ResultObserver;
import contract.SkillFilterView;

public final class SkillFilterPageObserver extends ResultCallback {
    public final SkillFilterPresenter presenter;

    public SkillFilterPageObserver(SkillFilterPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object obj) {

        ApiResult<NextPageBean> apiResult = (ApiResult) obj;
        SkillFilterView view = presenter.view;
        if (view != null) {
            // The page bean is passed on unchecked, even when it is null.
            NextPageBean bean = apiResult.data;
            ((SkillFilterActivity)view).onSkillsLoaded(bean);
        }
    }



    @Override
    public void onError(ResultObserver.ErrorKind errKind) {
        SkillFilterView view = presenter.view;
        if (view != null) {
            SkillFilterActivity activity = ((SkillFilterActivity)view);
            // BAD_NETWORK sets status 2 and every other ErrorKind sets status 3, the same mapping
            // loadFieldPopup uses.
            if (errKind == ResultObserver.ErrorKind.BAD_NETWORK) {

                activity.binding.loadingLayout.setStatus(2);

            } else {
                activity.binding.loadingLayout.setStatus(3);
            }
        }
    }



}
