/*
 * Shows a title and a countdown in an inflated item_reward layout. Title and time text can come
 * from XML attributes, setData writes a number as the title, and setListBean starts a task that
 * updates the countdown every second until the bean's startGrabDateTime is reached, then shows a
 * fixed label.
 */
package com.mitezo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.R;
import com.mitezo.mvp.model.RewardListBean;

import app.chat.support.LogUtil;

public class RewardView extends ConstraintLayout {
    public TextView titleView;
    public TextView countdownView;
    public ConstraintLayout container;
    public int number;
    public RewardListBean listBean;


    /**
     * Calls initView only, as there is no attribute set to read.
     */
    public RewardView(Context context) {
        super(context);
        initView(context);
    }

    public RewardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttributes(context, attrs);
    }

    public RewardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttributes(context, attrs);
    }

    /**
     * Index 0 of the Reward styleable is read as the title and index 1 as the time; a missing
     * attribute leaves the inflated text unchanged.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.mitezo.R.styleable.Reward);
        String title = typedArray.getString(0);
        String time = typedArray.getString(1);
        if (title != null) {
            titleView.setText(title.concat(""));
        }
        if (time != null) {
            countdownView.setText(time.concat(""));
        }
        typedArray.recycle();
    }

    @SuppressLint("SetTextI18n")
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_reward, this, true);
        titleView = findViewById(R.id.title_view_0918);
        countdownView = findViewById(R.id.countdown_view);
        container = findViewById(R.id.constraint);
    }

    public void setData(int number) {
        this.number = number;
        titleView.setText(this.number + "");
    }

    public int getNumber() {
        return number;
    }

    public RewardListBean getListBean() {
        return listBean;
    }

    /**
     * Reposts itself every 1000 ms while the start time lies ahead, showing the remaining time in
     * mm:ss; it stops rescheduling once the start is reached or listBean is null.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (listBean != null) {
                long startGrabDateTime = listBean.startGrabDateTime;
                // The label switches as soon as the start is reached.
                if (startGrabDateTime - System.currentTimeMillis() <= 0L) {
                    countdownView.setText("抢红包");
                } else {
                    setTime("" + TimeUtils.millis2String(
                            listBean.startGrabDateTime - System.currentTimeMillis(), TimeUtils.getSafeDateFormat("mm:ss")));
                    postDelayed(this, 1000L);
                }
            }
        }
    };

    /**
     * Removing pending callbacks first keeps a single countdown chain when the bean is replaced;
     * the first tick comes after 1000 ms.
     */
    public void setListBean(RewardListBean listBean) {
        this.listBean = listBean;
        removeCallbacks(countdownTask);
        postDelayed(countdownTask, 1000L);
    }

    /**
     * The text 59:59 is shown as 00:00; any other value is shown as given.
     */
    public void setTime(String time) {
        LogUtil.log("是否在刷新" + time);
        if (time.equals("59:59")) {
            time = "00:00";
        }
        countdownView.setText(time);
    }

    public void setVisibility(boolean flag) {
        int visibility = flag ? INVISIBLE : VISIBLE;
        container.setVisibility(visibility);
    }
}
