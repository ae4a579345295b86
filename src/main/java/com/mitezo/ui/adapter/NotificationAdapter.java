/*
 * Binds like and comment notifications: the sender's avatar, a rounded preview of the moment, a
 * play overlay for one media type, optional comment and moment text, a relative time and the
 * sender's nickname. The time comes from a millisecond timestamp string. It shows as a clock time
 * for today, as 昨天 plus the clock time for yesterday, and as a date otherwise. Null text fields
 * hide their views, while a null time or nickname leaves those views unchanged.
 */
package com.mitezo.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.NotificationBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.chat.support.NicknameFormatter;
import support.ImageLoader2;
import app.chat.support.DateChecker;

/**
 * 消息通知
 */
public class NotificationAdapter extends BaseQuickAdapter<NotificationBean.DataBean, BaseViewHolder> implements AdapterItemProvider {

    public NotificationAdapter() {
        super(R.layout.item_message_like);
    }

    @Override
    public final void convert(BaseViewHolder holder, NotificationBean.DataBean s) {

        ImageLoader2.loadAvatar(getContext(), (ImageView) holder.getView(R.id.iv_notification_head), s.getStarUserHeadPortrait());



        // A deleted moment shows a fixed placeholder instead of its image. Both paths round the
        // corners with radius 10.
        if (s.isMomentIsDelete()) {
            ImageLoader2.loadRoundedResource(getContext(),R.mipmap.mipmap_009a,
                    (ImageView) holder.getView(R.id.img_notification),10);
        } else {
        ImageLoader2.loadRounded(getContext(), (ImageView) holder.getView(R.id.img_notification),s.getMomentImage(),
                R.mipmap.mipmap_0124,10);
        }

        // Only type 2 shows the play icon and its frame, while 0, 1, 3, 4 and 5 hide them. Any
        // other value leaves both as the recycled row had them.
        switch (s.getMomentImageType()){
            case 0:
                holder.setGone(R.id.iv_play,true);
                holder.setGone(R.id.fl_video,true);
                break;
            case 1:
                holder.setGone(R.id.iv_play,true);
                holder.setGone(R.id.fl_video,true);
                break;
            case 2:
                holder.setVisible(R.id.iv_play,true);
                holder.setVisible(R.id.fl_video,true);
                holder.getView(R.id.fl_video).setBackground(ContextCompat.getDrawable(getContext(),R.drawable.drawable_0299));

                ((ImageView)holder.getView(R.id.iv_play)).setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_0044));
                break;
            case 3:
            case 4:
            case 5:
                holder.setGone(R.id.iv_play,true);
                holder.setGone(R.id.fl_video,true);
                break;
        }

        // Only null hides the comment; an empty string still shows an empty view.
        if (s.getCommentExplain() != null) {
            holder.setText(R.id.tv_comment, s.getCommentExplain());
            holder.getView(R.id.tv_comment).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_comment).setVisibility(View.GONE);
        }
        if (s.getMomentText() != null) {
            holder.setText(R.id.tv_notification, s.getMomentText());
            holder.getView(R.id.tv_notification).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_notification).setVisibility(View.GONE);
        }
        if (s.getStarDateTime() !=null) {
            // starDateTime holds epoch milliseconds as a string. A non-numeric value makes
            // Long.parseLong throw NumberFormatException, which is not caught here.
            Date date = new Date(Long.parseLong(s.getStarDateTime()));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The date is formatted as yyyy-MM-dd in the default time zone and passed to
            // DateChecker as text. The DateChecker calls are what can throw ParseException.
            String strYearMouth = simpleDateFormat.format(date);
            try {
                // For example, a like at 14:05 today shows 14:05, and the same time yesterday
                // shows 昨天, a tab, then 14:05. Older likes show only the yyyy-MM-dd date.
                if(DateChecker.isToday(strYearMouth)){
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");
                    String strToday = simpleDateFormat1.format(date);
                    holder.setText(R.id.tv_Time, strToday);
                }else if(DateChecker.isYesterday(strYearMouth)){
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");
                    String strToday = simpleDateFormat1.format(date);
                    holder.setText(R.id.tv_Time, "昨天"+"\t"+strToday);
                }else{
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
                    String strToday = simpleDateFormat1.format(date);
                    holder.setText(R.id.tv_Time, strToday);
                }
            } catch (ParseException e) {
                // When parsing fails, tv_Time keeps whatever text the recycled row had.
                e.printStackTrace();
            }
        }
        // A null nickname leaves the previous row's name in place.
        if (s.getStarUserNickname() !=null) {
            holder.setText(R.id.tv_notification_name, NicknameFormatter.format(s.getStarUserNickname()));
        }
        if (s.getStarUserHeadPortrait() !=null) {

        }
    }
}
