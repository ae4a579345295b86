package com.mitezo.widget.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

import marquee.BroadcastMarqueeFactory;

/**
 * Vertical text marquee: shows the factory's rows one at a time, sliding up every three seconds
 * while flipping; a tap reports the row shown.
 */
public class SimpleMarqueeView<E> extends ViewFlipper {

    public interface OnItemClickListener<E> {
        void onItemClick(SimpleMarqueeView parent, E item, int position);
    }

    public OnItemClickListener<E> itemClickListener;
    public List<E> data;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(v -> {
            int position = getDisplayedChild();
            if (itemClickListener != null && data != null && position < data.size()) {
                itemClickListener.onItemClick(this, data.get(position), position);
            }
        });
    }

    public static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setOnItemClickListener(OnItemClickListener<E> listener) {
        this.itemClickListener = listener;
    }

    public void setMarqueeFactory(BroadcastMarqueeFactory<?> factory) {
        stopFlipping();
        removeAllViews();
        data = (List<E>) factory.dataList;
        for (TextView view : factory.marqueeViews) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
