/*
 * Handles the reply to an accost-list request made through HomePresenter. On status 200 with the
 * success flag set, it stores the user's VIP flag in AppConfig. If the user list is present, it
 * also stamps this observer's type onto the data and hands the data to the presenter's page view.
 * On any other reply it shows the message in the view's VIP dialog, but only when showError is
 * set. Nothing at all happens once the presenter's view is null.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.AccostListBean;

import api.ResultCallback;
import config.AppConfig;
import contract.AccostView;

/**
 * 搭讪用户调用观察者
 */
public final class AccostListObserver extends ResultCallback {

    /**
     * 用于访问View
     */
    public final HomePresenter presenter;

    /**
     * 搭讪类型
     */
    public final int type;

    /**
     * 是否显示错误信息
     */
    public final boolean showError;

    public AccostListObserver(HomePresenter presenter, int type, boolean showError) {
        this.presenter = presenter;
        this.type = type;
        this.showError = showError;
    }

    @Override
    public final void onSuccess(Object o) {
        ApiResult response = (ApiResult) o;
        AccostView pageView = presenter.pageView;
        if (pageView != null) {
            if (response.status == 200 && response.success) {
                // The VIP flag is stored before the userList check, so it is updated even when no
                // list reaches the view.
                AppConfig.getInstance().setIsUserVip(((AccostListBean) response.data).isVip);
                AccostListBean data = (AccostListBean) response.data;
                if (data.userList != null) {
                    // The type given to the constructor is written into the data, so the view
                    // receives it along with the list.
                    data.type = type;
                    presenter.pageView.onAccostListLoaded(data);
                }
            } else if(showError){
                pageView.showVipDialog(response.msg,response.success);
            }
        }
    }

}
