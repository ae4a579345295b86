/*
 * Applies a star toggle on the skill detail screen once the server accepts it: a true reply flips
 * the current moment's star flag, adjusts its count and animation, and refreshes the moment list.
 */
package com.mitezo.mvp.present;

import api.ResultCallback;
import contract.SkillView;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.ui.activity.SkillDetailActivity;

public final class SkillStarCallback extends ResultCallback {
    public SkillStarCallback(SkillPresenter presenter) {
        owner = presenter;
    }

    public final SkillPresenter owner;

    @Override
    public final void onSuccess(Object value) {
        ApiResult result = (ApiResult) value;
        SkillView view = owner.skillDetailView;
        if (view != null) {
            SkillDetailActivity activity = (SkillDetailActivity) view;
            if ((Boolean) result.data) {
                MomentBean moment = activity.currentMoment;
                // Toggle the star state and update the count and animation
                if (moment.myIsStar ^= true) {
                    moment.momentStarCount++;
                    activity.lottieView.playAnimation();
                } else {
                    moment.momentStarCount--;
                    activity.lottieView.setProgress(0.0F);
                }
                activity.momentAdapter.notifyDataSetChanged();
            }
        }
    }
}
