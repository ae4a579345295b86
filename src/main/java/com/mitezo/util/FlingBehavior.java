package com.mitezo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {
    public OverScroller scroller;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (scroller == null) {
            scroller = new OverScroller(context);
            try {
                // Two superclass hops from getClass() reach the class that declares mScroller. A
                // subclass of FlingBehavior would shift that count. Any failure is swallowed, and
                // scroller then stays unused by the superclass.
                Field f = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
                f.setAccessible(true);
                f.set(this, scroller);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
        // A new nested scroll stops any running fling, so the app bar does not keep moving against
        // the drag.
        if (scroller != null && scroller.computeScrollOffset()) {
            scroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout child, MotionEvent motionEvent) {
        motionEvent.getActionMasked();
        return super.onTouchEvent(coordinatorLayout, child, motionEvent);
    }
}
