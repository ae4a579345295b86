/*
 * Handles the IM result of adding users to the blacklist. Each per-user result either updates the
 * shared StringListCache of blocked user IDs or counts as a failure. Every result raises a toast
 * and, when a dispatcher was given, one onNext or onError. A failure of the whole request goes
 * through onError with a single toast and leaves the cache untouched.
 */
package app.chat.support;

import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.mvp.present.ChatSettingNextCallback;

import java.util.List;

public final class BlacklistAddCallback implements V2TIMValueCallback {

    public final ResultCallback callback;
    public final StringListCache manager;
    /**
     * The ChatSettingNextCallback is stored in the ResultCallback field, and it may be null; every
     * use below checks it first.
     */
    public BlacklistAddCallback(StringListCache manager, ChatSettingNextCallback dispatcher) {
        this.manager = manager;
        this.callback = dispatcher;
    }

    @Override
    public void onSuccess(Object pojo) {
        List<V2TIMFriendOperationResult> result = (List<V2TIMFriendOperationResult>) pojo;
        // Runs once per result, so the dispatcher gets one onNext or onError per user.
        for (V2TIMFriendOperationResult userResult : result) {
            // A nonzero result code is a failure for that user only; continue moves on to the next
            // result, so one failed user does not stop the rest from being cached.
            if (userResult.getResultCode() != 0) {
                ToastUtil.toastLongMessage("添加黑名单失败：Error code = " + userResult.getResultCode() + " , desc = " + userResult.getResultInfo());
                if(this.callback != null)
                    this.callback.onError(userResult.getResultCode(), userResult.getResultInfo());
                continue;
            }
            StringListCache manager = this.manager;
            // An ID is added only when absent, so the cache holds no duplicates; an ID that is
            // already present still reports onNext("win"), so callers see both cases as success.
            if(!manager.items.contains(userResult.getUserID())){
                manager.items.add(userResult.getUserID());
                ToastUtil.toastLongMessage("添加黑名单成功");
                if(this.callback != null)
                    this.callback.onNext("win");
            }else {
                ToastUtil.toastLongMessage("已经在黑名单中,不需要重复添加");
                if(this.callback != null)
                    this.callback.onNext("win");
            }
        }
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtil.toastLongMessage("添加黑名单失败：Error code = " + code + " , desc = " + desc);
        if(this.callback != null)
            this.callback.onError(code,desc);
    }
}
