/*
 * Runs a seat action after a permission request returns, through the LantaRenController singleton,
 * or shows a toast when permissions are denied.
 */
package com.mitezo.ui.activity.room;

import com.mitezo.R;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.lantaren.LantaRenController;

/** Takes the given seat once the permission is granted. */
public final class PermissionCallback implements PermissionUtils.FullCallback {

  public final int mode;

  public PermissionCallback(int mode) {
    this.mode = mode;
  }

  @Override
  public void onDenied(@NonNull List<String> permissionsDenied, @NonNull List<String> permissionsDeniedForever) {
    ToastUtils.showShort(R.string.string_0517);
  }

  @Override
  public void onGranted(@NonNull List<String> permissionsGranted) {
    // roomState 20 routes to requestSeat and any other state to takeSeat, both with the stored
    // mode.
    if (LantaRenController.getInstance().roomState == 20) {
      LantaRenController.getInstance().requestSeat(mode);
    } else {
      LantaRenController.getInstance().takeSeat(mode);
    }
  }
}
