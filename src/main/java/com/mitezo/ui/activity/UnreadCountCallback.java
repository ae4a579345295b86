/*
 * Receives the total unread message count asked for after login and shows it on the home item of
 * MainActivity's bottom navigation; errors are only logged.
 */
package com.mitezo.ui.activity;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.mitezo.R;

import java.math.BigDecimal;

import app.chat.support.LogUtil;

public final class UnreadCountCallback implements V2TIMValueCallback {
    public final MainActivity activity;
    public UnreadCountCallback(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onError(int i, String s) {
        LogUtil.log("发生错误" + i + ",内容" + s);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onSuccess(Object o) {
        LogUtil.log("未读数是 登录接口" + o);
        BadgeDrawable badge = ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getOrCreateBadge(R.id.navigation_home);
        // A count of 0 hides the badge. Any other count shows it with the number and a 3-character
        // limit, so counts too wide for that are shortened by the badge.
        if ((Long) o == 0) {
            badge.setVisible(false);
        } else {
            badge.setVisible(true);
            // intValueExact throws ArithmeticException when the long count does not fit in an int,
            // instead of truncating it silently.
            badge.setNumber(BigDecimal.valueOf((Long) o).intValueExact());
            badge.setMaxCharacterCount(3);
        }
    }
}
