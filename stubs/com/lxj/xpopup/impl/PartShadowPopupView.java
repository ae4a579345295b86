// Stand-in for XPopup's PartShadowPopupView: content dropped down under the anchor view, shadow below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public FrameLayout attachPopupContainer;

    public PartShadowPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    @Override
    public void addContent() {
        attachPopupContainer = new FrameLayout(getContext());
        attachPopupContainer.setClickable(true);
        if (getImplLayoutId() != 0) {
            inflate(getContext(), getImplLayoutId(), attachPopupContainer);
        }
        addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    public BasePopupView m() {
        BasePopupView view = super.m();
        View anchor = a.targetView;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // Content always goes below the anchor here, while XPopup's part-shadow popup can open
            // above the anchor when it sits low on the screen.
            setPadding(0, location[1] + anchor.getHeight(), 0, 0);
        }
        return view;
    }
}
