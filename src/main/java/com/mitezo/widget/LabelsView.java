/*
 * Shows data items as tappable chips in wrapped rows. setLabels builds one TextView per item and
 * stores the item in labels at the same index. Each chip is tagged with that index, so the child
 * index, the tag and the position in labels all agree. A tap runs onClick, which updates selects
 * and the chips' selected state according to selectType, then tells the listener. Chip styling
 * comes from XML attributes read once in the constructor, with defaults, and applies to chips
 * built after that.
 */
package com.mitezo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mitezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapping rows of text labels. A tap changes the selection as the select type says and is then
 * reported to the click listener with the label's position and data.
 */
public class LabelsView extends FlowLayout implements View.OnClickListener {

    /**
     * NONE never changes the selection. SINGLE allows at most one, and tapping it again clears it.
     * SINGLE_IRREVOCABLY keeps exactly one, starting with the first, and a tap only moves it.
     * MULTI toggles each chip on its own.
     */
    public enum SelectType {
        NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(int position, Object data);
    }

    public interface OnLabelSelectListener extends OnLabelClickListener {
    }

    public SelectType selectType = SelectType.NONE;
    public OnLabelClickListener labelClickListener;
    /**
     * Holds the items in the same order as the child chips.
     */
    public final List<Object> labels = new ArrayList<>();
    /**
     * Holds the selected positions in the order they were selected, with no repeats;
     * getSelectLabels returns them sorted.
     */
    public final ArrayList<Integer> selects = new ArrayList<>();

    public ColorStateList textColor;
    public float textSize;
    public int backgroundRes;
    public int wordMargin;
    public int lineMargin;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        backgroundRes = a.getResourceId(R.styleable.LabelsView_labelBackground, 0);
        textColor = a.getColorStateList(R.styleable.LabelsView_labelTextColor);
        if (textColor == null) {
            // The first matching state wins, so the selected colour has to be listed before the
            // empty catch-all state.
            textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.parseColor("#FF6FA5"), Color.parseColor("#666666")});
        }
        // Stored in pixels, which is why newLabel sets the size with COMPLEX_UNIT_PX.
        textSize = a.getDimension(R.styleable.LabelsView_labelTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        wordMargin = a.getDimensionPixelSize(R.styleable.LabelsView_wordMargin, (int) (8 * density));
        lineMargin = a.getDimensionPixelSize(R.styleable.LabelsView_lineMargin, (int) (8 * density));
        a.recycle();
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        // The old selection is cleared because its meaning may not hold under the new type.
        clearAllSelect();
        if (selectType == SelectType.SINGLE_IRREVOCABLY && !labels.isEmpty()) {
            setSelects(0);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    /**
     * Shows each item's toString.
     */
    public <T> void setLabels(List<T> labels) {
        setLabels(labels, null);
    }

    /**
     * Each chip's right and bottom margins set the gaps between words and rows; the last chip in a
     * row keeps its margin too. A null list leaves the view empty. Without a provider each item is
     * shown by String.valueOf, so a null item shows as "null".
     */
    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        // Cleared before rebuilding because old positions would point at the new chips.
        selects.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                T item = data.get(i);
                TextView label = newLabel();
                label.setText(provider != null ? provider.getLabelText(label, i, item) : String.valueOf(item));
                label.setTag(i);
                label.setOnClickListener(this);
                MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.rightMargin = wordMargin;
                params.bottomMargin = lineMargin;
                addView(label, params);
                labels.add(item);
            }
        }
        // In irrevocable mode the first chip is selected so there is always one selection.
        if (selectType == SelectType.SINGLE_IRREVOCABLY && !labels.isEmpty()) {
            setSelects(0);
        }
    }

    public final TextView newLabel() {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextColor(textColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        float density = getResources().getDisplayMetrics().density;
        label.setPadding((int) (12 * density), (int) (4 * density), (int) (12 * density), (int) (4 * density));
        // A background resource from XML replaces the built-in pill shape; a value of 0 means none
        // was given.
        if (backgroundRes != 0) {
            label.setBackgroundResource(backgroundRes);
        } else {
            label.setBackground(defaultBackground(density));
        }
        return label;
    }

    /**
     * A fresh drawable is built for each chip, so the chips do not share state.
     */
    public static Drawable defaultBackground(float density) {
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(14 * density);
        selected.setColor(Color.parseColor("#FFF0F5"));
        selected.setStroke((int) density, Color.parseColor("#FF6FA5"));
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(14 * density);
        normal.setColor(Color.parseColor("#F5F5F5"));
        StateListDrawable states = new StateListDrawable();
        // The selected entry is added before the catch-all empty state, which would otherwise
        // match every state.
        states.addState(new int[]{android.R.attr.state_selected}, selected);
        states.addState(new int[]{}, normal);
        return states;
    }

    @Override
    public final void onClick(View v) {
        // The tag set in setLabels is the chip's position.
        int position = (Integer) v.getTag();
        switch (selectType) {
            case SINGLE:
                // Example in SINGLE mode with chip 2 selected: tapping 2 clears it, and tapping 4
                // clears 2 and then selects 4.
                if (selects.contains(position)) {
                    setSelected(position, false);
                } else {
                    clearAllSelect();
                    setSelected(position, true);
                }
                break;
            case SINGLE_IRREVOCABLY:
                if (!selects.contains(position)) {
                    clearAllSelect();
                    setSelected(position, true);
                }
                break;
            case MULTI:
                setSelected(position, !selects.contains(position));
                break;
            default:
                break;
        }
        // The listener is called after the selection has changed, in every mode including NONE, so
        // it sees the new state.
        if (labelClickListener != null) {
            labelClickListener.onLabelClick(position, labels.get(position));
        }
    }

    public final void setSelected(int position, boolean selected) {
        // Positions outside the chip range are ignored instead of throwing.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        getChildAt(position).setSelected(selected);
        if (selected && !selects.contains(position)) {
            selects.add(position);
        } else if (!selected) {
            // Integer.valueOf makes remove work by value; remove(int) would remove by index and
            // could drop the wrong entry.
            selects.remove(Integer.valueOf(position));
        }
    }

    /**
     * Adds the given positions to the selection; with a single select type only the last one
     * stays selected.
     */
    public void setSelects(int... positions) {
        for (int position : positions) {
            // In either single mode each position clears the one before it, so setSelects(1, 3)
            // leaves only 3 selected.
            if (selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY) {
                clearAllSelect();
            }
            setSelected(position, true);
        }
    }

    /**
     * Unselects the label at position.
     */
    public void setSelectNull(int position) {
        setSelected(position, false);
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        // The chips and the list are cleared together so the views and selects stay in step.
        selects.clear();
    }

    /**
     * Selected positions in ascending order.
     */
    public List<Integer> getSelectLabels() {
        // Works on a copy, so sorting or changing the result does not touch selects.
        ArrayList<Integer> result = new ArrayList<>(selects);
        java.util.Collections.sort(result);
        return result;
    }
}
