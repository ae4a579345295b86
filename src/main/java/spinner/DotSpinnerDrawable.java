/*
 * Draws a spinner of twelve capsule-shaped spokes around the centre, faded from dim to full. A
 * looping animator supplies an angle snapped to 30-degree steps, so the wheel ticks spoke by
 * spoke. draw rotates the canvas by that angle and repaints the cached spoke path twelve times.
 * start registers this drawable as the update listener, and stop removes it.
 */
package spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public final class DotSpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    private static final int SPINNER_ANIM_DURATION = 10 * 1000;  // 完成一轮动画的毫秒数
    private static final int SPINNER_COUNT = 12;  // 列的数量
    private static final int SPINNER_STEP = 30;  // 递进角度

    /* 缓存的进度条尺寸 */
    public int cachedWidth = 0, cachedHeight = 0;
    /* 画布选择角度 */
    public int rotationAngle = 0;
    /* 小条纹 */
    public final Path spokePath = new Path();
    /* 循环动画 */
    public final ValueAnimator animator;

    public DotSpinnerDrawable() {
        // Going from 30 to 3600 over 10 s covers ten turns, about one per second; a null
        // interpolator makes the motion linear.
        animator = ValueAnimator.ofInt(SPINNER_STEP, 3600);
        animator.setDuration(SPINNER_ANIM_DURATION);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        final int width = bounds.width();
        final int height = bounds.height();

        final float length = (float) width;
        // Spoke thickness scales with width, at least 1 px: a width of 220 gives a radius of 10.
        final float spinnerLength = Math.max(1f, length / 22f);

        // The path is rebuilt only when the bounds change; it spans the last six radii of the
        // width at mid-height.
        if (cachedWidth != width || cachedHeight != height) {
            cachedWidth = width;
            cachedHeight = height;

            spokePath.reset();
            spokePath.addCircle(length - spinnerLength, (float) height / 2, spinnerLength, Path.Direction.CW);
            spokePath.addRect(length - spinnerLength * 5f, (float) height / 2 - spinnerLength,
                    length - spinnerLength, (float) height / 2 + spinnerLength, Path.Direction.CW);
            spokePath.addCircle(length - spinnerLength * 5f, (float) height/2, spinnerLength, Path.Direction.CW);
        }
        canvas.save();
        canvas.rotate((float) rotationAngle, length / 2f, (float) height/2);
        final int baseAlpha = paint.getAlpha();
        for (int i = 0; i < SPINNER_COUNT; i++) {
          
            // Alpha rises from 85 at i = 0 to a cap of 255, scaled by the paint's own alpha, so
            // the last spoke drawn is brightest.
            paint.setAlpha(Math.min(255, 17 * (5 + i)) * baseAlpha / 255);
            
            canvas.rotate(SPINNER_STEP, length / 2f, (float) height/2);
            canvas.drawPath(spokePath, paint);
        }
        paint.setAlpha(baseAlpha);
        canvas.restore();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // Integer division snaps the angle down to a multiple of 30: 95 becomes 90.
        rotationAngle = ((int) animation.getAnimatedValue()) / SPINNER_STEP * SPINNER_STEP;
        invalidateSelf();
    }
}
