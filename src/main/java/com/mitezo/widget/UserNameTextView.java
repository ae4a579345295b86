package com.mitezo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Nickname text whose color follows the user's nickname color ("#RRGGBB"); an empty or bad color
 * gives the text color the view was created with.
 */
public class UserNameTextView extends AppCompatTextView {

    public final ColorStateList defaultColor;

    public UserNameTextView(Context context) {
        this(context, null);
    }

    public UserNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultColor = getTextColors();
    }

    public void setNicknameColor(String color) {
        if (TextUtils.isEmpty(color)) {
            setTextColor(defaultColor);
            return;
        }
        try {
            setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            setTextColor(defaultColor);
        }
    }

    /**
     * Like setNicknameColor, but an empty or bad color gives the colour resource defaultColorRes.
     */
    public void applyNicknameColor(String color, int defaultColorRes) {
        if (!TextUtils.isEmpty(color)) {
            try {
                setTextColor(Color.parseColor(color));
                return;
            } catch (IllegalArgumentException ignored) {
            }
        }
        setTextColor(ContextCompat.getColor(getContext(), defaultColorRes));
    }
}
