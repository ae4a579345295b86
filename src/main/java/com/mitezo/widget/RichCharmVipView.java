/*
 * Lays out a row of two count labels, a VIP image and a level text that wraps onto new lines in a
 * flow layout. Initial counts and the VIP flag come from the RichCharmVipView styleable; the
 * setters update them later. onMeasure groups children into lines within the available width and
 * sums line heights, and onLayout places children left to right, starting a new line when the next
 * child would cross the right padding. Both use 4 dp between neighbours and between lines.
 */
package com.mitezo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitezo.R;
import com.mitezo.ui.fragment.ViewClickHandler;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

public class RichCharmVipView extends FlowLayout {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Text views for the two counts, each shown after a fixed prefix.
     */
    public TextView richCountView;
    public TextView charmCountView;
    public ImageView vipImage;

    public boolean isVip;

    public String richCount;
    public String charmCount;

    /**
     * dp2px turns 4 dp into pixels for the device density, so the gaps scale with the screen.
     */
    public final int verticalSpacing = SizeUtils.dp2px(4.0F);
    public final int horizontalSpacing = SizeUtils.dp2px(4.0F);

    public RichCharmVipView(Context context) {
        this(context, null);
    }

    public RichCharmVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.include_rich_charm_vip, this, true);
        richCountView = findViewById(R.id.wealth_text);
        charmCountView = findViewById(R.id.charm_text);
        vipImage = findViewById(R.id.vip_icon);
        LinearLayout clickLayout = findViewById(R.id.click_layout);
        TextView textView = findViewById(R.id.vip_level_view);
        // Index 1 is read as the rich count, index 0 as the charm count and index 2 as the VIP
        // flag, which defaults to false; a missing or empty count shows as 0 after its prefix.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichCharmVipView);
        richCount = typedArray.getString(1);
        richCountView.setText("财:" + (StringUtils.isEmpty(richCount) ? "0" : richCount));
        charmCount = typedArray.getString(0);
        charmCountView.setText("魅:" + (StringUtils.isEmpty(charmCount) ? "0" : charmCount));
        isVip = typedArray.getBoolean(2, false);
        vipImage.setVisibility(isVip ? VISIBLE : GONE);
        // Here the flag shows or hides both the image and textView, and setVip later toggles both
        // as well.
        textView.setVisibility(isVip ? VISIBLE : GONE);
        typedArray.recycle();
        // Only taps on click_layout reach the handler, which receives this view.
        clickLayout.setOnClickListener(new ViewClickHandler(this, 6));
    }

    /**
     * No 0 fallback here: a null count shows as the prefix followed by null.
     */
    public void setRichCount(String richCount) {
        this.richCount = richCount;
        richCountView.setText("财:" + this.richCount);
    }

    public void setCharmCount(String charmCount) {
        this.charmCount = charmCount;
        charmCountView.setText("魅:" + this.charmCount);
    }

    /**
     * The level view is found again by id because the constructor kept it only as a local.
     */
    public void setVip(boolean vip) {
        isVip = vip;
        int visibility = vip ? View.VISIBLE : GONE;
        vipImage.setVisibility(visibility);
        findViewById(R.id.vip_level_view).setVisibility(visibility);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = this.getPaddingLeft();
        int childTop = this.getPaddingTop();
        int lineHeight = 0;

        // 遍历所有子视图
        int width = r - l;
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = this.getChildAt(i);
            int childWidth = childView.getMeasuredWidth();

            // 换行
            if (childWidth + childLeft + this.getPaddingRight() > width) {
                childLeft = this.getPaddingLeft();
                childTop += verticalSpacing + lineHeight;
                lineHeight = 0;
            }

            // 设置子视图的位置
            childView.layout(
                    childLeft,
                    childTop,
                    childLeft + childView.getMeasuredWidth(),
                    childTop + childView.getMeasuredHeight()
            );

            // A gap is added after every child, including the last on a line; a wrap resets
            // childLeft, so that trailing gap is dropped.
            childLeft += childView.getMeasuredWidth() + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childView.getMeasuredHeight());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int selfWidth = 0;
        int selfHeight = 0;

        // 遍历所有子视图，计算FlowLayout的宽高
        int lineWidth = 0;
        int lineHeight = 0;
        boolean lineStart = true;
        int childCount = this.getChildCount();
        // The usable width is the spec size minus horizontal padding and a further 10 px.
        int width = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        width = width - 10;
        for (int i = 0; i < childCount; i++) {
            View childView = this.getChildAt(i);
            this.measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            // 如果已经需要换行
            if (width < lineWidth + (lineStart ? 0 : horizontalSpacing) + childView.getMeasuredWidth()) {
                selfWidth = Math.max(selfWidth, lineWidth);
                selfHeight += lineHeight + verticalSpacing;

                lineHeight = 0;
                lineWidth = 0;
                lineStart = true;
            }
            lineHeight = Math.max(lineHeight, childView.getMeasuredHeight());
            // 同一行的子视图之间加水平间隔
            if (lineStart) {
                lineStart = false;
            } else {
                lineWidth += horizontalSpacing;
            }
            lineWidth += childView.getMeasuredWidth();
        }
        // The last line is never closed in the loop, so it is added here; with no children both
        // sizes stay 0 before padding.
        selfHeight += lineHeight;
        selfWidth = Math.max(selfWidth, lineWidth);

        // 设置自己的实际大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 最终确认宽高
        selfWidth = (widthMode == MeasureSpec.EXACTLY) ? MeasureSpec.getSize(widthMeasureSpec) : selfWidth + this.getPaddingLeft() + this.getPaddingRight();
        selfHeight = (heightMode == MeasureSpec.EXACTLY) ? MeasureSpec.getSize(heightMeasureSpec) : selfHeight + this.getPaddingTop() + this.getPaddingBottom();

        selfWidth = (widthMode == MeasureSpec.AT_MOST) ? Math.min(selfWidth, MeasureSpec.getSize(widthMeasureSpec)) : selfWidth;
        selfHeight = (heightMode == MeasureSpec.AT_MOST) ? Math.min(selfHeight, MeasureSpec.getSize(heightMeasureSpec)) : selfHeight;

        selfWidth = Math.max(selfWidth, this.getSuggestedMinimumWidth());
        selfHeight = Math.max(selfHeight, this.getSuggestedMinimumHeight());

        this.setMeasuredDimension(selfWidth, selfHeight);
    }

    public void setItemClick(ItemClickListener itemClick) {

    }

    public ItemClickListener getItemClick() {
        return null;
    }

    public interface ItemClickListener {

    }
}
