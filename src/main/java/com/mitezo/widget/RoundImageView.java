/*
 * An image view that clips its drawing to a rounded rectangle with the same radius on every
 * corner. The radius comes from the RoundImageView styleable when the view is built. onSizeChanged
 * stores the view bounds in rect, and onDraw rebuilds the path from rect and radii on each draw,
 * clips the canvas and then lets the image view draw inside the clip. The view draws into a
 * hardware layer.
 */
package com.mitezo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.mitezo.R;

/**
 * @ Desc 圆角
 */
public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {

   public final Path path;

    public RoundImageView(final Context context) {

        this (context, null);
    }

    public RoundImageView(final Context context, final AttributeSet attrs) {
        this (context, attrs, 0);
    }

    public RoundImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes (attrs, R.styleable.RoundImageView);
        // getDimension returns pixels. The fallback of 10 is raw pixels, not dp, so it looks
        // smaller on dense screens.
        final float radius = a.getDimension (0, 10);
        // Path.addRoundRect takes eight values, an x and a y radius for each corner in the order
        // top-left, top-right, bottom-right, bottom-left. Setting all eight alike gives circular
        // corners of equal size.
        radii[0] = radius;
        radii[1] = radius;
        radii[2] = radius;
        radii[3] = radius;
        radii[4] = radius;
        radii[5] = radius;
        radii[6] = radius;
        radii[7] = radius;

        a.recycle ();


        path = new Path ();
        // The first flag argument is 0, so the filter clears no flags; it only adds anti-aliasing
        // and bitmap filtering, which smooths the clipped curve and the scaled image.
        drawFilter = new PaintFlagsDrawFilter (0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        setLayerType (View.LAYER_TYPE_HARDWARE, null);


    }

    /**
     * This stays null until the first onSizeChanged; onDraw uses it, so drawing relies on layout
     * having run first.
     */
    public RectF rect;
    /**
     * 圆角半径
     */
    public final float[] radii = new float[8];

    /**
     * 抗锯齿
     */
    public final PaintFlagsDrawFilter drawFilter;

    @Override
    public final void onDraw(final Canvas canvas) {
        path.reset ();
        // For a 100x60 px view with radius 10, the path is the full 100x60 rectangle with 10 px
        // arcs at each corner.
        path.addRoundRect (rect, radii, Path.Direction.CW);
        canvas.setDrawFilter (drawFilter);
        // save and restore limit the clip to this view's drawing and remove it before the canvas
        // is used for anything else.
        canvas.save ();
        canvas.clipPath (path);
        super.onDraw (canvas);
        canvas.restore ();
    }


    @Override
    public final void onSizeChanged(final int w , final int h , final int oldw , final int oldh) {
        super.onSizeChanged (w, h, oldw, oldh);
        rect = new RectF (0, 0, w, h);
    }

    public void setRadius(int radius) {
        invalidate ();
    }
}
