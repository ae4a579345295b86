/*
 * Reacts to upload-related actions of an ApproveUploadFragment, chosen by an action code. Codes 0
 * and 2 build a BottomMenuDialog whose items are ApproveUploadClickListener instances, store it in
 * the fragment's dialog field and show it. Code 0 offers taking a photo or choosing from the album
 * (item codes 0 and 1), and code 2 offers preview, replace and delete (item codes 2, 3 and 4).
 * Code 1 only shows a toast asking for the ID photo first, and any other code shows an
 * ApproveImageDialog.
 */
package com.mitezo.ui.fragment;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.dialog.BottomMenuDialog;
import app.dialog.ApproveImageDialog;
import action.ActionCallback;

public final class ApproveUploadDialogListener implements ActionCallback<Void> {

    public final ApproveUploadFragment approveUploadFragment;
    public final int action;

    public ApproveUploadDialogListener(ApproveUploadFragment approveUploadFragment, int action) {
        this.action = action;
        this.approveUploadFragment = approveUploadFragment;
    }

    @Override
    public void call(Void data) {
        switch (action) {
            case 0: {
                BottomMenuDialog.MenuBuilder builder = new BottomMenuDialog.MenuBuilder(approveUploadFragment.getContext());
                builder.addItem("拍照", new ApproveUploadClickListener(approveUploadFragment, 0));
                builder.addItem("从相册选择", new ApproveUploadClickListener(approveUploadFragment, 1));
                // The dialog is stored in the fragment before show() because each menu item
                // dismisses it through that field.
                approveUploadFragment.dialog = builder.build();
                approveUploadFragment.dialog.show();
                break;
            }
            case 1: {
                ToastUtil.toastShortMessage("请先上传ID照片");
                break;
            }
            case 2: {
                BottomMenuDialog.MenuBuilder builder = new BottomMenuDialog.MenuBuilder(approveUploadFragment.getContext());
                builder.addItem("预览", new ApproveUploadClickListener(approveUploadFragment, 2));
                builder.addItem("更换", new ApproveUploadClickListener(approveUploadFragment, 3));
                builder.addItem("删除", new ApproveUploadClickListener(approveUploadFragment, 4));
                approveUploadFragment.dialog = builder.build();
                approveUploadFragment.dialog.show();
                break;
            }
            default: {
                // With no imageBean nothing is shown; a null preview URL picks the one-argument
                // ApproveImageDialog constructor.
                if (approveUploadFragment.imageBean != null) {
                    if (approveUploadFragment.imageBean.getPreviewLargeUrl() != null) {
                        String previewLargeUrl = approveUploadFragment.imageBean.getPreviewLargeUrl();
                        ApproveImageDialog imageDialog = new ApproveImageDialog(approveUploadFragment.getContext(), previewLargeUrl);
                        imageDialog.show();
                    } else {
                        ApproveImageDialog imageDialog = new ApproveImageDialog(approveUploadFragment.getContext());
                        imageDialog.show();
                    }
                }
            }
        }
    }
}
