/*
 * Draws a circular progress indicator: a full background ring and, over it, a thinner arc whose
 * sweep is proportional to progress out of 100. Stroke widths are converted from dp at
 * construction, and setProgress accepts only increases before scheduling a redraw.
 */
package com.misalia.gamelibrary.view.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.misalia.gamelibrary.utils.CFDensityUtil;

public class CircleProgressBar extends View {

    public final int maxProgress = 100;
    public final float backgroundStrokeWidth;
    public final float progressStrokeWidth;

    public int progress;

    public int backgroundColor = Color.GRAY;

    public int progressColor = Color.GREEN;

    public final Paint paint = new Paint();

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        backgroundColor = Color.parseColor("#ececec");
        progressColor = Color.parseColor("#8af129");

        // 7dp and 5dp are converted to pixels, so the background ring is the wider one.
        backgroundStrokeWidth = CFDensityUtil.dp2px(context, 7f);
        progressStrokeWidth = CFDensityUtil.dp2px(context, 5f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Centre and half-size come from the width alone, truncated by integer division, so the
        // view is expected to be square.
        float highest = getWidth() / 2;

        // 画底圆
        final float radius = highest - backgroundStrokeWidth/2;
        // The radius is pulled in by half the stroke, so the ring's outer edge touches the view
        // edge.
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(backgroundStrokeWidth);
        paint.setAntiAlias(true);
        //设置空心

        canvas.drawCircle(highest, highest, radius, paint);

        // 画进度环
        final float strokeWidthDifference = backgroundStrokeWidth - progressStrokeWidth;
        //取和底圆中心点一样。
        float cen = highest - radius + strokeWidthDifference / 2;
        // The arc's box is inset by half the stroke difference, which lines the progress stroke up
        // with the inner edge of the background ring. For example, a width of 100px with strokes
        // of 14px and 10px gives radius 43 and a box from 9 to 91. The arc then has radius 41 and
        // spans 36 to 46, against a background ring spanning 36 to 50.
        RectF rectF = new RectF(cen, cen, highest + radius - strokeWidthDifference / 2, highest + radius - strokeWidthDifference / 2);
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Starts at the top and sweeps counter-clockwise because the sweep is negative, so
        // progress 25 draws a quarter turn.
        canvas.drawArc(rectF, -90, -((progress * 360f) / maxProgress), false, paint);
    }

    public void setProgress(int progress) {
        // Negative values throw and values above 100 are clamped. Anything not above the current
        // progress is ignored, so the ring never moves backwards: 40 then 30 leaves 40.
        // postInvalidate allows calls from a non-UI thread.
        if (progress < 0) {
            throw new IllegalArgumentException("进度Progress不能小于0");
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress <= maxProgress && progress > this.progress) {
            this.progress = progress;
            postInvalidate();
        }
    }
}
