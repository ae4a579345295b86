/*
 * Draws three dots in a row that pulse in size one after another. Each dot has its own animator
 * that scales it from 1 to 0.3 and back over 750 ms, repeating forever. Start times are staggered
 * by 120 ms. Each update writes that dot's scale into scales and redraws.
 */
package indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import loading.BaseIndicator;

public final class BounceIndicator extends BaseIndicator {

    public final float[] scales = { 1f, 1f, 1f };

    @Override
    public void draw(Canvas canvas, Paint paint) {
        for (int i = 0; i < scales.length; i++) {
            // The radius leaves 8 px for the two gaps and splits the rest into six: for a 68 px
            // square, (68 - 8) / 6 = 10.
            float dotRadius = (Math.min(drawBounds.width(), drawBounds.height()) - 4 * 2) / 6f;
            // Starts one diameter plus a gap left of centre so the middle dot lands on the centre:
            // with radius 10 and width 68, the dots sit at x = 10, 34 and 58.
            float translateX = drawBounds.width() / 2 - (dotRadius * 2 + 4);
            float translateY = drawBounds.height() / 2;

            canvas.save();
            canvas.translate(translateX + dotRadius * 2 * i + 4 * i, translateY);
            float scale = scales[i];
            // The canvas is translated first, so scaling shrinks each dot about its own centre.
            canvas.scale(scale, scale);
            canvas.drawCircle(0, 0, dotRadius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        
        int[] delays = {120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;

            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            ValueAnimator.AnimatorUpdateListener listener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator valueAnimator) {

                    scales[index] = (float) valueAnimator.getAnimatedValue();
                    invalidateSelf();
                }
            };
            updateListeners.put(scaleAnim, listener);
            animators.add(scaleAnim);
        }

        return animators;
    }
}
