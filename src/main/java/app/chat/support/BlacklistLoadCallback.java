/*
 * Rebuilds the shared StringListCache from a fetched blacklist and then hands the refreshed ID
 * list to an optional dispatcher. A failed fetch is only logged: the dispatcher hears nothing and
 * the cache keeps its old content.
 */
package app.chat.support;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.mitezo.ui.activity.BlackListCallback;

import java.util.List;

public final class BlacklistLoadCallback implements V2TIMValueCallback {

    public final ResultCallback callback;
    public final StringListCache manager;
    public BlacklistLoadCallback(StringListCache manager, BlackListCallback dispatcher) {
        this.manager = manager;
        this.callback = dispatcher;
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMFriendInfo> blackUserList = (List<V2TIMFriendInfo>) data;
        StringListCache manager = this.manager;
        // Clearing first makes the cache mirror the returned list exactly, so users no longer on
        // it drop out; a null list leaves the cache empty.
        manager.items.clear();
        if(blackUserList != null){
            for (V2TIMFriendInfo blackUser : blackUserList) {
                manager.items.add(blackUser.getUserID());
            }
        }
        // The dispatcher receives the cache's own items list, so later changes to the cache are
        // visible through the object it was given.
        if(this.callback != null)
            this.callback.onNext(manager.items);
    }

    @Override
    public void onError(int code, String desc) {
        LogUtil.log("查询黑名单列表失败 失败原因是 code" + code + "\t失败消息\t" + desc);
    }
}
