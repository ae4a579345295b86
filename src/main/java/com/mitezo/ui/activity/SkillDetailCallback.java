/*
 * Handles taps on the skill-detail screen, with the constructor's action code choosing what call()
 * does. The actions are media preview, closing, voice play or stop, comments, the owner's home
 * page, chat, ordering, follow toggling and the moments list. A child-view click on a comment
 * avatar opens that commenter's home page. Voice playback goes through the static AudioPlayer and
 * the SoundLineView animation, and the play icon is switched to match each state. The chat branch
 * can show a coin hint dialog, which is created once and reused.
 */
package com.mitezo.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.R;
import com.mitezo.mvp.model.SkillDetailBean;
import com.mitezo.ui.dialog.ImageMessageDialog;
import com.mitezo.widget.SoundCompletionListener;
import com.mitezo.widget.SoundLineView;
import com.mitezo.widget.ninegrid.NineGridImageInfo;

import app.dialog.ButtonClickListener;
import com.blankj.utilcode.util.CollectionUtils;

public final class SkillDetailCallback implements com.chad.library.adapter.base.listener.OnItemChildClickListener, rx.functions.Action1 {
    /**
     * Action 1 previews media and 2 closes the screen. 3 toggles the voice, 4 and 6 open comments,
     * and 5 opens the owner's home page. 7 starts a chat, 8 places an order and 9 toggles follow.
     * Any other value opens the moments list.
     */
    public final int action;
    public final SkillDetailActivity activity;

