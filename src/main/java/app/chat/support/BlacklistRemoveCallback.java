/*
 * Handles the IM result of removing users from the blacklist. On success it drops each returned
 * user ID from the shared cache and reports "win"; on failure it shows a toast and forwards the
 * code and text. Unlike the add callback, both paths call callback without a null check, so a
 * ResultCallback must always be supplied.
 */
package app.chat.support;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public final class BlacklistRemoveCallback implements V2TIMValueCallback {

    public final ResultCallback callback;
    public final StringListCache manager;

    public BlacklistRemoveCallback(StringListCache manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object pojo) {
        List<V2TIMFriendOperationResult> result = (List<V2TIMFriendOperationResult>) pojo;
        // The success toast is shown once for the whole request, and per-user result codes are not
        // checked here, so every user ID returned in the list is taken out of the cache.
        ToastUtil.toastLongMessage("取消黑名单成功");
        for (V2TIMFriendOperationResult userResult : result) {
            StringListCache manager = this.manager;
            // The contains check means an ID missing from the cache, for example after a clear on
            // logout, is simply skipped.
            if(manager.items.contains(userResult.getUserID()))
                manager.items.remove(userResult.getUserID());
        }
        callback.onNext("win");
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtil.toastLongMessage("取消黑名单失败：Error code = " + code + " , desc = " + desc);
        callback.onError(code,desc);

    }
}
