/*
 * Touch handler that lets the user drag a video player around a FrameLayout by changing its left
 * and top margins. DOWN records the start point and the finger's offset from the current margins.
 * MOVE repositions the player so that offset is kept, with each margin clamped to [0, max]. UP
 * reports whether the gesture counted as a drag.
 */
package app.drag;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class DragTouchListener implements View.OnTouchListener {
    public final GSYBaseVideoPlayer player;
    public final int maxLeft;
    public final int maxTop;
    public int offsetX;
    public int offsetY;
    public int downX;
    public int downY;

    public DragTouchListener(GSYBaseVideoPlayer player, int maxLeft, int maxTop) {
        this.maxLeft = maxLeft;
        this.maxTop = maxTop;
        this.player = player;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        FrameLayout.LayoutParams layoutParams;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = rawX;
                downY = rawY;
                layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Example: a finger at raw (300, 400) with margins (100, 150) gives offsets (200,
                // 250).
                offsetX = rawX - layoutParams.leftMargin;
                offsetY = rawY - layoutParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                layoutParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Continuing the example: a finger at (350, 420) sets the margins to (150, 170).
                // The upper bounds are applied before the zero floor, so a negative maxLeft or
                // maxTop ends at 0.
                layoutParams.leftMargin = rawX - offsetX;
                layoutParams.topMargin = rawY - offsetY;
                if (layoutParams.leftMargin >= maxLeft) {
                    layoutParams.leftMargin = maxLeft;
                }
                if (layoutParams.topMargin >= maxTop) {
                    layoutParams.topMargin = maxTop;
                }
                if (layoutParams.leftMargin <= 0) {
                    layoutParams.leftMargin = 0;
                }
                if (layoutParams.topMargin <= 0) {
                    layoutParams.topMargin = 0;
                }
                player.setLayoutParams(layoutParams);
                break;
            // The threshold is 5px on either axis. A move of 3px and 4px returns false, so the
            // release still acts as a tap.
            case MotionEvent.ACTION_UP:
                // consume the release when the finger moved far enough to count as a drag
                return (Math.abs(downY - rawY) >= 5 || Math.abs(downX - rawX) >= 5);
            default:
                break;
        }
        // DOWN, MOVE and other actions return false, so the view's own touch handling still
        // receives them.
        return false;
    }
}
