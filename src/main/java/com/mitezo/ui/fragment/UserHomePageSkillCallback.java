/*
 * Serves a user home page skill fragment in three ways. Load-more fetches that user's moments,
 * accept takes the drawable loaded by DrawableBeanTarget and sets it as the skill background, and
 * the action opens the user's skills screen. userHomePage, or binding for accept, must be set on
 * the fragment before the matching call.
 */
package com.mitezo.ui.fragment;

import android.content.Context;
import android.content.Intent;

import com.mitezo.mvp.model.DrawableBean;
import com.mitezo.mvp.model.UserHomePageBean;
import com.mitezo.mvp.model.room.BaseRoomBean;
import com.mitezo.ui.activity.UserSkillsActivity;
import app.chat.support.NicknameFormatter;
import app.chat.support.RoomCallback;

public final class UserHomePageSkillCallback implements action.ActionCallback, listener.LoadMoreListener, RoomCallback {
    public final UserHomePageSkillFragment fragment;

    public UserHomePageSkillCallback(UserHomePageSkillFragment userHomePageSkillFragment) {
        this.fragment = userHomePageSkillFragment;
    }

    @Override
    public final void onLoadMore() {
        UserHomePageSkillFragment userHomePageSkillFragment = this.fragment;
        int i = UserHomePageSkillFragment.DEFAULT_INDEX;
        userHomePageSkillFragment.momentPresenter.loadUserMoments(userHomePageSkillFragment.userHomePage.userId);
    }

    @Override
    public final void accept(BaseRoomBean baseRoomBean) {
        // The cast expects a DrawableBean; any other BaseRoomBean subtype arriving here throws
        // ClassCastException.
        this.fragment.binding.skillBackground.setBackground(((DrawableBean) baseRoomBean).getDrawable());
    }

    @Override
    public final void call(Object obj) {
        Void unused = (Void) obj;
        UserHomePageSkillFragment userHomePageSkillFragment = this.fragment;
        Context context = userHomePageSkillFragment.hostActivity;
        UserHomePageBean userHomePage = userHomePageSkillFragment.userHomePage;
        String userId = userHomePage.userId;
        // The intent carries the user id under "id" and, under "name", the nickname as returned by
        // NicknameFormatter.
        String nickname = NicknameFormatter.format(userHomePage.nickname);
        Intent intent = new Intent(context, UserSkillsActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("name", nickname);
        context.startActivity(intent);
    }
}
