/*
 * Turns the reply to MessagePresenter.refreshVipStatus into VIP marks on the conversation list: it
 * rebuilds the presenter's vipStatus and vipLevels maps keyed by user id, then updates each
 * adapter row whose id appears in them.
 */
package com.mitezo.mvp.present;

import android.util.ArrayMap;
import android.util.Log;

import api.ResultCallback;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.ImUserBean;
import com.mitezo.ui.fragment.MessageFragment;

import java.util.List;

public final class VipStatusCallback extends ResultCallback {
    public VipStatusCallback(MessagePresenter presenter) {
        owner = presenter;
    }

    public final MessagePresenter owner;

    @Override
    public final void onSuccess(Object value) {
        ApiResult result = (ApiResult) value;
        // A null reply or a detached view returns before the maps are touched, so they keep the
        // previous reply's contents.
        if (result.data == null || owner.view == null) {
            return;
        }

        if (owner.vipStatus == null) {
            owner.vipStatus = new ArrayMap();
        }
        // Maps are created on first use and cleared on each reply, so they hold only users from
        // the latest reply; a user listed twice keeps the later entry.
        owner.vipStatus.clear();

        if (owner.vipLevels == null) {
            owner.vipLevels = new ArrayMap();
        }
        owner.vipLevels.clear();

        for (ImUserBean imUserBean : (List<ImUserBean>) result.data) {
            if ("https://static.cdn.example/logo.png"
                    .equals(imUserBean.headPortrait)) {
                Log.d("测试", "测试: " +
                        imUserBean.headPortrait);
            }
            owner.vipStatus.put(imUserBean.userId, imUserBean.isVip);
            owner.vipLevels.put(imUserBean.userId, imUserBean.vipLevel);
        }

        ArrayMap vipStatus = owner.vipStatus;
        ArrayMap vipLevels = owner.vipLevels;
        MessageFragment fragment = (MessageFragment) owner.view;
        if (fragment.conversationAdapter != null) {
            for (int i = 0; i < fragment.conversationAdapter.getItemCount(); i++) {
                if (vipLevels.containsKey(fragment.conversationAdapter.getItem(i).getId())) {
                    fragment.conversationAdapter.getItem(i).setVipLevel(
                            (Integer) vipLevels.get(fragment.conversationAdapter.getItem(i).getId()));
                }
                // Only the vip check notifies the row; each user is put in both maps together, so
                // a row whose level was set is also redrawn. Example: user u1 with isVip true and
                // level 3 sets both on the row with id u1 and notifies position i.
                if (vipStatus.containsKey(fragment.conversationAdapter.getItem(i).getId())) {
                    fragment.conversationAdapter.getItem(i).setVip(
                            (Boolean) vipStatus.get(fragment.conversationAdapter.getItem(i).getId()));
                    fragment.conversationAdapter.notifyItemChanged(i);
                }
            }
        }
    }

}
