/*
 * Lays out page dots in a centered horizontal row and prepares two round bitmaps for them: opaque
 * white for the selected dot and white at 40% opacity (alpha 66 hex) for the rest.
 */
package com.mitezo.widget.room;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Gift panel page dots. The dialog fills the row with one ImageView a page (indicators) and
 * shows selectedBitmap on the current page's dot and normalBitmap on the others.
 */
public class indicatorGiftView extends LinearLayout {

    public Context mContext;
    public ArrayList<ImageView> indicators = new ArrayList<>();
    public int dotSize;
    public Bitmap selectedBitmap;
    public Bitmap normalBitmap;
    public AnimatorSet animatorSet;

    public indicatorGiftView(Context context) {
        this(context, null);
    }

    public indicatorGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // dotSize is 12 dp while the drawn dot is 6 dp, so at density 2 these are 24 px and 12 px.
        dotSize = (int) (12 * getResources().getDisplayMetrics().density);
        int dot = (int) (6 * getResources().getDisplayMetrics().density);
        selectedBitmap = makeDot(dot, Color.WHITE);
        normalBitmap = makeDot(dot, Color.parseColor("#66FFFFFF"));
    }

    /**
     * Draws a filled anti-aliased circle that touches all four edges of a transparent size by size
     * bitmap, e.g. size 12 gives radius 6 centered at (6, 6).
     */
    public static Bitmap makeDot(int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return bitmap;
    }
}
