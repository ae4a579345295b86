/*
 * Long-click listener whose action code 1 flips the stored debug flag and then logs out or leaves
 * the room; any other code does nothing.
 */
package com.mitezo.ui.activity;

import android.view.View;

import config.AppConfig;
import app.chat.support.LogoutHelper;

public final class DebugLongClickListener implements View.OnLongClickListener{

    public final int action;
    public DebugLongClickListener(int action){
        this.action = action;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (action){
            case 1:
                // toggles debug mode
                AppConfig.getInstance().setIsDebug(!AppConfig.getInstance().getIsDebug());
                LogoutHelper.logoutOrLeaveRoom();
                // Returning false for action 1 leaves the long click unconsumed, while other codes
                // return true and consume it.
                return false;
            default:
                return true;
        }
    }
}
