/*
 * Replaces the shared StringListCache with the user IDs of a fetched blacklist, with no dispatcher
 * to notify; it is the same refresh as BlacklistLoadCallback without the onNext step. Errors only
 * write a log line and leave the cache unchanged.
 */
package app.chat.support;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public final class BlacklistQueryCallback implements V2TIMValueCallback {

    public final StringListCache manager;
    public BlacklistQueryCallback(StringListCache manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMFriendInfo> blackUserList = (List<V2TIMFriendInfo>) data;
        StringListCache manager = this.manager;
        // Clearing before adding drops IDs that are no longer blacklisted; a null result leaves
        // the cache empty rather than stale.
        manager.items.clear();
        if(blackUserList != null){
            for (V2TIMFriendInfo blackUser : blackUserList) {
                manager.items.add(blackUser.getUserID());
            }
        }
    }

    @Override
    public void onError(int code, String desc) {
        LogUtil.log("查询黑名单列表失败 失败原因是 code" + code + "\t失败消息\t" + desc);
    }
}
