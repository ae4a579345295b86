/*
 * Provides a small red pill-shaped badge, based on a TextView, that shows a count over another
 * view. The constructor fixes its look and starts it at "0". Position and margins are read and
 * written through FrameLayout.LayoutParams. setTargetView places the badge over a target, wrapping
 * the target in a new FrameLayout when its parent is some other ViewGroup. Every text change goes
 * through the overridden setText, which hides the badge on null text while hideOnNull is set.
 */
package com.mitezo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class BadgeView1 extends AppCompatTextView {

    public BadgeView1(Context context) {
        this(context, null);
    }
    public BadgeView1(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }
    public BadgeView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // During construction there are usually no layout params yet, so this installs a 20×20
        // pixel (not dp) frame slot at the top-right corner. The later gravity and margin casts
        // rely on these params.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    20, 20, Gravity.RIGHT | Gravity.TOP);
            setLayoutParams(lp);
        }
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setPadding(dpToPx(5), dpToPx(1), dpToPx(5), dpToPx(1));
        int color = Color.parseColor("#ff0000");
        // A 100 dp radius on all eight corner values (x and y for each corner) exceeds the badge
        // height, so the ends round fully into a pill or circle.
        int radius = dpToPx(100);
        RoundRectShape roundRect = new RoundRectShape(new float[] { radius, radius, radius, radius, radius, radius, radius, radius }, null, null);
        ShapeDrawable bgDrawable = new ShapeDrawable(roundRect);
        bgDrawable.getPaint().setColor(color);
        setBackground(bgDrawable);


        setGravity(Gravity.CENTER);
        setHideOnNull(true);
        // The hideOnNull field initializer runs only after super() returns, so the flag is set
        // explicitly here before the first count is shown.
        setBadgeCount(0);
    }

    public final int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // The 0.5 rounds to nearest: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, truncated to
        // 14 px.
        return (int) ((dp * scale) + 0.5f);
    }

    public boolean hideOnNull = true;

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
    }

    public void setBadgeCount(String count) {
        // Null or empty strings leave the current text unchanged rather than clearing or hiding
        // the badge.
        if (TextUtils.isEmpty(count)) return;
        setText(count);
    }

    public Integer getBadgeCount() {
        if (getText() == null) return null;
        String text = getText().toString();
        int number = -1;
        try {
            // Only plain integers count. "12" returns 12, while "99+" or "" throws
            // NumberFormatException and returns null.
            number = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
        return number;
    }

    public void setBadgeGravity(int gravity) {
        // This assumes the params are FrameLayout.LayoutParams; any other type throws
        // ClassCastException here and in the other badge layout methods.
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.gravity = gravity;
        setLayoutParams(lp);
    }

    public int getBadgeGravity() {
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        return lp.gravity;
    }

    public void setBadgeMargin(int dipMargin) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        // The same dp value goes to all four sides; 4 dp at density 2 gives 8 px each.
        // getBadgeMargin returns these pixel values, not dp.
        lp.leftMargin = dpToPx(dipMargin);
        lp.topMargin = dpToPx(dipMargin);
        lp.rightMargin = dpToPx(dipMargin);
        lp.bottomMargin = dpToPx(dipMargin);
        setLayoutParams(lp);
    }

    public int[] getBadgeMargin() {
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        return new int[] {
                lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin
        };
    }


    public void setHideOnNull(boolean hideOnNull) {
        this.hideOnNull = hideOnNull;
        // Re-setting the current text passes it through setText again, so the visibility rule
        // applies immediately.
        setText(getText());
    }

    public void setTargetView(View target) {

        if (getParent() != null) {

            ((ViewGroup) getParent()).removeView(this);
        }

        if (target == null) {
            return;
        } else if (target.getParent() instanceof FrameLayout) {

            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            // wrap the target in a new FrameLayout so the badge can overlay it
            ViewGroup parentContainer = (ViewGroup) target.getParent();
            // The index is read before removal so the wrapper takes the target's exact place among
            // its siblings.
            int groupIndex = parentContainer.indexOfChild(target);
            parentContainer.removeView(target);

            FrameLayout badgeContainer = new FrameLayout(getContext());
            ViewGroup.LayoutParams parentLayoutParams = target.getLayoutParams();
            badgeContainer.setLayoutParams(parentLayoutParams);
            // The wrapper takes over the target's original params, and the target fills the
            // wrapper so the badge overlays its area.
            target.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parentContainer.addView(badgeContainer, groupIndex, parentLayoutParams);
            badgeContainer.addView(target);
            badgeContainer.addView(this);
        } else if (target.getParent() == null) {
            // With no parent the badge stays detached, because it was already removed above.
            Log.e(getClass().getSimpleName(), "ParentView is needed");
        }
    }
    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        // The one-argument setText delegates to this overload, so every text change updates
        // visibility. An empty string still shows the badge.
        if (hideOnNull && text == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        super.setText(text, type);
    }
}
