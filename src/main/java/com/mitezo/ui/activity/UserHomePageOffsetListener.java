/*
 * Recolours the user home page toolbar as the app bar scrolls. The header height that the layout
 * listener stores in selectedTab, minus the toolbar height, sets the scroll distance over which
 * the toolbar background goes from transparent to white. The back and more icons switch between
 * two sets, and the choice of more icon also depends on whether a_2.p returns true for pageUserId.
 * While selectedTab is still 0, the transparent state with the first icon set is kept.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.graphics.Color;

import com.google.android.material.appbar.AppBarLayout;
import com.blankj.utilcode.util.SizeUtils;

public final class UserHomePageOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final UserHomePageActivity activity;

    public UserHomePageOffsetListener(UserHomePageActivity userHomePageActivity) {
        this.activity = userHomePageActivity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        UserHomePageActivity userHomePageActivity = this.activity;
        userHomePageActivity.getClass();
        // AppBarLayout reports offsets of zero or below as it collapses, so the absolute value is
        // the distance scrolled.
        int abs = Math.abs(i);
        int i3 = userHomePageActivity.selectedTab;
        if (i3 != 0) {
            // Scroll distance at which the toolbar becomes fully opaque
            int height = i3 - userHomePageActivity.binding.toolbar.getHeight();
            // Only an exact match with the full distance takes this branch; the background then
            // becomes solid white, because -1 is 0xFFFFFFFF.
            if (abs == height) {
                userHomePageActivity.binding.toolbar.getBackground().setAlpha(1);
                userHomePageActivity.binding.ivBack.setImageResource(R.mipmap.mipmap_0058);
                userHomePageActivity.binding.toolbar.setBackgroundColor(-1);
                if (com.shuyu.gsyvideoplayer.video.a_2.p(userHomePageActivity.pageUserId)) {
                    userHomePageActivity.binding.ivMore.setImageResource(R.mipmap.mipmap_00b3);
                } else {
                    userHomePageActivity.binding.ivMore.setImageResource(R.mipmap.mipmap_00b5);
                }
            } else {
                // Alpha grows linearly with the offset: with a header of 600 and a toolbar of 150
                // the distance is 450, so an offset of 225 gives 225*255/450 = 127 after integer
                // division, about half opaque.
                userHomePageActivity.binding.toolbar.setBackgroundColor(Color.argb((abs * 255) / height, 255, 255, 255));
                // The icons switch sets once the offset passes what SizeUtils.dp2px returns for 260.
                if (abs > SizeUtils.dp2px(260.0f)) {
                    userHomePageActivity.binding.ivBack.setImageResource(R.mipmap.mipmap_0058);
                    if (com.shuyu.gsyvideoplayer.video.a_2.p(userHomePageActivity.pageUserId)) {
                        userHomePageActivity.binding.ivMore.setImageResource(R.mipmap.mipmap_00b3);
                    } else {
                        userHomePageActivity.binding.ivMore.setImageResource(R.mipmap.mipmap_00b5);
                    }
                } else {
                    userHomePageActivity.binding.ivBack.setImageResource(R.mipmap.mipmap_004d);
                    if (com.shuyu.gsyvideoplayer.video.a_2.p(userHomePageActivity.pageUserId)) {
                        userHomePageActivity.binding.ivMore.setImageResource(R.mipmap.mipmap_00b2);
                    } else {
                        userHomePageActivity.binding.ivMore.setImageResource(R.mipmap.mipmap_00b4);
                    }
                }
            }
        } else {
            userHomePageActivity.binding.ivBack.setImageResource(R.mipmap.mipmap_004d);
            userHomePageActivity.binding.toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
            if (com.shuyu.gsyvideoplayer.video.a_2.p(userHomePageActivity.pageUserId)) {
                userHomePageActivity.binding.ivMore.setImageResource(R.mipmap.mipmap_00b2);
            } else {
                userHomePageActivity.binding.ivMore.setImageResource(R.mipmap.mipmap_00b4);
            }
        }
    }
}
