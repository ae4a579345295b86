/*
 * Touch listener that stops the parent view from intercepting touches on the view it is attached
 * to, so the inner view keeps the gesture instead of the outer scrolling layout.
 */
package com.mitezo.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸时阻止父布局拦截事件，处理与外层滚动的冲突
 */
public final class ScrollConflictTouchListener implements View.OnTouchListener {
    public final int caseId;

    public ScrollConflictTouchListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.caseId) {
            case 0:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // In case 0 the block is lifted when the finger goes up; other actions, including
                // cancel, keep it in place, and other caseIds never lift it.
                if (MotionEvent.ACTION_UP == motionEvent.getAction())
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
