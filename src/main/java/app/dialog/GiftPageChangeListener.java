/*
 * Animates the page indicator of the gift pager. When a page is selected, every dot is reset to
 * the normal bitmap. The dot at that page's position then gets the selected bitmap and grows from
 * quarter to full size over 100 ms. The one running AnimatorSet is kept on the indicator, so a
 * later selection can cancel an animation still in progress.
 */
package app.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.mitezo.widget.room.indicatorGiftView;

import java.util.Iterator;

public final class GiftPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GiftDialog host;
    public GiftPageChangeListener(GiftDialog host) {
        this.host = host;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int position) {
        indicatorGiftView indicator = this.host.binding.actionIndicator;
        Iterator<ImageView> iterator = indicator.indicators.iterator();

        while (iterator.hasNext()) {
            ImageView dot = iterator.next();
            dot.setImageBitmap(indicator.normalBitmap);
        }

        // The position must be a valid index into indicators; each page is expected to have one
        // dot.
        indicator.indicators.get(position).setImageBitmap(indicator.selectedBitmap);
        ImageView selected = indicator.indicators.get(position);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(selected, "scaleX", new float[]{0.25F, 1.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(selected, "scaleY", new float[]{0.25F, 1.0F});
        AnimatorSet running = indicator.animatorSet;
        // A running set is cancelled before it is replaced, so two scale animations never drive
        // the same dots at once.
        if (running != null && running.isRunning()) {
            indicator.animatorSet.cancel();
            indicator.animatorSet = null;
        }

        indicator.animatorSet = new AnimatorSet();
        indicator.animatorSet.play(scaleX).with(scaleY);
        indicator.animatorSet.setDuration(100L);
        indicator.animatorSet.start();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
