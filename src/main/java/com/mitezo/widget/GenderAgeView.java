package com.mitezo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small badge with the gender sign and the age on a pink (female) or blue (male) rounded
 * background. Gender 0 is female and 1 male; setGen uses 2 for female and 1 for male.
 */
public class GenderAgeView extends AppCompatTextView {

    public final GradientDrawable background = new GradientDrawable();

    public GenderAgeView(Context context) {
        this(context, null);
    }

    public GenderAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        background.setCornerRadius(8 * density);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setPadding((int) (5 * density), 0, (int) (5 * density), 0);
    }

    public void setAgeGender(int age, int gender) {
        boolean female = gender == 0;
        background.setColor(Color.parseColor(female ? "#FF6FA5" : "#5BA8FF"));
        setText((female ? "♀" : "♂") + age);
    }

    public void setAgeAndGender(int age, int gender) {
        setAgeGender(age, gender);
    }

    /**
     * Shows only the gender sign, for users without an age.
     */
    public void setGen(int gen) {
        boolean female = gen == 2;
        background.setColor(Color.parseColor(female ? "#FF6FA5" : "#5BA8FF"));
        setText(female ? "♀" : "♂");
    }
}
