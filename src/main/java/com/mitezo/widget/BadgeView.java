/*
 * The constructor sets the style and FrameLayout.LayoutParams, which setBadgeGravity and
 * setBadgeMargin cast to. Every text change, including those from setBadgeCount and setHideOnNull,
 * passes through the overridden setText, which recomputes visibility. setTargetView moves the
 * badge into a FrameLayout above the target, wrapping the target in one if needed.
 */
package com.mitezo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red pill-shaped count badge that setTargetView places over another view. With hideOnNull a
 * null text or a count of 0 hides it.
 */
public class BadgeView extends AppCompatTextView {

    public boolean hideOnNull = true;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        // Without FrameLayout params, the casts in setBadgeGravity and setBadgeMargin would fail;
        // the defaults are wrap-content at the top right.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
        }
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setPadding(dpToPx(5), dpToPx(1), dpToPx(5), dpToPx(1));
        // A 100dp radius is more than half the height of any small badge, so both ends become full
        // semicircles; the array holds an x and a y radius for each of the four corners.
        int radius = dpToPx(100);
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(
                new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
        background.getPaint().setColor(Color.parseColor("#ff0000"));
        setBackground(background);
        setGravity(Gravity.CENTER);
        // Any setText reached from the superclass constructor sees hideOnNull as still false,
        // because field initializers run only after super() returns. This call reapplies the rule
        // with the flag true, so a new badge starts hidden.
        setBadgeCount(0);
    }

    public final int dpToPx(float dp) {
        // Rounds to the nearest pixel: at density 1.5, 5dp gives 7.5 + 0.5 = 8 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setBadgeCount(int count) {
        // Counts are shown as plain decimal text, so negative numbers show with a minus sign and
        // only 0 can trigger hiding.
        setText(String.valueOf(count));
    }

    public void setBadgeGravity(int gravity) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.gravity = gravity;
        setLayoutParams(lp);
    }

    /**
     * Margins in dp.
     */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.leftMargin = dpToPx(left);
        lp.topMargin = dpToPx(top);
        lp.rightMargin = dpToPx(right);
        lp.bottomMargin = dpToPx(bottom);
        setLayoutParams(lp);
    }

    public void setHideOnNull(boolean hideOnNull) {
        this.hideOnNull = hideOnNull;
        // Setting the current text again reapplies the visibility rule under the new flag.
        setText(getText());
    }

    /**
     * Puts the badge over target: into target's FrameLayout parent, or into a new FrameLayout
     * that takes target's place.
     */
    public void setTargetView(View target) {
        // Detaching first lets the badge move between targets; a null target leaves it detached.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            // The wrapper takes the target's index and params in the old parent while the target
            // fills the wrapper; a target with no parent gets no badge.
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            target.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(container, index, params);
            container.addView(target);
            container.addView(this);
        }
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        // Only null or exactly "0" hides the badge, so "00" stays visible; visibility is set
        // before the text itself.
        boolean hide = hideOnNull && (text == null || "0".contentEquals(text));
        setVisibility(hide ? GONE : VISIBLE);
        super.setText(text, type);
    }
}
