/*
 * Receives the Boolean outcome of a permission request for MomentPublishActivity. When the
 * permission is granted it opens the media picker with position -1. When it is denied it shows a
 * message asking for camera and file-read permission.
 */
package com.mitezo.ui.activity;

public final class MomentPublishPermissionConsumer implements io.reactivex.functions.Consumer {
    public final MomentPublishActivity.PermissionCallback permissionRequest;

    public MomentPublishPermissionConsumer(MomentPublishActivity.PermissionCallback context) {
        this.permissionRequest = context;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MomentPublishActivity.PermissionCallback context = this.permissionRequest;
        if (((Boolean) obj).booleanValue()) {
            final MomentPublishActivity activity = context.activity;
            activity.showMediaPicker(-1);
            return;
        }
        context.activity.showMessage("请打开摄像头与读取文件权限");
    }
}
