/*
 * Feeds a banner with red-packet pages: onCreateHolder inflates item_reward, and onBindView fills
 * the sender line, either the countdown or the grab label, and a click listener carrying the
 * packet. Because the label depends on the time field, the page text changes only when the owner
 * updates time and rebinds.
 */
package com.mitezo.ui.adapter.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.mitezo.R;
import com.mitezo.mvp.model.RewardListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import chat.message.RewardClickListener;

/**
 * Pages of the room's red packets in RewardDialog: sender, countdown to the grab time, and a tap to grab.
 */
public class RewardListAdapter extends BannerAdapter<RewardListBean, RewardListAdapter.RewardHolder> {

    public interface RewardActionListener {
    }

    public final Context context;
    /**
     * Never assigned in this class; it stays null until the owner sets it.
     */
    public RewardActionListener actionListener;

    public RewardListAdapter(Context context, List<RewardListBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public RewardHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new RewardHolder(LayoutInflater.from(context).inflate(R.layout.item_reward, parent, false));
    }

    @Override
    public void onBindView(RewardHolder holder, RewardListBean data, int position, int size) {
        holder.titleView.setText(data.createUserName + "发出的红包");
        // time is the milliseconds left until the grab starts, refreshed by RewardDialog every second.
        if (data.time <= 0L) {
            // Zero or a negative value means the wait is over, so the page offers the grab.
            holder.countdownView.setText("抢红包");
        } else {
            // The mm:ss pattern keeps only minutes and seconds, so a wait of an hour or more does
            // not show its hours.
            holder.countdownView.setText(TimeUtils.millis2String(data.time, TimeUtils.getSafeDateFormat("mm:ss")));
        }
        holder.itemView.setOnClickListener(new RewardClickListener(this, data, 1));
    }

    public static final class RewardHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView countdownView;

        public RewardHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.title_view_0918);
            countdownView = view.findViewById(R.id.countdown_view);
        }
    }
}
