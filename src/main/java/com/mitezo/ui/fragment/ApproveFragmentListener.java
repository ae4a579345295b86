/*
 * Routes two callbacks back to an ApproveFragment: the action callback finishes the host activity,
 * and an item click notifies the fragment's listener if one is set, then shows a string resource
 * message when the singleton user info reports isAuthentication.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.mvp.model.UserInfoEntity;

import listener.OnItemClickListener;
import action.ActionCallback;

public final class ApproveFragmentListener implements OnItemClickListener, ActionCallback<Void> {

    public final ApproveFragment approveFragment;

    public ApproveFragmentListener(ApproveFragment approveFragment) {
        this.approveFragment = approveFragment;
    }

    @Override
    public void call(Void unused) {
        approveFragment.requireActivity().finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, int position) {
        // The listener is optional; a null one is skipped and the authentication check below still
        // runs.
        if (approveFragment.listener != null) {
            approveFragment.listener.onApproveComplete();
        }

        // 已认证时提示
        if (UserInfoEntity.getInstance().isAuthentication) {
            approveFragment.showMessage(approveFragment.getString(R.string.string_010e));
        }
    }
}
