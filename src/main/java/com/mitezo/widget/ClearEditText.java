/*
 * Adds a clear button to a text field. The constructor widens the right padding by the mark's size
 * to reserve a strip for it. onDraw paints an X in that strip, and onTouchEvent empties the text
 * when a finger lifts inside the strip. Both depend on showsClear, so the mark is drawn and acts
 * only while the field has focus and is not empty.
 */
package com.mitezo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear mark at its right end while it has focus and text; tapping the mark
 * empties the text.
 */
public class ClearEditText extends AppCompatEditText {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 18dp in pixels; it sets the width of the reserved strip, the size of the X and, at one
     * ninth, the stroke width.
     */
    public final float clearSize;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        clearSize = 18 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.parseColor("#BBBBBB"));
        paint.setStrokeWidth(clearSize / 9);
        // The extra right padding keeps typed text from running under the mark.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + (int) clearSize, getPaddingBottom());
    }

    public boolean showsClear() {
        Editable text = getText();
        return hasFocus() && text != null && !TextUtils.isEmpty(text);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showsClear()) {
            // getScrollX is added because the canvas scrolls with long text; without it the X
            // would slide away. This puts the X's centre about 0.3 of clearSize into the strip;
            // with clearSize 36px, the centre is 10.8px in and each arm reaches 9px out.
            float right = getScrollX() + getWidth() - getPaddingRight() + clearSize * 0.8f;
            float cy = getHeight() / 2f;
            float half = clearSize / 4;
            float cx = right - clearSize / 2;
            canvas.drawLine(cx - half, cy - half, cx + half, cy + half, paint);
            canvas.drawLine(cx - half, cy + half, cx + half, cy - half, paint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is checked, so the down and move events still go to the text field. Any
        // lift to the right of the content area, including the original right padding, counts as a
        // tap on the mark.
        if (event.getAction() == MotionEvent.ACTION_UP && showsClear()
                && event.getX() > getWidth() - getPaddingRight()) {
            setText("");
            // Returning true consumes the lift, so the field does not also handle it as a cursor
            // tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
