/*
 * Draws a circular progress ring. A full light grey track is drawn first, then a pink arc from
 * twelve o'clock whose sweep is progress out of max. The setters store their value and call
 * invalidate so the ring is drawn again.
 */
package com.mitezo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: a grey ring with an arc from the top, clockwise, for progress out of max.
 */
public class CircleProgressBar extends View {

    public int max = 100;
    public int progress;
    public final float strokeWidth;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp in pixels; the same width is used to inset the ring.
        strokeWidth = 4 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0 through max; with max 100, a call with 140 stores 100 and a call with -5
        // stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Inset by half the stroke so the stroke's outer edge stays inside the view instead of
        // being clipped.
        float half = strokeWidth / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(rect, 0, 360, false, paint);
        // Skipped when max is zero or less, which also avoids dividing by zero.
        if (max > 0) {
            paint.setColor(Color.parseColor("#FF6FA5"));
            // Starts at -90 degrees (the top) and sweeps clockwise; progress 25 of 100 gives a 90
            // degree arc ending at three o'clock.
            canvas.drawArc(rect, -90, 360f * progress / max, false, paint);
        }
    }
}
