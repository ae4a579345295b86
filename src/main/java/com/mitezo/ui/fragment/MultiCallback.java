/*
 * Shared callback object that implements several listener interfaces and is steered by a type code
 * and an untyped target fixed at construction. Each method casts the target according to that
 * code, so a wrong pairing fails with a ClassCastException. It covers the following: paging for
 * the work, topic, topic-detail and moment lists, a nonage item click, and the result of a game
 * install check that advances loading to the GetMGInfo step. It also handles a
 * logout-then-enter-room flow, recording started after a permission result, and the outcome of a
 * room join.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.content.Context;
import android.content.Intent;

import action.ActionCallback;
import app.event.EventPoster;
import app.event.LogoutEvent;
import assets.AssetCopier;
import config.SudConfig;
import listener.LoadMoreListener;
import logging.Logger;
import recorder.VoiceRecorder;
import app.chat.support.ResultCallback;
import app.chat.support.RoomCallback;
import state.AppState;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.BaseRoomBean;
import com.mitezo.ui.activity.VoiceRecordActivity.VoiceRecordListener;
import com.mitezo.widget.RecordLayout2;
import com.zlw.main.recorderlib.recorder.RecordService;

import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.logger.SudLogger;

import app.loading.GameLoader;
import app.loading.GameManager;
import app.loading.GameOperationCallback;
import app.loading.LoadStep;

import java.io.Serializable;

public final class MultiCallback implements LoadMoreListener, ActionCallback, ResultCallback, RoomCallback, AssetCopier {
    public final int type;
    public final Object target;

    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every type takes the default branch, so the target must be a NonageOpenFragment. The
     * fragment's own type field, not this callback's, goes to its item-click listener.
     */
    public final void call(Object value) {
        switch(this.type) {
            default:
                NonageOpenFragment fragment = (NonageOpenFragment) target;
                int i = fragment.type;
                if (fragment.listener != null) {
                    fragment.listener.onItemClick(i);
                }
        }
    }

    /**
     * There is no case here, so this does nothing for any type, as do onError, onMessage and
     * onStatus.
     */
    public final void onComplete() {
        switch(this.type) {
            default:

        }
    }

    public final void onError(int code, String error) {
        switch(this.type) {
            default:
        }
    }

    /**
     * Stores the install check result on the game manager, then reports the GetMGInfo load step as
     * a success whichever branch ran.
     */
    public final void setAssetPath(String gamePath, boolean isInstalled, boolean canShow) {
        switch(this.type) {
            default:
               GameManager.GameInstallListener listener = (GameManager.GameInstallListener)this.target;
               SudLogger.i(GameManager.TAG, "isGameInstalled isInstalled=" + isInstalled);
               GameManager gameManager = listener.gameManager;
               // When canShow is true, SudConfig.enabled is true and AppState.state equals 4, the
               // game is marked not installed and gamePath is not stored. In every other case both
               // the path and the installed flag are copied.
               if (canShow && SudConfig.enabled && AppState.state == 4) {
                  gameManager.gameInfo.isInstalled = false;
               } else {
                  GameInfo gameInfo = gameManager.gameInfo;
                  gameInfo.gamePath = gamePath;
                  gameInfo.isInstalled = isInstalled;
               }

               GameOperationCallback callback = gameManager.callback;
               LoadStep step = LoadStep.GetMGInfo;
               callback.onSuccess(step);
        }
    }

    public void onLoadMore() {
        int type = this.type;
        Object target = this.target;
        // Types 0, 4 and 5 each ask their own fragment to load more. Any other type is treated as
        // a WorkFragment and loads the order list page at its current page number.
        switch(type) {
            default:
                WorkFragment fragment = (WorkFragment)target;
                fragment.presenter.loadOrderListPage(fragment.page);
                break;
            case 4:
                TopicDetailMomentFragment fragment4 = (TopicDetailMomentFragment)target;
                fragment4.loadData();
                break;
            case 5:
                TopicFragment fragment5 = (TopicFragment)target;
                fragment5.loadData();
                break;
            case 0:
                MomentFragment momentFragment = (MomentFragment)target;
                momentFragment.loadCurrentTab();
        }
    }

    @Override
   public final void onMessage(String message) {
      switch(this.type) {
      }
   }

   @Override
   public final void onNext(Object value) {
      int type = this.type;
      Object target = this.target;
      switch(type) {
      // Type 2 cancels the current user info and posts a logout event. It then opens the selected
      // room through the presenter, but only if a room is selected.
      case 2:
         RoomBFragment.RoomBListener listener = (RoomBFragment.RoomBListener)target;
         UserInfoEntity.getInstance().cancel();
         EventPoster.post(new LogoutEvent());
         RoomBFragment fragment = listener.fragment;
         ListBean listBean = fragment.selectedRoom;
         if (listBean != null) {
            fragment.presenter.onRoomClicked(listBean);
         }
         break;
      default:
         // Other types treat the target as a RecordLayout2 and the value as the permission result.
         // A null value would throw on unboxing.
         RecordLayout2 layout = (RecordLayout2)target;
         Boolean granted = (Boolean)value;
         // A granted permission acts as a toggle. With a stored recording the listener's release
         // hook runs, an active recording is finished, and otherwise a new recording starts.
         if (granted) {
            if (layout.hasRecording) {
               RecordLayout2.OnFinishedRecordListener recordListener = layout.onFinishedListener;
               if (recordListener != null) {
                  ((VoiceRecordListener)recordListener).onFlagRelease();
               }
            } else if (layout.isRecording) {
               layout.isRecording = false;
               layout.finishRecord();
            } else {
               layout.isRecording = true;
               VoiceRecorder recorder = layout.recorder;
               if (recorder != null) {
                  String path;
                  // A recorder without a context logs an error and leaves recordPath null. The
                  // state image and tip text still change below.
                  if (recorder.context == null) {
                     Logger.error("a", "未进行初始化");
                     path = null;
                  } else {
                     Logger.info("a", "start...");
                     Context context = recorder.context;
                     // start the recording service with the start action and target file
                     Intent intent = new Intent(context, RecordService.class);
                     intent.putExtra("action_type", 1);
                     intent.putExtra("path", RecordService.a());
                     context.startService(intent);
                     path = RecordService.a();
                  }
                  layout.recordPath = path;
                  layout.stateImage.setImageResource(R.mipmap.mipmap_0137);
                  layout.tipText.setText(R.string.string_0419);
                  System.currentTimeMillis();
               }
            }
         } else {
            ToastUtil.toastShortMessage("本功能暂时无法使用哦！");
         }
      }
   }

   @Override
   public final void onStatus(int status, Serializable extra) {
      switch(this.type) {
      }
   }

   @Override
   public final void accept(BaseRoomBean bean) {
      // This method ignores the type, and its target is always cast to RoomDialogCallback. bean.is
      // decides between joining through the callback's fragment and a toast that shows bean.code.
      RoomDialogCallback callback = (RoomDialogCallback)this.target;
      if (bean.is) {
         RoomFragment.joinRoom(callback.fragment);
      } else {
         ToastUtil.toastShortMessage("登录房间失败，失败错误码" + bean.code + "请后台联系小秘书解决");
      }

   }
}
