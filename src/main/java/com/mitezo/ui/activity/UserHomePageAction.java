/*
 * Handles taps on a user's home page, one instance per action code. Codes 1 and 2 send an accost
 * through the user presenter, 3 and 11 show the gift dialog or first load the gift menu, 4 follows
 * the user and 5 toggles voice playback. Codes 6 and 7 open UserInfoActivity, 8 and 9 open
 * UserJobTagActivity with types 2 and 0, 10 opens a skill detail or a chat, and 12 copies the ID
 * text. Any other code opens UserInfoActivity or a report menu. onCompletion sets the same icon
 * that the stop branch uses.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.mvp.model.UserHomePageBean;
import com.mitezo.widget.SoundCompletionListener;
import com.mitezo.widget.SoundLineView;
import app.dialog.BottomMenuDialog;
import action.ActionCallback;
import audio.AudioPlayer;
import app.chat.support.NicknameFormatter;

import java.util.List;
import com.blankj.utilcode.util.ClipboardUtils;

public final class UserHomePageAction implements ActionCallback, SoundLineView.CompletionCallback {
    public final int action;
    public final UserHomePageActivity activity;

    public UserHomePageAction(UserHomePageActivity activity, int actionId) {
        this.action = actionId;
        this.activity = activity;
    }

    @Override
    public void call(Object returnValue) {
        int actionId = this.action;
        UserHomePageActivity activity = this.activity;
        switch (actionId) {
      case 0:
          Void unused = (Void) returnValue;
          activity.finish();
          return;
      case 1:
          Void unused3 = (Void) returnValue;
          // When a_2.p returns true for pageUserId, a toast refuses the chat and no accost is
          // sent; codes 1 and 2 behave the same way.
          if (com.shuyu.gsyvideoplayer.video.a_2.p(activity.pageUserId)) {
              activity.showMessage("不能和自己聊天哦");
              return;
          } else {
              activity.userPresenter.sendAccost(activity.pageUserId);
              return;
          }
      case 2:
          Void unused4 = (Void) returnValue;
          if (com.shuyu.gsyvideoplayer.video.a_2.p(activity.pageUserId)) {
              activity.showMessage("不能和自己聊天哦");
              return;
          } else {
              activity.userPresenter.sendAccost(activity.pageUserId);
              return;
          }
      case 3:
          Void unused5 = (Void) returnValue;
          List<GiftMenuBean> giftMenus = activity.giftMenus;
          // A null or empty giftMenus sends the tap to loadGiftMenu instead, so this tap does not
          // open the dialog; code 11 follows the same rule.
          if (giftMenus == null || giftMenus.size() <= 0) {
              activity.userPresenter.loadGiftMenu();
              return;
          } else {
              activity.dialog.show();
              return;
          }
      case 4:
          Void unused6 = (Void) returnValue;
          UserHomePageBean userHomePageBean = activity.userInfo;
          // The follow is skipped while userInfo is null, because its userId is the follow target.
          if (userHomePageBean != null) {
              activity.userPresenter.followUser(userHomePageBean.userId);
              return;
          }
          return;
      // userNickname is passed to AudioPlayer.play as the clip to play. When it is empty, the tap is
      // ignored.
      case 5:
          Void unused7 = (Void) returnValue;
          if (!TextUtils.isEmpty(activity.userNickname)) {
              activity.binding.soundLineView.getClass();
              // Toggles playback: stop when playing, otherwise start
              if (AudioPlayer.isPlaying()) {
                  SoundLineView soundLineView = activity.binding.soundLineView;
                  soundLineView.getClass();
                  AudioPlayer.stop();
                  // Stopping cancels the animation and sets its progress to 1.0, which leaves the
                  // Lottie view on its final frame.
                  soundLineView.animationView.cancelAnimation();
                  soundLineView.animationView.setProgress(1.0f);
                  activity.binding.voicePlayIcon.setImageResource(R.mipmap.mipmap_0090);
                  return;
              }
              SoundLineView soundLineView2 = activity.binding.soundLineView;
              String str = activity.userNickname;
              LottieAnimationView animationView = soundLineView2.animationView;
              animationView.playAnimation();
              MediaPlayer mediaPlayer = AudioPlayer.mediaPlayer;
              // Any player that is still running is reset before play starts the new clip, so the
              // old clip is cut off first.
              if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                  AudioPlayer.mediaPlayer.reset();
              }
              // The completion listener is built with code 0 and this SoundLineView; the icon
              // changes as soon as play is called, not when sound actually starts.
              AudioPlayer.play(soundLineView2.getContext(), str, new SoundCompletionListener(soundLineView2, 0));
              activity.binding.voicePlayIcon.setImageResource(R.mipmap.mipmap_008f);
              return;
          }
          return;
      case 6:
          Void unused8 = (Void) returnValue;
          activity.getClass();
          UserInfoActivity.launch(activity);
          return;
      case 7:
          Void unused10 = (Void) returnValue;
          activity.getClass();
          UserInfoActivity.launch(activity);
          return;
      case 8:
          Void unused12 = (Void) returnValue;
          activity.getClass();
          UserJobTagActivity.start(activity, 2, null);
          return;
      case 9:
          Void unused14 = (Void) returnValue;
          activity.getClass();
          UserJobTagActivity.start(activity, 0, null);
          return;
      case 10:
          Void unused16 = (Void) returnValue;
          if (activity.isHandled) {
              // isHandled picks the route. When true, SkillDetailActivity opens with type 4 and
              // the first skill's id, or an empty string when the skill list is empty. When false,
              // a ChatInfo of type 1 opens a chat with pageUserId, titled by the formatted
              // nickname. Both branches read userInfo without the null check that code 4 has, so
              // it must already be loaded.
              SkillDetailActivity.start(activity, 4, activity.userInfo.skills.size() > 0 ? activity.userInfo.skills.get(0).userSkillId : "", activity.pageUserId);
              return;
          } else {
              ChatInfo chatInfo = new ChatInfo();
              chatInfo.setType(1);
              chatInfo.setId(activity.pageUserId);
              chatInfo.setChatName(NicknameFormatter.format(activity.userInfo.nickname));
              ChatActivity.start2(activity, chatInfo);
              return;
          }
      case 11:
          Void unused17 = (Void) returnValue;
          List<GiftMenuBean> giftMenus2 = activity.giftMenus;
          if (giftMenus2 == null || giftMenus2.size() <= 0) {
              activity.userPresenter.loadGiftMenu();
              return;
          } else {
              activity.dialog.show();
              return;
          }
      case 12:
          Void unused18 = (Void) returnValue;
          // Copies the text without its three-character prefix
          ClipboardUtils.copyText(activity.binding.idText.getText().toString().substring(3));
          ToastUtils.showShort("复制成功");
          return;
      default:
          Void unused19 = (Void) returnValue;
          // When a_2.p returns true for pageUserId, the tap opens UserInfoActivity; otherwise a
          // bottom menu with a single report entry is built, kept in loadingHelper and then shown.
          if (com.shuyu.gsyvideoplayer.video.a_2.p(activity.pageUserId)) {
              UserInfoActivity.launch(activity);
              return;
          }
          BottomMenuDialog.MenuBuilder menuBuilder = new BottomMenuDialog.MenuBuilder(activity);
          menuBuilder.addItem("举报", new com.luck.lib.camerax.a_2(activity, 6));
          activity.loadingHelper = menuBuilder.build();
          activity.loadingHelper.show();
          return;
        }
    }

    @Override
    public void onCompletion() {
        this.activity.binding.voicePlayIcon.setImageResource(R.mipmap.mipmap_0090);
    }
}
