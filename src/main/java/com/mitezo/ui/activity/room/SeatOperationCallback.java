package com.mitezo.ui.activity.room;

import com.mitezo.R;
import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;

import app.chat.support.ResultCallback;
import app.lantaren.LantaRenController;

/** Continues a seat action once the result arrives; mode 0 runs the blacklist check instead. */
public final class SeatOperationCallback implements ResultCallback {

  /**
   * Seat actions run through the shared LantaRenController, not through this activity.
   */
  public final AudienceActivity activity;
  public final int mode;

  public SeatOperationCallback(AudienceActivity room, int mode) {
    this.activity = room;
    this.mode = mode;
  }

  @Override
  public void onStatus(int state, Serializable object) {}

  @Override
  public void onMessage(String message) {}

  @Override
  public void onComplete() {}

  @Override
  public void onError(int errorCode, String errMessage) {}

  /**
   * True with mode 0 starts the blacklist check. Any other mode is a seat number, requested in
   * roomState 20 and taken directly otherwise. False shows a refusal toast, and a non-Boolean
   * value fails the cast.
   */
  @Override
  public void onNext(Object o) {
    if ((Boolean) o) {
      if (mode == 0) {
        activity.roomPresenter.checkBlacklistLimit();
      } else {
        if (LantaRenController.getInstance().roomState == 20) {
          LantaRenController.getInstance().requestSeat(mode);
        } else {
          LantaRenController.getInstance().takeSeat(mode);
        }
      }
    } else {
      ToastUtils.showShort(R.string.string_0517);
    }
  }
}
