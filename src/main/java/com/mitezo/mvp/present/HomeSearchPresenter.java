/*
 * Runs the home search screen's requests: room search, paged user search, keyword suggestions and
 * follow toggling. Each callback reads view when the response arrives, returns if it is null, and
 * casts it to HomeSearchActivity. It then either calls one of the activity's append methods or
 * edits its fields and binding directly. searchRooms and loadSearchResults both send pageIndex
 * with a fixed page size of 20, and this class never changes pageIndex, so each page is chosen by
 * whoever sets the field. The activity's searching flag links two flows: loadSuggestions checks
 * it, while loadSearchResults clears it only on failure.
 */
package com.mitezo.mvp.present;

import android.view.View;
import android.util.Pair;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.mvp.model.RoomListBean;
import com.mitezo.ui.activity.HomeSearchActivity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.HomeSearchView;
import app.chat.support.RequestSigner;

public final class HomeSearchPresenter {

    @Inject
    ApiClient apiService;

    /**
     * While this is null, every callback returns without touching the screen.
     */
    public HomeSearchView view;

    //当前页码数
    public int pageIndex=1;

    @Inject
    public HomeSearchPresenter(){}

    //查找房间
    public final void searchRooms(String content){
        // Requests page pageIndex of rooms that match content. The room list is handed to
        // appendRooms as received.
        ApiClient client = apiService;
        HashMap map= MapUtils.newHashMap(Pair.create("keywords",content),
                Pair.create("pageIndex",pageIndex),
                Pair.create("pageSize",20)
        );
        ResultCallback callback = new ResultCallback() {

            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                HomeSearchView v=view;
                if (v==null) return;
                RoomListBean data = (RoomListBean) result.data;
                ((HomeSearchActivity) v).appendRooms(data);
            }
        };
        ApiClient.applySchedulers(client.api.searchChatRoom(RequestSigner.sign(map),map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    //关注 取消关注
    /**
     * @param otherId 对方的用户id
     * */
    public final void toggleFollow(String otherId){
        // Only the other user's id is sent, through the client's postSignedFromForm helper.
        HashMap map= MapUtils.newHashMap(Pair.create("otherUserId",otherId));

        apiService.postSignedFromForm(map,new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                HomeSearchView v=view;
                if (v==null) return;
                HomeSearchActivity activity = (HomeSearchActivity) v;
                if ((Boolean) result.data) {
                    // XOR with true flips isFans, so a true reply toggles the local follow state
                    // without refetching; for example, false becomes true. The row is refreshed
                    // whatever the reply was.
                    activity.selectedUser.isFans ^= true;
                }
                // clickedPosition must still match selectedUser's row when the response arrives,
                // or another row is refreshed.
                activity.userAdapter.notifyItemChanged(activity.clickedPosition);
            }
        });
    }

    /**
     * Fetches suggestions for partial input. A null or empty list leaves both the adapter and the
     * visibilities untouched.
     */
    public final void loadSuggestions(String content){
        ApiClient client = apiService;
        HashMap map=MapUtils.newHashMap(Pair.create("keywords",content));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                HomeSearchView v=view;
                if (v==null) return;
                List data = (List) result.data;
                HomeSearchActivity activity = (HomeSearchActivity) v;
                if (data != null && data.size() > 0) {
                    // The adapter gets the new list even while a search is running; only the
                    // visibility switch below waits on searching.
                    activity.vagueAdapter.setList(data);
                    // only switch to the suggestion list when no search is running
                    if (!activity.searching) {
                        activity.binding.vagueRecycler.setVisibility(View.VISIBLE);
                        activity.binding.resultRecycler.setVisibility(View.GONE);
                        activity.binding.loading.setVisibility(View.GONE);
                        activity.binding.historyLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        ApiClient.applySchedulers(client.api.searchPrompt(RequestSigner.sign(map),map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

    /**
     * Requests page pageIndex of users that match content, 20 per page. It uses the same pageIndex
     * field as searchRooms.
     */
    public final void loadSearchResults(String content){
        ApiClient client = apiService;
        HashMap map=MapUtils.newHashMap(Pair.create("keywords",content),Pair.create("pageIndex",pageIndex),Pair.create("pageSize",20));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onError(ResultObserver.ErrorKind errorKind) {
                HomeSearchView v=view;
                if (v==null) return;
                HomeSearchActivity activity = (HomeSearchActivity) v;
                activity.searching = false;
                activity.binding.loading.setStatus(2);
            }

            @Override
            public final void onResponseError(ApiResult apiResult) {
                HomeSearchView v=view;
                if (v==null) return;
                HomeSearchActivity activity = (HomeSearchActivity) v;
                activity.searching = false;
                activity.binding.loading.setStatus(2);
            }

            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                HomeSearchView v=view;
                if (v==null) return;
                // On success the result goes to appendUsers, and searching is not cleared
                // here.
                NextPageBean data = (NextPageBean) result.data;
                ((HomeSearchActivity) v).appendUsers(data);

            }
        };
        ApiClient.applySchedulers(client.api.searchUser(RequestSigner.sign(map),map))
                .subscribe(new ResultObserver(callback, client.context, false));

    }
}
