/*
 * Presenter for the group-game (组局) screens. Each method builds a parameter map, makes a signed
 * call through the injected ApiClient and sends the reply to one of two view fields. Creating a
 * game and loading its hint report to lookingFriendView, which is cast to LookingFriendActivity;
 * conditions, lists, deletes and checks report to competitionView. Both fields are set by the
 * screens and read only when a response arrives, so clearing one first drops its results.
 * pageIndex is only read here; callers move it between list loads.
 */
package com.mitezo.mvp.present;

import android.content.Intent;
import android.util.ArrayMap;
import android.util.Pair;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.q_2;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.ChatConditionsBean;
import com.mitezo.mvp.model.CompetitionListBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.activity.CompetitionCenterActivity;
import com.mitezo.ui.activity.LookingFriendActivity;

import java.util.HashMap;

import javax.inject.Inject;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.CompetitionView;
import contract.OnSkillSelectedListener;
import app.chat.support.RequestSigner;

public final class LookingFriendPresenter {

    @Inject public LookingFriendPresenter() {
    }

    /**
     * Field-injected, so injection must finish before any method here runs; every request goes
     * through this client.
     */
    @Inject
    ApiClient api;

    /**
     * Cast to LookingFriendActivity in the callbacks, so only that activity may be assigned here.
     */
    public OnSkillSelectedListener lookingFriendView;
    public CompetitionView competitionView;

    /**
     * The page number sent as PageIndex. It starts at 1 and this class never changes it, so
     * callers increment or reset it around loadCompetitionList.
     */
    public int pageIndex = 1;

    /***加载聊天条件**/
    public void loadChatConditions() {
        // The only parameter is the id of the current user from the UserInfoEntity singleton.
        HashMap<String, Object> attrMaps = q_2.a(
                Pair.create("userid", UserInfoEntity.getInstance().getUserId()));
        api.postSigned(attrMaps, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResult<ChatConditionsBean> r = (ApiResult<ChatConditionsBean>) result;
                CompetitionView view = competitionView;
                if (view != null) {
                    view.showChatConditions(r.data);
                }
            }
        });
    }

    /***创建组局**/
    public void createLookingFriend(String skillId,String content){
        ArrayMap<String, Object> attrMaps = new ArrayMap<>();
        // Long.parseLong throws NumberFormatException for a null or non-numeric skillId, before
        // any request is sent.
        attrMaps.put("SkillId",Long.parseLong(skillId));
        attrMaps.put("Content",content);

        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResult<Boolean> r = (ApiResult<Boolean>) result;
                if (lookingFriendView != null){
                    LookingFriendActivity activity = ((LookingFriendActivity) lookingFriendView);
                    // On true, a toast appears, CompetitionCenterActivity opens with type 1 and
                    // the creation screen finishes. On false, only a failure toast shows and the
                    // screen stays open.
                    if (r.data){
                        ToastUtils.showShort("创建成功");
                        Intent intent = new Intent(activity, CompetitionCenterActivity.class);
                        intent.putExtra("type", 1);
                        activity.startActivity(intent);
                        activity.finish();
                    }else{
                        ToastUtils.showShort("创建失败");
                    }
                }
            }
        };

        // RequestSigner.sign gets the same map that is sent as the body, called once all entries
        // are in place; the signed observable runs through applySchedulers before it is
        // subscribed.
        ApiClient.applySchedulers(api.api.createGrabOrders(RequestSigner.sign(attrMaps), attrMaps))
                .subscribe(new ResultObserver(callback, api.context, false));
    }


    /***删除组局**/
    public void deleteCompetition(CompetitionListBean competition) {
        // The competition is captured by the callback and handed back to the view with the result,
        // so the view knows which row the delete was for.
        HashMap<String, Object> attrMaps = q_2.a(
                Pair.create("id", competition.id));
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResult r = (ApiResult) result;
                CompetitionView view = competitionView;
                if (view != null) {
                    view.delete(r, competition);
                }
            }
        };
        ApiClient.applySchedulers(api.api.deleteGrabOrders(RequestSigner.sign(attrMaps), attrMaps))
                .subscribe(new ResultObserver(callback, api.context, false));
    }

    /***检测是否有比赛/组局**/
    public void checkCompetition(){
        api.isCheckCompetition(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResult<Boolean> r = (ApiResult<Boolean>) result;
                CompetitionView view = competitionView;
                if(view!=null)
                    view.onCompetitionChecked(r.data);
            }
        });
    }

    /**
     * 获取抢单模板提示
     */
    public void loadGrabOrderHint() {
        // Asks the config endpoint for the value stored under the property grabOrder_template.
        HashMap<String, Object> attrMaps = q_2.a(
                Pair.create("propName", "grabOrder_template"));
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResult<String> r = (ApiResult<String>) result;
                OnSkillSelectedListener listener = lookingFriendView;
                if (listener != null) {
                    String data = r.data;
                    LookingFriendActivity activity = (LookingFriendActivity) listener;
                    // A null value leaves the edit field's current hint in place.
                    if (data != null) {
                        activity.binding.contentEdit.setHint(data);
                    }
                }
            }
        };

        ApiClient.applySchedulers(api.api.getConfigByPropName(RequestSigner.sign(attrMaps), attrMaps))
                .subscribe(new ResultObserver(callback, api.context, false));
    }

    /***加载组局列表**/
    public void loadCompetitionList(String time,boolean isMine,boolean isPublishing){
        // All filters and paging go out in one signed map. PageSize is fixed at 20, so for example
        // pageIndex 3 asks for the third page of 20.
        HashMap<String,Object> attributeMaps = q_2.a(
                Pair.create("IsMine", isMine),
                Pair.create("Time", time),
                Pair.create("IsPublishing", isPublishing),
                Pair.create("PageIndex", pageIndex),
                Pair.create("PageSize", 20));

        // CompetitionCallback sends both success and response errors to competitionView, so that
        // view is told when a list load fails.
        ResultCallback callback = new CompetitionCallback(this);
        ApiClient.applySchedulers(api.api.queryOrders(RequestSigner.sign(attributeMaps), attributeMaps))
                .subscribe(new ResultObserver(callback, api.context, false));
    }

    /**
     * skillId is not sent; it is only carried to the view together with the isSkillServer flag
     * from the user-information response.
     */
    public void loadSkillServerState(final String skillId) {
        api.getInformation(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ApiResult<UserInfoBean> r = (ApiResult<UserInfoBean>) result;
                CompetitionView view = competitionView;
                if (view != null) {
                    boolean skillServer = r.data.isSkillServer;
                    view.onSkillServerChecked(skillId,skillServer);
                }
            }
        });
    }

    /***关注/取消关注**/
    public void toggleFollow(String otherUserId) {
        // The response is ignored and no view field is touched, so the result of the follow toggle
        // is not shown anywhere from here.
        api.postSignedFromForm(q_2.a(Pair.create("otherUserId", otherUserId)), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
            }
        });
    }
}
