/*
 * A small badge TextView that draws its own content: a filled circle of 6dp radius centered 6dp
 * from the top-left, plus any set text drawn in white at 9sp, centered on the circle. setText
 * keeps the value in its own field and only invalidates, and getText returns that field, so
 * TextView's own stored text is never updated by it. onMeasure sizes the view to 13dp per side
 * unless the parent gives an exact size.
 */
package com.mitezo.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.just.agentweb.R;

public class listCircleView extends AppCompatTextView {
    /**
     * The badge text is null until setText runs, and setText stores a null argument as "".
     */
    public String text;
    /**
     * One Paint serves both the circle and the text, so onDraw sets its color before each use.
     */
    public final Paint circlePaint = new Paint();
    public final Rect textBounds = new Rect();
    /**
     * The vertical centering offset, recomputed on each draw from the first character's bounds.
     */
    public int textBaseline = 0;

    public listCircleView(Context context) {
        super(context);
    }

    public listCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public listCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆形背景
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_008f));
        canvas.drawCircle(SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F), circlePaint);

        // 绘制文本
        if (getText() != null && getText().length() > 0) {
            circlePaint.getTextBounds(getText(), 0, 1, textBounds);
            // The midpoint of the glyph's bounds is subtracted from the circle's center y. For
            // example, top -20 and bottom 0 give -10, so the baseline drops 10px and the glyph
            // sits centered on the circle.
            textBaseline = (textBounds.top + textBounds.bottom) / 2;
            circlePaint.setTextAlign(Paint.Align.CENTER);
            circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
            // Converts 9sp to pixels with rounding, e.g. a scaledDensity of 3.0 gives (int) 27.5 =
            // 27.
            circlePaint.setTextSize((int) (9.0F * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5F));
            // x is the circle center because the paint aligns text to CENTER.
            canvas.drawText(getText(), SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F) - textBaseline, circlePaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 调用super方法执行真正的计算
        if (getText() != null) {

            // super measures first, and its result is then replaced by setMeasuredDimension below.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int widthSpecSize;
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            // Without an exact size the view takes a fixed SizeUtils.dp2px(13.0F) square; EXACTLY specs keep
            // the parent's size.
            if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
                widthSpecSize = SizeUtils.dp2px(13.0F);
            }
            int heightSpecSize;
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
                heightSpecSize = SizeUtils.dp2px(13.0F);
            }
            // For example, an AT_MOST 100px width and an EXACTLY 40px height give a view 13dp wide
            // and 40px high.
            this.setMeasuredDimension(widthSpecSize, heightSpecSize);

        }

    }


    @Override
    public final void setText(CharSequence text, BufferType type) {
        // A null text becomes the empty string, so onDraw then draws only the circle.
        this.text = text == null ? "" : text.toString();
        invalidate();
    }


    @Override
    public String getText() {
        if (text != null) {
            return text;
        }
        return null;
    }
}
