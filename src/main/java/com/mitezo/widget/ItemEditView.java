/*
 * Builds one horizontal form row in code: an icon, a title, a number field and a unit label, left
 * to right. The field's weight of 1 lets it take all the width the other three leave, and its end
 * gravity keeps the digits next to the unit. Callers fill the public views directly and read the
 * entry through getNumber.
 */
package com.mitezo.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One input row: an icon, a title, a right-aligned number field and a unit label.
 */
public class ItemEditView extends LinearLayout {

    public final ImageView iconView;
    public final TextView titleText;
    public final EditText editText;
    public final TextView unitText;

    public ItemEditView(Context context) {
        this(context, null);
    }

    public ItemEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp of side padding in pixels; there is no vertical padding, so the row's height comes
        // from its tallest child.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);

        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#333333"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        // Removing the background drops the standard underline and its padding, so the field
        // blends into the row.
        editText.setBackground(null);
        editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Opens a digits-only keyboard, so the field does not take signs or decimal points.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        editText.setHint("0");
        // A width of 0 with weight 1 makes the field fill whatever width is left.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        unitText = new TextView(context);
        unitText.setTextColor(Color.parseColor("#333333"));
        unitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(unitText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getNumber() {
        // Returns the raw text without parsing it, so an empty field gives "" and not "0"; the
        // hint is not part of the text.
        return editText.getText().toString();
    }
}
