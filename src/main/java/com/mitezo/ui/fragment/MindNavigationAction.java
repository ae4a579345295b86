/*
 * Maps a menu action number, fixed at construction, to a screen opened from a MindFragment2's host
 * activity. Most cases launch one activity directly. The user list opens on index 0 or 1, the
 * home-page and moments screens receive the stored user id, and the recharge case sends users
 * without a stored token to login first. Any number outside 0–9 opens BurseActivity.
 */
package com.mitezo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mitezo.ui.activity.BurseActivity;
import com.mitezo.ui.activity.LoginActivity;
import com.mitezo.ui.activity.OrderActivity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.activity.UserHomePageActivity;
import com.mitezo.ui.activity.UserInfoActivity;
import com.mitezo.ui.activity.UserListActivity;
import com.mitezo.ui.activity.UserMomentActivity;
import com.mitezo.ui.activity.UserVisitActivity;
import com.mitezo.ui.activity.VipDredgeActivity;

import action.ActionCallback;
import config.AppConfig;

public final class MindNavigationAction implements ActionCallback {
    public final MindFragment2 fragment;
    /**
     * Values 0 and 2 open the same screen; values outside 0–9 fall to the default branch.
     */
    public final int action;

    public MindNavigationAction(MindFragment2 mindFragment2, int i) {
        this.action = i;
        this.fragment = mindFragment2;
    }

    @Override // bd.ActionCallback
    public final void call(Object obj) {
        int i = this.action;
        MindFragment2 mindFragment2 = this.fragment;
        switch (i) {
            case 0: {
                // Every branch casts the argument to Void and ignores it, so callers must pass
                // null; any other object throws ClassCastException here.
                Void unused = (Void) obj;
                int menuIndex = MindFragment2.WECHAT_MENU_INDEX;
                UserInfoActivity.launch(mindFragment2.hostActivity);
                return;
            }
            case 1: {
                Void unused = (Void) obj;
                int menuIndex = MindFragment2.WECHAT_MENU_INDEX;
                OrderActivity.start(mindFragment2.hostActivity, 0);
                return;
            }
            case 2: {
                Void unused = (Void) obj;
                int menuIndex = MindFragment2.WECHAT_MENU_INDEX;
                UserInfoActivity.launch(mindFragment2.hostActivity);
                return;
            }
            case 3: {
                Void unused = (Void) obj;
                int menuIndex = MindFragment2.WECHAT_MENU_INDEX;
                // Passes the stored user id of the current user, with index 0.
                UserHomePageActivity.start(mindFragment2.hostActivity, AppConfig.getInstance().getUserId(), 0);
                return;
            }
            case 4: {
                Void unused = (Void) obj;
                int menuIndex = MindFragment2.WECHAT_MENU_INDEX;
                Context context = mindFragment2.hostActivity;
                int defaultIndex = UserListActivity.DEFAULT_INDEX;
                Intent intent = new Intent(context, UserListActivity.class);
                // Extra "index" sets UserListActivity's starting position: 0 here, 1 in the next
                // case.
                intent.putExtra("index", 0);
                context.startActivity(intent);
                return;
            }
            case 5: {
                Void unused = (Void) obj;
                int menuIndex = MindFragment2.WECHAT_MENU_INDEX;
                Context context = mindFragment2.hostActivity;
                Intent intent = new Intent(context, UserListActivity.class);
                intent.putExtra("index", 1);
                context.startActivity(intent);
                return;
            }
            case 6: {
                Void unused = (Void) obj;
                int menuIndex = MindFragment2.WECHAT_MENU_INDEX;
                Context context = mindFragment2.hostActivity;
                String userId = AppConfig.getInstance().getUserId();
                Intent intent = new Intent(context, UserMomentActivity.class);
                // The moments screen receives the current user's id under the key "id".
                intent.putExtra("id", userId);
                context.startActivity(intent);
                return;
            }
            case 7: {
                Void unused = (Void) obj;
                int menuIndex = MindFragment2.WECHAT_MENU_INDEX;
                Context context = mindFragment2.hostActivity;
                context.startActivity(new Intent(context, UserVisitActivity.class));
                return;
            }
            case 8: {
                Void unused = (Void) obj;
                int menuIndex = MindFragment2.WECHAT_MENU_INDEX;
                VipDredgeActivity.start(mindFragment2.hostActivity);
                return;
            }
            case 9: {
                Void unused = (Void) obj;
                int menuIndex = MindFragment2.WECHAT_MENU_INDEX;
                mindFragment2.getClass();
                // With no stored token (null or empty), the login screen opens instead of
                // recharge; otherwise recharge starts at index 0.
                if (TextUtils.isEmpty(AppConfig.getInstance().getToken())) {
                    Context context = mindFragment2.hostActivity;
                    context.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                RechargeActivity.start(mindFragment2.hostActivity, 0);
                return;
            }
            // Reached for any action number other than 0 through 9.
            default: {
                Void unused = (Void) obj;
                Context context = mindFragment2.hostActivity;
                context.startActivity(new Intent(context, BurseActivity.class));
                return;
            }
        }
    }
}
