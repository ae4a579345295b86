/*
 * Supplies a SmartRefreshLayout pull-to-refresh header that plays a Lottie animation from a raw
 * resource, with images read from the "images/" asset folder and set to loop forever. The layout
 * drives it through the RefreshHeader callbacks. onInitialized stores the kernel used to paint the
 * background; pulling or reaching release makes the animation visible; release starts the loop.
 * Finishing cancels the loop, and returning to the idle state rewinds it to frame 0. The
 * background colour lives in primaryColor and is re-requested from the kernel whenever it changes
 * after initialization.
 */
package com.mitezo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.mitezo.R;

public class AnimHeader extends RelativeLayout  implements RefreshHeader {
    public LottieAnimationView animationView;
    public int primaryColor;
    public RefreshKernel refreshKernel;

    public AnimHeader(Context context) {
        this(context,null);
    }

    /**
     * Inflation and Lottie setup happen only here, after the three-argument constructor returns.
     * The one-argument constructor reaches this path through this(context, null).
     */
    public AnimHeader(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        LayoutInflater.from(context).inflate(R.layout.app_refresh_header,this);
        animationView = findViewById(R.id.animationView);
        animationView.setImageAssetsFolder("images/");
        animationView.setAnimation(R.raw.app_refresh_header);
        animationView.setRepeatCount(LottieDrawable.INFINITE);
    }

    public AnimHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        refreshKernel = kernel;
        // If setPrimaryColors has not run yet, primaryColor is still 0, so the kernel is asked to
        // draw with colour value 0 until a colour arrives.
        refreshKernel.requestDrawBackgroundFor(this,primaryColor);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
                // Rewinding both frame and progress to 0 means the next pull starts the animation
                // from its first frame, not where the cancelled loop stopped.
                animationView.setFrame(0);
                animationView.setProgress(0);
                break;
            case PullDownToRefresh:
                animationView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                animationView.setVisibility(VISIBLE);
                break;
            case RefreshFinish:
                animationView.cancelAnimation();
                break;
        }
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Only the first colour is used, and a call with no arguments throws
        // ArrayIndexOutOfBoundsException. Before onInitialized the colour is just stored and
        // applied later.
        primaryColor = colors[0];
        if(refreshKernel!=null)
        refreshKernel.requestDrawBackgroundFor(this,primaryColor);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (animationView != null) {
            animationView.cancelAnimation();
            animationView.clearAnimation();
        }
        // Returning 0 asks the layout for no extra display time before it closes the header.
        return 0;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headHeight, int maxDragHeight) {
        // Release and onStartAnimator share one path, so the infinite loop starts as soon as the
        // user lets go past the threshold.
        onStartAnimator(refreshLayout,headHeight,maxDragHeight);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headHeight, int maxDragHeight) {
        animationView.playAnimation();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }
}
