/*
 * Handles the back action and item taps of PlayWithActivity. call() finishes the activity.
 * onItemClick acts only when LoginChecker reports a logged-in user; it then reads the index of the
 * tapped item from the activity's own adapter and opens the matching screen.
 */
package com.mitezo.ui.activity;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.mvp.model.PlayBean;
import listener.OnItemClickListener;
import action.ActionCallback;
import app.chat.support.LoginChecker;

public final class PlayWithCallback implements ActionCallback<Void>, OnItemClickListener {

    public final PlayWithActivity activity;

    public PlayWithCallback(PlayWithActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, int position) {
        // With no logged-in user the tap does nothing here. The item comes from activity.adapter
        // at the tapped position.
        if (LoginChecker.isLoggedIn()) {
            // Indexes 1 to 6 each open one screen; index 6, for example, starts
            // CompetitionCenterActivity with extra "type" set to 0. With no default branch, any
            // other index does nothing.
            switch (activity.adapter.getItem(position).index) {
                case 1:
                    OrderActivity.start(activity, 0);
                    break;

                case 2:
                    WorkActivity.start(activity, 0);
                    break;

                case 3:
                    SkillQueryActivity.start(activity);
                    break;

                case 4:
                    SkillManagerActivity.launch(activity, 0);
                    break;

                case 5:
                    activity.startActivity(new Intent(activity, AutoActivity.class));
                    break;

                case 6:
                    Intent intent = new Intent(activity, CompetitionCenterActivity.class);
                    intent.putExtra("type", 0);
                    activity.startActivity(intent);
                    break;
            }
        }
    }
}
