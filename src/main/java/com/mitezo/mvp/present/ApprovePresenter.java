/*
 * Fetches the user's approval record and renders it on the upload fragment that acts as the view.
 * query sends one request, and its callback stores the returned bean on the fragment and loads the
 * preview image when a URL is present. It then switches on the status to set the upload state,
 * enable flags, colours and texts. The view field must be set, and must be an
 * ApproveUploadFragment, before the response arrives, or nothing is drawn or the cast fails.
 */
package com.mitezo.mvp.present;

import com.mitezo.R;
import android.view.View;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.ApproveImgBean;
import com.mitezo.ui.fragment.ApproveUploadFragment;

import javax.inject.Inject;

import api.ApiClient;
import api.ResultCallback;
import contract.ApproveView;
import support.ImageLoader2;

public final class ApprovePresenter {
    @Inject
    ApiClient api;
    /**
     * When this is null, the response to query is dropped.
     */
    public ApproveView view;

    @Inject
    public ApprovePresenter() {
    }

    public void query() {
        api.queryApprove(new ResultCallback() {
            @Override
            public final void onSuccess(Object response) {
                ApiResult result = (ApiResult) response;
                ApproveView page = view;
                if (page != null) {
                    ApproveImgBean imgModel = (ApproveImgBean) result.data;
                    // The view interface is cast straight to the concrete fragment to reach its
                    // binding and imageBean fields.
                    ApproveUploadFragment fragment = (ApproveUploadFragment) page;
                    if (imgModel != null) {
                        fragment.imageBean = imgModel;
                        if (imgModel.getPreviewUrl() != null) {
                            Context ctx = fragment.getContext();
                            ImageLoader2.loadRoundedUrl(ctx, fragment.binding.secondImageView, imgModel.getPreviewUrl(), R.mipmap.mipmap_0124, 20);
                        }
                        int status = imgModel.getStatus();
                        switch (status) {
                            // Status 0 falls back to the under-review text when no audit
                            // explanation is sent, and it collapses the content layout.
                            case 0:
                                fragment.setUploadState(2, imgModel.getPhoto());
                                fragment.binding.secondLayer.setEnabled(false);
                                fragment.binding.textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_00f2));
                                fragment.binding.contentLayout.setVisibility(View.GONE);
                                fragment.binding.textView.setText(imgModel.getAuditFailExplain() != null ? imgModel.getAuditFailExplain() : "审核中");
                                break;
                            // Status 1 falls back to the approved text and relabels the second
                            // text view to re-verify.
                            case 1:
                                fragment.setUploadState(3, imgModel.getPhoto());
                                fragment.binding.layer.setClickable(false);
                                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                                fragment.binding.textView.setText(imgModel.getAuditFailExplain() != null ? imgModel.getAuditFailExplain() : "审核通过");
                                fragment.binding.textView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.color_009e));
                                fragment.binding.secondTextView.setText("重新认证");
                                break;
                            // Status 2 falls back to the review-failed text and offers
                            // resubmission; in all three cases any server explanation replaces the
                            // fallback.
                            case 2:
                                fragment.setUploadState(2, imgModel.getPhoto());
                                fragment.binding.layer.setClickable(false);
                                fragment.binding.textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_0120));
                                fragment.binding.secondTextView.setText("重新提交");
                                fragment.binding.textView.setText(imgModel.getAuditFailExplain() != null ? imgModel.getAuditFailExplain() : "审核失败");
                                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                                break;
                            // Status 99 resets the upload state with an empty photo and offers
                            // submit for review; any other status leaves the fragment as it was,
                            // apart from the stored bean and preview.
                            case 99:
                                fragment.setUploadState(1, "");
                                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                                fragment.binding.secondTextView.setText("提交审核");
                        }
                    }
                }
            }
        });
    }
}
