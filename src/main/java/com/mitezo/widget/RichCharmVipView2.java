/*
 * Lays out a row of two count labels, a VIP view and a level text that wraps onto new lines in a
 * flow layout. Initial counts and the VIP flag come from the RichCharmVipView styleable, and
 * bindData later sets counts, VIP visibility and the level text in one call. onMeasure groups
 * children into lines within the available width and onLayout places them left to right with 4 dp
 * gaps. Taps on the charm text go to a ViewClickHandler, and an ItemClickListener can be stored
 * and read back.
 */
package com.mitezo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.mitezo.R;
import com.mitezo.ui.fragment.ViewClickHandler;
import com.blankj.utilcode.util.SizeUtils;

public class RichCharmVipView2 extends FlowLayout {

    public TextView richCountView;
    public TextView charmCountView;
    public TextView vipLevelView;
    public View vipView;
    /**
     * Stored by setItemClick and returned by getItemClick; the interface declares no methods.
     */
    public ItemClickListener itemClick;

    public String richCount;
    public String charmCount;

    public final int verticalSpacing = SizeUtils.dp2px(4.0F);
    public final int horizontalSpacing = SizeUtils.dp2px(4.0F);

    public RichCharmVipView2(Context context) {
        this(context, null);
    }

    public RichCharmVipView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.include_rich_charm_vip2, this, true);
        richCountView = findViewById(R.id.wealth_text);
        charmCountView = findViewById(R.id.charm_text);
        // vipView follows the VIP flag; vipLevelView gets its text only from bindData.
        vipView = findViewById(R.id.vip_view);
        vipLevelView = findViewById(R.id.vip_level_view);
        // Reads the RichCharmVipView styleable with the same indices: 1 for the rich count, 0 for
        // the charm count, 2 for the VIP flag.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichCharmVipView);
        richCount = typedArray.getString(1);
        richCountView.setText("财:" + (StringUtils.isEmpty(richCount) ? "0" : richCount));
        charmCount = typedArray.getString(0);
        charmCountView.setText("魅:" + (StringUtils.isEmpty(charmCount) ? "0" : charmCount));
        boolean isVip = typedArray.getBoolean(2, false);
        // Only vipView follows the flag; vipLevelView keeps the visibility the layout gives it.
        vipView.setVisibility(isVip ? VISIBLE : GONE);
        typedArray.recycle();
        // Only the charm text is clickable here, and the handler receives this view.
        charmCountView.setOnClickListener(new ViewClickHandler(this, 7));
    }

    @SuppressLint("SetTextI18n")
    public final void bindData(int rank, boolean vip, String richCount, String charmCount) {
        this.richCount = richCount;
        // When StringUtils.isEmpty is true for a count, "0" is shown in its place. setRichCount and
        // setCharmCount show the value as given.
        richCountView.setText("财:" + (StringUtils.isEmpty(this.richCount) ? "0" : this.richCount));
        this.charmCount = charmCount;
        charmCountView.setText("魅:".concat((StringUtils.isEmpty(this.charmCount) ? "0" : this.charmCount)));
        vipView.setVisibility(vip ? View.VISIBLE : GONE);
        vipLevelView.setText("VIP ".concat(String.valueOf(rank)));
    }

    /**
     * A null count is shown as the prefix followed by null.
     */
    public void setRichCount(String richCount) {
        this.richCount = richCount;
        richCountView.setText("财:" + this.richCount);
    }

    @SuppressLint("SetTextI18n")
    public void setCharmCount(String charmCount) {
        this.charmCount = charmCount;
        charmCountView.setText("魅:" + this.charmCount);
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

            // The gap after each child is dropped when the next child wraps, because childLeft is
            // reset to the left padding.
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
        // Usable width is the spec size minus horizontal padding and a further 10 px; for a 300 px
        // spec with 10 px padding on each side that is 270.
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
        // The last line is still open after the loop, so its height and width are counted here.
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
        this.itemClick = itemClick;
    }

    public ItemClickListener getItemClick() {
        return itemClick;
    }

    public interface ItemClickListener {

    }
}
