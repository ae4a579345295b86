/*
 * Serves the recommend fragment in two roles: child clicks on user rows, which play voice clips or
 * open skill details, and action events whose branch is chosen by the type given at construction.
 * The fragment's soundView and selectedIndex together remember which row's SoundView last played.
 * A second tap on the same row therefore toggles playback, while a tap on another row stops the
 * old view first.
 */
package com.mitezo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import click.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.R;
import com.mitezo.ui.activity.SkillDetailActivity;
import com.mitezo.ui.activity.SkillQueryActivity;
import com.mitezo.ui.activity.UserNewListActivity;
import com.mitezo.widget.SoundView;

public final class HomeRecommendCallback implements listener.ItemChildClickListener, action.ActionCallback {
    public final HomeRecommendFragment fragment;
    public final int type;

    public HomeRecommendCallback(HomeRecommendFragment homeRecommendFragment, int i) {
        this.type = i;
        this.fragment = homeRecommendFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int defaultPage = HomeRecommendFragment.DEFAULT_PAGE;
        this.fragment.getClass();
        // Taps that ClickUtils.isFastClick flags for this view id are ignored entirely.
        if (!ClickUtils.isFastClick(view.getId())) {
            if (view.getId() == R.id.audio_play) {
                if (this.fragment.soundView != null) {
                    // Example: with row 3 playing, a tap on row 5 stops row 3's view and plays row
                    // 5's skillVoiceUrl. Tapping row 3 again stops it if AudioPlayer reports
                    // playing, and otherwise plays it again.
                    if (this.fragment.selectedIndex != i) {
                        this.fragment.soundView.stop();
                        this.fragment.soundView = (SoundView) view;
                        this.fragment.soundView.play(this.fragment.userAdapter.getData().get(i).skillVoice.skillVoiceUrl);
                    } else if (audio.AudioPlayer.isPlaying()) {
                        this.fragment.soundView.stop();
                    } else {
                        this.fragment.soundView.play(this.fragment.userAdapter.getData().get(i).skillVoice.skillVoiceUrl);
                    }
                } else {
                    this.fragment.soundView = (SoundView) view;
                    this.fragment.soundView.play(this.fragment.userAdapter.getData().get(i).skillVoice.skillVoiceUrl);
                }
                // Recorded after every audio tap, including one that stops playback, so the next
                // tap on this row counts as the same row.
                this.fragment.selectedIndex = i;
            } else if (view.getId() == R.id.btn_detail) {
                SkillDetailActivity.start(this.fragment.hostActivity, 2, this.fragment.userAdapter.getItem(i).userSkillId, this.fragment.userAdapter.getItem(i).userId);
            }
        }
    }

    @Override
    public final void call(Object obj) {
        // Type 1 opens the new user list, type 2 opens the skill query screen, and any other type
        // reloads chat conditions through the presenter.
        switch (this.type) {
            case 1: {
                Void unused = (Void) obj;
                int defaultPage = HomeRecommendFragment.DEFAULT_PAGE;
                Context context = this.fragment.hostActivity;
                context.startActivity(new Intent(context, UserNewListActivity.class));
                return;
            }
            case 2: {
                Void unused = (Void) obj;
                SkillQueryActivity.start(this.fragment.getContext());
                return;
            }
            default: {
                Void unused = (Void) obj;
                this.fragment.presenter.loadChatConditions();
                return;
            }
        }
    }
}
