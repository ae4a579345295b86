/*
 * Handles UserInfoActivity's close action and taps on its three profile pictures. A picture tap
 * shows the edit dialog, with type 4 and false, only when that picture is under review or carries
 * a failure message. Other taps and other views do nothing.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.R;
import com.mitezo.mvp.model.UserEditInfoBean;

public final class UserInfoActionCallback implements rx.functions.Action1, com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final UserInfoActivity activity;

    public UserInfoActionCallback(UserInfoActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = UserInfoActivity.ZERO;
        UserInfoActivity userInfoActivity = this.activity;
        userInfoActivity.getClass();
        // Each image view reads a fixed index in pictures.pictures: image1 reads 0, image2 reads 2
        // and image3 reads 1. The list must therefore hold at least three entries before any of
        // these views is tapped.
        switch (view.getId()) {
            case R.id.iv_user_info_image1:
                if (userInfoActivity.userInfo.pictures.pictures.get(0).isReview || userInfoActivity.userInfo.pictures.pictures.get(0).failMsg != null) {
                    // The dialog receives nickname.reviewNickname and the picture's failMsg. A
                    // picture that is under review but has no failMsg passes null as that second
                    // value.
                    userInfoActivity.showEditDialog(userInfoActivity.userInfo.nickname.reviewNickname, userInfoActivity.userInfo.pictures.pictures.get(0).failMsg, 4, false);
                    return;
                }
                return;
            case R.id.iv_user_info_image2:
                if (userInfoActivity.userInfo.pictures.pictures.get(2).isReview || userInfoActivity.userInfo.pictures.pictures.get(2).failMsg != null) {
                    UserEditInfoBean userEditInfoBean = userInfoActivity.userInfo;
                    userInfoActivity.showEditDialog(userEditInfoBean.nickname.reviewNickname, userEditInfoBean.pictures.pictures.get(2).failMsg, 4, false);
                    return;
                }
                return;
            case R.id.iv_user_info_image3:
                if (userInfoActivity.userInfo.pictures.pictures.get(1).isReview || userInfoActivity.userInfo.pictures.pictures.get(1).failMsg != null) {
                    UserEditInfoBean userEditInfoBean2 = userInfoActivity.userInfo;
                    userInfoActivity.showEditDialog(userEditInfoBean2.nickname.reviewNickname, userEditInfoBean2.pictures.pictures.get(1).failMsg, 4, false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void call(Object obj) {
        // Closing goes through closeActivity, so any steps inside that method run as well.
        this.activity.closeActivity();
    }
}