    public SkillDetailCallback(SkillDetailActivity skillDetailActivity, int action) {
        this.action = action;
        this.activity = skillDetailActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SkillDetailActivity skillDetailActivity = this.activity;
        skillDetailActivity.getClass();
        // Only the avatar view reacts, and a commenter id of "0" never opens a home page.
        if (view.getId() == R.id.skill_comment_user_avatar && !skillDetailActivity.bannerAdapter.getItem(position).commentUserId.equals("0")) {
            UserHomePageActivity.start(skillDetailActivity, skillDetailActivity.bannerAdapter.getItem(position).commentUserId, 0);
        }
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        final SkillDetailActivity skillDetailActivity;
        switch (this.action) {
            case 1:
                skillDetailActivity = this.activity;
                skillDetailActivity.getClass();
                // A one-image list is built from mediaUrl, so the photo viewer opens at index 0
                // with just that image.
                NineGridImageInfo nineGridImageInfo = new NineGridImageInfo();
                nineGridImageInfo.bigImageUrl = skillDetailActivity.mediaUrl;
                PhotoReviewActivity.start(skillDetailActivity, 0, CollectionUtils.newArrayList(new NineGridImageInfo[]{nineGridImageInfo}));
                return;
            case 2:
                skillDetailActivity = this.activity;
                skillDetailActivity.finish();
                return;
            case 3:
                skillDetailActivity = this.activity;
                // With a null or empty voiceUrl, the tap does nothing.
                if (!TextUtils.isEmpty(skillDetailActivity.voiceUrl)) {
                    skillDetailActivity.binding.soundLine.getClass();
                    // The toggle reads the static AudioPlayer state, not this view's. If anything
                    // is playing, this tap stops it.
                    if (audio.AudioPlayer.isPlaying()) {
                        SoundLineView soundLineView = skillDetailActivity.binding.soundLine;
                        soundLineView.getClass();
                        audio.AudioPlayer.stop();
                        LottieAnimationView lottieAnimationView = soundLineView.animationView;
                        lottieAnimationView.cancelAnimation();
                        // Stopping cancels the animation, jumps it to its final frame and puts the
                        // play icon back.
                        lottieAnimationView.setProgress(1.0f);
                        skillDetailActivity.binding.voicePlayIcon.setImageResource(R.drawable.sound_play);
                    } else {
                        SoundLineView soundLineView = skillDetailActivity.binding.soundLine;
                        String voiceUrl = skillDetailActivity.voiceUrl;
                        soundLineView.animationView.playAnimation();
                        // Reset a player that is still running before starting the new voice
                        MediaPlayer mediaPlayer = audio.AudioPlayer.mediaPlayer;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            audio.AudioPlayer.mediaPlayer.reset();
                        }
                        // The pause icon is shown right after play is requested, with a
                        // SoundCompletionListener built from the sound line and 0 passed to the
                        // player.
                        audio.AudioPlayer.play(soundLineView.getContext(), voiceUrl, new SoundCompletionListener(soundLineView, 0));
                        skillDetailActivity.binding.voicePlayIcon.setImageResource(R.drawable.sound_pause);
                    }
                }
                return;
            case 4:
                skillDetailActivity = this.activity;
                // Ids are turned into strings by concatenating with an empty string, and cases 4
                // and 6 open the same comment screen.
                SkillCommentActivity.start(skillDetailActivity, skillDetailActivity.skillDetail.userSkillId + "");
                return;
            case 5:
                skillDetailActivity = this.activity;
                UserHomePageActivity.start(skillDetailActivity, skillDetailActivity.skillDetail.skillUserId + "", 0);
                return;
            case 6:
                skillDetailActivity = this.activity;
                SkillCommentActivity.start(skillDetailActivity, skillDetailActivity.skillDetail.userSkillId + "");
                return;
            case 7:
                skillDetailActivity = this.activity;
                SkillDetailBean skillDetailBean = skillDetailActivity.skillDetail;
                if (skillDetailBean != null) {
                    String skillUserId = skillDetailBean.skillUserId + "";
                    // When this check on the skill owner's id is true, a message is shown and no
                    // chat is started.
                    if (com.shuyu.gsyvideoplayer.video.a_2.p(skillUserId)) {
                        skillDetailActivity.showMessage("不能和自己聊天哦");
                        return;
                    } else if (!skillDetailActivity.flagUnused && skillDetailActivity.lastPosition < skillDetailActivity.lastOffset) {
                        if (skillDetailActivity.reportDialog == null) {
                            skillDetailActivity.reportDialog = new ImageMessageDialog(skillDetailActivity);
                        }
                        ImageMessageDialog dialog = skillDetailActivity.reportDialog;
                        // The listener is replaced each time the dialog is shown, so it always
                        // points at this activity.
                        dialog.listener = new SkillDetailRechargeListener(skillDetailActivity);
                        dialog.show();
                        ImageMessageDialog shownDialog = skillDetailActivity.reportDialog;
                        String title = skillDetailActivity.getString(R.string.skill_free_chat_title);
                        String minCoins = skillDetailActivity.lastOffset + "";
                        // title is only checked for null. The hint itself is a fixed message with
                        // lastOffset inserted as coloured HTML.
                        if (title == null) {
                            shownDialog.binding.hintText.setVisibility(View.GONE);
                        } else {
                            shownDialog.binding.hintText.setVisibility(View.VISIBLE);
                            shownDialog.binding.hintText.setText(Html.fromHtml("宝，对不起！为了避免用户对陪陪们的恶意骚扰，需要你当前账号的金币大于<font color = '#8D6EF9'>" + minCoins + "</font>，才可以开启免费聊天"));
                        }
                        shownDialog.binding.confirmButton.setText("我知道了");
                        // The close button gets a ButtonClickListener with code 0 for the shown
                        // dialog.
                        shownDialog.binding.closeButton.setOnClickListener(new ButtonClickListener(shownDialog, 0));
                        return;
                    } else {
                        skillDetailActivity.skillPresenter.startChat(skillUserId);
                        return;
                    }
                }
                return;
            case 8:
                skillDetailActivity = this.activity;
                SkillDetailBean orderDetail = skillDetailActivity.skillDetail;
                if (orderDetail != null) {
                    // A closed skill shows a message instead of opening the order screen.
                    if (orderDetail.isClose) {
                        skillDetailActivity.showMessage("暂时不接单");
                        return;
                    } else {
                        SkillConfirmOrderActivity.start(skillDetailActivity, skillDetailActivity.skillDetail.userSkillId + "");
                        return;
                    }
                }
                return;
            case 9:
                skillDetailActivity = this.activity;
                // The follow toggle is skipped while skillDetail is null.
                if (skillDetailActivity.skillDetail != null) {
                    skillDetailActivity.skillPresenter.toggleCare(skillDetailActivity.skillDetail.skillUserId + "");
                    return;
                }
                return;
            default:
                skillDetailActivity = this.activity;
                String userId = skillDetailActivity.userId;
                // The activity's userId is passed under the extra key "id".
                Intent intent = new Intent(skillDetailActivity, (Class<?>) UserMomentActivity.class);
                intent.putExtra("id", userId);
                skillDetailActivity.startActivity(intent);
                return;
        }
    }
}
