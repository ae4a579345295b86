/*
 * Draws a looping loading animation as a Drawable. Subclasses supply the drawing of one frame and
 * the list of ValueAnimators; the animators are created on the first start() and then reused.
 * start() attaches the listener stored for each animator in updateListeners before starting it,
 * and stop() strips all listeners and ends the animators, so the map must hold the listeners
 * before every start. All drawing uses the shared paint, which the color, alpha and color filter
 * setters change.
 */
package loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A loading animation drawn as a Drawable: subclasses draw one frame and create the animators;
 * start() attaches each animator's update listener from updateListeners and runs them.
 */
public abstract class BaseIndicator extends Drawable implements Animatable {
    /**
     * Keys must be the same animator objects that onCreateAnimators returns, or start() finds no
     * listener for them.
     */
    public final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Rect drawBounds = new Rect();
    private ArrayList<ValueAnimator> animators;
    private int alpha = 255;

    public BaseIndicator() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    @Override
    public void start() {
        // Created only once; later starts reuse the same animator objects.
        if (animators == null) {
            animators = onCreateAnimators();
        }
        // Skips a second start while running, which would otherwise add the same listener twice.
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : animators) {
            ValueAnimator.AnimatorUpdateListener listener = updateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators == null) {
            return;
        }
        for (ValueAnimator animator : animators) {
            if (animator.isStarted()) {
                // Listeners are removed here so the next start() can add them again without
                // duplicates.
                animator.removeAllUpdateListeners();
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            if (animator.isRunning()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copied so subclasses keep their own rect even if the caller reuses the bounds object.
        drawBounds = new Rect(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // Kept in a field because getAlpha reports this value back.
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
