/*
 * Presenter for the follow, visitor and new-user lists. Each method builds a signed map, calls one
 * endpoint through the injected ApiClient and pushes the result into whichever of four view fields
 * a screen has set. The views are cast to their concrete screens, so each field accepts only that
 * screen. Paging uses the shared pageIndex with a fixed size of 20. On a response error, each list
 * stops its refresh and marks load-more as failed, while leaving load-more enabled.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.q_2;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.ui.activity.UserListActivity;
import com.mitezo.ui.activity.UserNewListActivity;
import com.mitezo.ui.activity.UserVisitActivity;
import com.mitezo.ui.fragment.FocusFragment;

import java.util.HashMap;

import javax.inject.Inject;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.FocusView;
import contract.UserListView;
import contract.UserNewListView;
import contract.UserVisitView;
import extras.IntentExtras;
import app.chat.support.RequestSigner;

/**
 * 用户关联关系(关注/访客/新人)表现器
 *
 */
public final class UserRelationPresenter {

    @Inject public UserRelationPresenter() {
    }

    @Inject
    ApiClient api;

    public UserListView userListView;
    public FocusView focusView;
    public UserVisitView visitView;
    public UserNewListView newUserView;

    /**
     * One counter shared by all three list loads and never changed here; isFirstPage compares it
     * with 1.
     */
    public int pageIndex = 1;

    /***用户关注/取消关注**/
    public void toggleFollow(String otherUserId) {
        HashMap<String,Object> attributeMaps = q_2.a(
                Pair.create("otherUserId", otherUserId));
        api.postSignedFromForm(attributeMaps, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResult<Boolean> r = (ApiResult<Boolean>) result;

                // The two view checks are independent, so every attached screen reacts to the same
                // follow result.
                if (userListView != null) {
                    UserListActivity activity = ((UserListActivity) userListView);
                    if (r.data) {
                        // The index extra decides which flag flips: 0 toggles isEach and any other
                        // value toggles isCanFollow. For example, on a screen opened with index 1,
                        // a successful call turns isCanFollow from true to false.
                        if (IntentExtras.getInt(activity, "index", 0) == 0) {
                            activity.selectedUser.isEach = !activity.selectedUser.isEach;
                        }else {
                            activity.selectedUser.isCanFollow = !activity.selectedUser.isCanFollow;
                        }
                    }
                    // The row at the stored position is redrawn whether or not the call succeeded,
                    // so a failure just redraws the unchanged flags.
                    activity.adapter.notifyItemChanged(activity.position);
                }

                if (focusView != null) {
                    FocusFragment focusFragment = (FocusFragment) focusView;
                    if (r.data) {
                        if (IntentExtras.getInt(focusFragment, "index", 0) == 0) {
                            focusFragment.selectedUser.isEach = !focusFragment.selectedUser.isEach;
                        }else {
                            focusFragment.selectedUser.isCanFollow = !focusFragment.selectedUser.isCanFollow;
                        }
                        // After the flag flips, the selected user's row is removed and the whole
                        // list redraws. A false result shows a failure toast instead and leaves
                        // the list as it is.
                        focusFragment.adapter.remove(focusFragment.adapter.getItem(focusFragment.position));
                        focusFragment.adapter.notifyDataSetChanged();
                    }else {
                        ToastUtil.toastShortMessage("取消失败，请稍后重试");
                    }
                }
            }
        });
    }



    /**
     * 加载关注列表
     * @param type 列表类型
     */
    public void loadUserList(int type) {
        // type is passed through to choose which follow list the server returns; for example,
        // pageIndex 1 gives the first 20 entries.
        HashMap<String,Object> attributeMaps = q_2.a(
                Pair.create("type", type),
                Pair.create("pageIndex", pageIndex),
                Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResult<NextPageBean> r = (ApiResult<NextPageBean>) result;

                // The same page goes to UserListActivity and to FocusFragment when both are
                // attached.
                if (userListView != null) {
                    ((UserListActivity)userListView).onPageLoaded(r.data);
                }

                if (focusView != null) {
                    FocusFragment focusFragment = (FocusFragment) focusView;
                    focusFragment.onPageLoaded(r.data);
                }
            }

            @Override
            public void onResponseError(ApiResult error) {
                if (userListView != null) {
                    UserListActivity activity = ((UserListActivity) userListView);
                    activity.binding.loadingLayout.setStatus(2);
                    activity.binding.refreshLayout.finishRefresh();
                    // Load-more is enabled before loadMoreFail is called, so the list can request
                    // the same page again.
                    activity.adapter.getLoadMoreModule().setEnableLoadMore(true);
                    activity.adapter.getLoadMoreModule().loadMoreFail();
                }
                if (focusView != null) {
                    FocusFragment focusFragment = (FocusFragment) focusView;
                    focusFragment.binding.loadingLayout.setStatus(2);
                    focusFragment.binding.refreshLayout.finishRefresh();
                    focusFragment.adapter.getLoadMoreModule().setEnableLoadMore(true);
                    focusFragment.adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };

        ApiClient.applySchedulers(api.api.getFollowUsers(RequestSigner.sign(attributeMaps), attributeMaps))
                .subscribe(new ResultObserver(callback, api.context, false));
    }

    /***加载我的访客**/
    public void loadVisitList(){
        // The visitor list sends only paging parameters; its result and its error handling go only
        // to UserVisitActivity.
        HashMap<String,Object> attributeMaps = q_2.a(
                Pair.create("pageIndex", pageIndex),
                Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResult<NextPageBean> r = (ApiResult<NextPageBean>) result;
                if (visitView != null){
                    ((UserVisitActivity) visitView).showLoadedPage(r.data);
                }
            }

            @Override
            public void onResponseError(ApiResult error) {
                if (visitView != null){
                    UserVisitActivity activity = ((UserVisitActivity) visitView);
                    activity.binding.loadingLayout.setStatus(2);
                    activity.binding.refreshLayout.finishRefresh();
                    activity.adapter.getLoadMoreModule().setEnableLoadMore(true);
                    activity.adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        ApiClient.applySchedulers(api.api.getVisitHistory(RequestSigner.sign(attributeMaps), attributeMaps))
                .subscribe(new ResultObserver(callback, api.context, false));
    }

    /**
     * Because pageIndex is shared, this reflects whichever list last changed it, not one list in
     * particular.
     */
    public boolean isFirstPage() {
        return pageIndex == 1;
    }

    /***加载新人列表**/
    public void loadNewUserList(){
        // Same paging as the visitor list, but on error this screen's userAdapter is the one
        // marked as failed.
        HashMap<String,Object> attributeMaps = q_2.a(
                Pair.create("pageIndex", pageIndex),
                Pair.create("pageSize", 20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResult<NextPageBean> r = (ApiResult<NextPageBean>) result;
                if (newUserView != null){
                    ((UserNewListActivity) newUserView).showPlayers(r.data);
                }
            }

            @Override
            public void onResponseError(ApiResult error) {
                if (newUserView != null){
                    UserNewListActivity activity = ((UserNewListActivity) newUserView);
                    activity.binding.loadingLayout.setStatus(2);
                    activity.binding.refreshLayout.finishRefresh();
                    activity.userAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    activity.userAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        ApiClient.applySchedulers(api.api.queryNewUserList(RequestSigner.sign(attributeMaps), attributeMaps))
                .subscribe(new ResultObserver(callback, api.context, false));
    }

}
