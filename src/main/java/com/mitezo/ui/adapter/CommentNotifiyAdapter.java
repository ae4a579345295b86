package com.mitezo.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.loadmore.AdapterItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.CommentNBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.chat.support.NicknameFormatter;
import support.ImageLoader2;
import app.chat.support.DateChecker;

/**
 * Image, avatar, comment and nickname are only set when non-null, so a recycled row keeps its
 * earlier value for any null field.
 */
public class CommentNotifiyAdapter extends BaseQuickAdapter implements AdapterItemProvider {

    public CommentNotifiyAdapter() {
        super(2131558802, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        CommentNBean.DataBean sectionEntity = (CommentNBean.DataBean) item;
        if (sectionEntity.getCommentUserHeadPortrait() != null) {
            ImageLoader2.loadImage(getContext(), (ImageView) helper.getView(2131362574), sectionEntity.getCommentUserHeadPortrait());
        }

        // A deleted moment shows a fixed image with corner radius 10 instead of its own picture.
        if (sectionEntity.isMomentIsDelete()) {
            ImageLoader2.loadRoundedResource(getContext(), 2131689626, (ImageView) helper.getView(2131362561), 10);
        } else {
            if (sectionEntity.getMomentImage() != null) {
                ImageLoader2.loadRounded(getContext(), (ImageView) helper.getView(2131362561), sectionEntity.getMomentImage(), 2131689764, 10);
            }
        }

        // Only image type 2 shows the overlay pair; types 0, 1 and 3 to 5 hide both as GONE, and
        // other values leave them as the recycled row had them.
        switch (sectionEntity.getMomentImageType()) {
            case 0:
            case 1:
                helper.setGone(2131362555, true);
                helper.setGone(2131361819, true);
                break;
            case 2:
                helper.setVisible(2131362555, true);
                helper.setVisible(2131361819, true);
                helper.getView(2131361819).setBackground(ContextCompat.getDrawable(getContext(), 2131231385));
                ((ImageView) helper.getView(2131362555)).setImageDrawable(ContextCompat.getDrawable(getContext(), 2131689540));
                break;
            case 3:
            case 4:
            case 5:
                helper.setGone(2131362555, true);
                helper.setGone(2131361819, true);
                break;
        }

        // The explanation view collapses to GONE when there is none, so it takes no space.
        if (sectionEntity.getCommentExplain() != null) {
            helper.setText(2131363802, sectionEntity.getCommentExplain());
            helper.getView(2131363802).setVisibility(View.VISIBLE);
        } else {
            helper.getView(2131363802).setVisibility(View.GONE);
        }

        if (sectionEntity.getCommentText() != null) {
            helper.setText(2131363798, sectionEntity.getCommentText());
        }


        if (sectionEntity.getCommentDateTime() != null) {
            // The text is read as epoch milliseconds. Long.parseLong throws NumberFormatException
            // on non-numeric text, and only ParseException is caught below.
            Date date = new Date(Long.parseLong(sectionEntity.getCommentDateTime()));
            // DateChecker receives the day as a yyyy-MM-dd string.
            SimpleDateFormat formattimg = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = formattimg.format(date);
            try {
                if (DateChecker.isToday(dateString)) {
                    // Today shows only HH:mm, yesterday shows "昨天", a tab, then HH:mm, and older
                    // comments show only yyyy-MM-dd.
                    helper.setText(2131364016, new SimpleDateFormat("HH:mm").format(date));
                } else if (DateChecker.isYesterday(dateString)) {
                    helper.setText(2131364016, "昨天" + "\t" + new SimpleDateFormat("HH:mm").format(date));

                } else {
                    helper.setText(2131364016, new SimpleDateFormat("yyyy-MM-dd").format(date));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (sectionEntity.getCommentUserNickname() != null) {
            helper.setText(2131363810, NicknameFormatter.format(sectionEntity.getCommentUserNickname()));
        }
    }
}
