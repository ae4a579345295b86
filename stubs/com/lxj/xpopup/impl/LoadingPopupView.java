// Stand-in for XPopup's LoadingPopupView: a centred spinner with a title under it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    public LinearLayout r;
    public View u;

    public LoadingPopupView(Context context) {
        super(context);
        r = new LinearLayout(context);
        r.setOrientation(LinearLayout.VERTICAL);
        r.setGravity(Gravity.CENTER);
        r.setBackgroundColor(0xCC000000);
        r.addView(new ProgressBar(context));
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        u = title;
        r.addView(u);
        addView(r, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
