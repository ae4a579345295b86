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
                // The class that declares the scroller field ("mScroller" in older material
                // releases, "scroller" in newer ones) is found by walking up from the superclass,
                // past this class's own scroller field. Any failure is swallowed, and scroller
                // then stays unused by the superclass.
                Field f = null;
                for (Class<?> c = FlingBehavior.class.getSuperclass(); f == null && c != null; c = c.getSuperclass()) {
                    for (String name : new String[]{"mScroller", "scroller"}) {
                        try {
                            f = c.getDeclaredField(name);
                            break;
                        } catch (NoSuchFieldException ignored) {
                        }
                    }
                }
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
