/*
 * A MediaPlayer completion handler shared by two sound widgets, chosen by the type given at
 * construction: 0 treats target as a SoundLineView and anything else as a SoundView. Both paths
 * stop AudioPlayer, cancel the Lottie animation, pin it to its last frame and then notify the
 * view's completion listener. For SoundView, that listener is unpacked to reach the banner
 * adapter's select listener, and the ChatActivity banner is started again.
 */
package com.mitezo.widget;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mitezo.ui.activity.ChatActivity.ChatBannerClickListener;
import com.mitezo.ui.adapter.ChatBannerAdapter;

import audio.AudioPlayer;
import app.chat.support.LogUtil;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    public final RelativeLayout target;

    /**
     * type must match the concrete class of target, because a mismatch throws ClassCastException
     * in onCompletion.
     */
    public SoundCompletionListener(RelativeLayout target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (this.type) {
            case 0: {
                SoundLineView view = (SoundLineView) target;
                AudioPlayer.stop();
                LottieAnimationView animationView = view.animationView;
                animationView.cancelAnimation();
                // Progress 1.0 leaves the animation on its final frame instead of wherever cancel
                // stopped it.
                animationView.setProgress(1.0F);
                SoundLineView.OnPlayCompleteListener listener = view.completionListener;
                if (listener != null) {
                    listener.onCompletion();
                }
                break;
            }
            default: {
                SoundView view = (SoundView) target;
                AudioPlayer.stop();
                LottieAnimationView animationView = view.animationView;
                animationView.cancelAnimation();
                animationView.setProgress(1.0F);
                // A view with no completion listener skips the banner step entirely.
                SoundView.OnPlayCompleteListener listener = view.completionListener;
                if (listener != null) {
                    // The listener is assumed to be an androidx.camera.camera2.interop.e whose b
                    // and c fields hold the banner adapter and holder; any other listener type
                    // throws here.
                    androidx.camera.camera2.interop.e completion = (androidx.camera.camera2.interop.e) listener;
                    ChatBannerAdapter adapter = (ChatBannerAdapter) completion.b;
                    ChatBannerAdapter.BannerHodler holder = (ChatBannerAdapter.BannerHodler) completion.c;
                    ChatBannerAdapter.BannerSelectListener bannerListener = adapter.selectListener;
                    // Without a banner select listener there is no route to the activity, so the
                    // carousel is not started.
                    if (bannerListener != null) {
                        ChatBannerClickListener clickListener = (ChatBannerClickListener) bannerListener;
                        LogUtil.log("\u5f00\u59cb\u8f6e\u64ad");
                        // 播放结束后恢复轮播
                        clickListener.chatActivity.binding.banner.start();
                    }
                }
            }
        }
    }
}
