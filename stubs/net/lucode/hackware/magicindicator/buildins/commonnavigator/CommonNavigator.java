// Stand-in for MagicIndicator's CommonNavigator: a scrolling row of the adapter's title views that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import navigator.TitleNavigatorAdapter;

public class CommonNavigator extends FrameLayout {
    public final HorizontalScrollView scrollView;
    public final LinearLayout titleContainer;
    public TitleNavigatorAdapter adapter;
    public int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        titleContainer = new LinearLayout(context);
        scrollView.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLeftPadding(int padding) {
        titleContainer.setPadding(padding, 0, titleContainer.getPaddingRight(), 0);
    }

    public void setRightPadding(int padding) {
        titleContainer.setPadding(titleContainer.getPaddingLeft(), 0, padding, 0);
    }

    public void setAdapter(TitleNavigatorAdapter adapter) {
        this.adapter = adapter;
        titleContainer.removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            titleContainer.addView(adapter.getTitleView(getContext(), i),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // No indicator is drawn here because the adapter's initIndicator is only called, whereas
        // the library's navigator adds the pager indicator that its adapter returns from
        // getIndicator.
        adapter.initIndicator();
        onPageSelected(0);
    }

    public void onPageSelected(int position) {
        if (adapter == null || position < 0 || position >= titleContainer.getChildCount()) {
            return;
        }
        int count = titleContainer.getChildCount();
        // Tabs get only onSelected and onDeselected here, while the library also sends onEnter and
        // onLeave with percentages as the pager scrolls.
        for (int i = 0; i < count; i++) {
            CommonPagerTitleView title = (CommonPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else if (i == selected || selected == -1) {
                title.onDeselected(i, count);
            }
        }
        selected = position;
        CommonPagerTitleView title = (CommonPagerTitleView) titleContainer.getChildAt(position);
        scrollView.smoothScrollTo(title.getLeft() - (scrollView.getWidth() - title.getWidth()) / 2, 0);
    }
}
