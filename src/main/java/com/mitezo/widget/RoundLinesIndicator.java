/*
 * A banner page indicator that draws one short, flat, rounded bar per page and lights up the bar
 * of the current page. Bar width, height and gap are converted from dp once, when the view is
 * built. onMeasure sizes the view from the page count and the config height, and onDraw centres
 * the bars in that space. With one page or none, both return early and draw or measure nothing
 * extra.
 */
package com.mitezo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.indicator.BaseIndicator;

/**
 * @ Desc 横线指示器
 */
public class RoundLinesIndicator extends BaseIndicator{


    /**
     * 每个item的宽度
     */
    public final int itemWidth  = SizeUtils.dp2px (8);

    /**
     * 每个item的高度
     */
    public final int lineHeight = SizeUtils.dp2px (1);

    /**
     * 每个item中的间隔
     */
    public final int itemSpacing = SizeUtils.dp2px (3);

    /**
     * One rectangle is reused for every bar, so onDraw allocates nothing per bar.
     */
    public final RectF rect;

    public RoundLinesIndicator(final Context context) {
        this (context,null);
    }
    public RoundLinesIndicator(final Context context , @Nullable final AttributeSet attrs) {
        this (context, attrs,0);
    }

    public RoundLinesIndicator(final Context context , @Nullable final AttributeSet attrs , final int defStyleAttr) {
        super (context, attrs, defStyleAttr);
        // mPaint comes from BaseIndicator. FILL style makes each rounded bar solid, not outlined.
        mPaint.setStyle (Paint.Style.FILL);
        rect = new RectF ();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw (canvas);
        int count = config.getIndicatorSize ();
        if (count <= 1) {
            return;
        }
        final int size = getWidth ();
        final int height = (getHeight ());
        // The bars span count*(itemWidth+itemSpacing) minus one trailing gap. With 3 pages that is
        // 3*11-3 = 30dp, so in a 40dp wide view the first bar starts at 5dp.
        final float x = (size - (count * (itemWidth + itemSpacing) - itemSpacing)) / 2f;
        for (int i = 0;i < count;i++) {
            // The current page is opaque white. The others use #CCd8d8d8, where CC is the alpha,
            // giving a partly transparent grey.
            mPaint.setColor (Color.parseColor (config.getCurrentPosition () == i ?  "#ffffff" : "#CCd8d8d8"));

            // The top and bottom use int division. With a height of 10 px and a 3 px line, the bar
            // runs from 3 to 6.
            rect.set (x + i * (itemWidth + itemSpacing) , (height - lineHeight) / 2, x + i * (itemWidth + itemSpacing) + itemWidth, (height + lineHeight) / 2);
            canvas.drawRoundRect (rect, config.getRadius (), config.getRadius (), mPaint);
        }
    }
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The parent measures first, and its result stands when there is at most one page.
        super.onMeasure (widthMeasureSpec, heightMeasureSpec);
        final int count = config.getIndicatorSize ();
        if (count <= 1) {
            return;
        }
        // This width includes one trailing gap. For 3 pages it is 33dp, while onDraw centres 30dp
        // of bars, leaving 1.5dp on each side.
        int realWidth = (itemWidth + itemSpacing) * count;
        // The height comes from the banner config, not from lineHeight, so the bar is centred
        // vertically within it.
        final int height = config.getHeight ();
        setMeasuredDimension (realWidth, height);
    }

}
