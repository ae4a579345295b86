/*
 * Keeps a gift picker's page indicator in step with its ViewPager. On each page selection it gives
 * the new page's indicator view one background and the previously selected view another, then
 * stores the new position.
 */
package app.dialog;

import com.mitezo.R;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mitezo.ui.dialog.GiftPickerDialog;
import com.mitezo.widget.IndicatorGiftView;

// ViewPager滚动监听
public final class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Last selected page. It starts at 0 to match the first page.
     */
    public int currentPosition;
    public final GiftPickerDialog dialog;

    public IndicatorPageListener(GiftPickerDialog dialog) {
        this.dialog = dialog;
        currentPosition = 0;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // 更新指示器
        IndicatorGiftView indicator = this.dialog.indicator;
        int lastPosition = this.currentPosition;
        int newPosition;
        // If the page changed and both indices are non-negative, the new view is marked and the
        // old one reset. Otherwise both indices become 0 and view 0 gets drawable_0074 and then
        // drawable_0075, so the later call wins. For example, reselecting page 0 leaves view 0
        // with drawable_0075. currentPosition still takes the raw position in both cases.
        if (lastPosition >= 0 && position >= 0 && position != lastPosition) {
            newPosition = position;
        } else {
            lastPosition = 0;
            newPosition = 0;
        }
        // Both indices must be within indicatorViews, or get throws.
        View lastView = indicator.indicatorViews.get(lastPosition);
        indicator.indicatorViews.get(newPosition).setBackgroundResource(R.drawable.drawable_0074);
        lastView.setBackgroundResource(R.drawable.drawable_0075);
        // 记录当前值
        this.currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
