/*
 * Issues the two requests of the skill-filter screen. loadSkillList fetches a page of matches
 * through SkillFilterPageObserver, and loadFieldPopup fetches the filter fields and builds a popup
 * for them. Both sign their parameter map with RequestSigner.sign and send the same map as the
 * body. Both write back only through the view field assigned from outside.
 */
package com.mitezo.mvp.present;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.FieldBasicBean;
import com.mitezo.ui.activity.SkillFilterActivity;
import com.mitezo.ui.activity.SkillFilterListener;
import com.mitezo.ui.popup.SkillFilterPopupView;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.SkillFilterView;
import popups.PopupHelper;
import app.chat.support.RequestSigner;

import java.util.HashMap;

import javax.inject.Inject;

public final class SkillFilterPresenter {
    @Inject
    ApiClient repository;
    public SkillFilterView view;
    /**
     * Current page sent by loadSkillList, starting at 1. It is not advanced here, so the caller
     * moves it between pages and resets it for a new filter.
     */
    public int pageIndex = 1;

    @Inject
    public SkillFilterPresenter() {
    }

    public final void loadSkillList(String str, String str2, int i, boolean z, int i2) {
        // Arguments map to parameters by position: str is skillId, i is orderType, i2 is gender
        // and z is isLocal. For example, ("7", null, 2, true, 1) sends skillId "7", orderType 2,
        // isLocal true, gender 1 and pageSize 20.
        HashMap m = MapUtils.newHashMap(
                Pair.create("skillId", str),
                Pair.create("orderType", i),
                Pair.create("gender", i2),
                Pair.create("isLocal", z),
                Pair.create("pageIndex", this.pageIndex),
                Pair.create("pageSize", 20));

        // filterJson is sent only when str2 is neither null nor empty, so "" and null both mean no
        // extra filter.
        if (!TextUtils.isEmpty(str2)) {
            m.put("filterJson", str2);
        }


        final ApiClient apiClient = this.repository;

        ResultCallback callback = new SkillFilterPageObserver(this);
        ApiClient.applySchedulers(apiClient.api.filterSkill(RequestSigner.sign(m), m))
                .subscribe(new ResultObserver(callback, apiClient.context, false));
    }

    public final void loadFieldPopup(String str) {
        ResultCallback blListCallback = new ResultCallback() {
            public void onError(ResultObserver.ErrorKind errKind) {
                SkillFilterView view = SkillFilterPresenter.this.view;
                if (view != null) {
                    SkillFilterActivity activity = ((SkillFilterActivity)view);
                    if (errKind == ResultObserver.ErrorKind.BAD_NETWORK) {
                        activity.binding.loadingLayout.setStatus(2);
                    } else {
                        activity.binding.loadingLayout.setStatus(3);
                    }
                }
            }

            public void onSuccess(Object obj) {
                ApiResult<FieldBasicBean> apiResult = (ApiResult) obj;
                SkillFilterView view = SkillFilterPresenter.this.view;
                if (view != null) {
                    FieldBasicBean bean = apiResult.data;
                    SkillFilterActivity activity = (SkillFilterActivity)view;
                    // The popup is built from bean.fields, and its listener is a
                    // SkillFilterListener created with the activity and the value 8.
                    activity.cityPopup = new SkillFilterPopupView(activity, bean.fields);
                    activity.cityPopup.setListener(new SkillFilterListener((SkillFilterActivity)view, 8));
                    PopupHelper.PopupBuilder popupBuilder = new PopupHelper.PopupBuilder(activity);
                    // The popup is anchored to rowThree, and the same instance is kept in both
                    // cityPopup and filterPopup, so either field refers to it afterwards.
                    popupBuilder.popupInfo.targetView = activity.binding.rowThree;
                    SkillFilterPopupView skillFilterPopupView = activity.cityPopup;
                    popupBuilder.create(skillFilterPopupView);
                    activity.filterPopup = skillFilterPopupView;

                }

            }
        };

        final ApiClient apiClient = this.repository;
        HashMap m = MapUtils.newHashMap(
                Pair.create("skillId", str));
        ApiClient.applySchedulers(apiClient.api.querySkillFilter(RequestSigner.sign(m), m))
                .subscribe(new ResultObserver(blListCallback, apiClient.context, false));
    }

}
