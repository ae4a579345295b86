/*
 * Binds comment notifications (CommentNBean.DataBean) into item_message_like: the commenter's
 * avatar and nickname, a thumbnail of the commented moment, an overlay for one image type, the
 * comment text and explanation, and a relative time. Most fields are written only when non-null.
 * The explanation view is hidden when it is null. A deleted moment gets a fixed image in place of
 * its thumbnail.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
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

public class CommentNotifiyAdapter extends BaseQuickAdapter implements AdapterItemProvider {

    public CommentNotifiyAdapter() {
        super(R.layout.item_message_like, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        CommentNBean.DataBean sectionEntity = (CommentNBean.DataBean) item;
        if (sectionEntity.getCommentUserHeadPortrait() != null) {
            ImageLoader2.loadImage(getContext(), (ImageView) helper.getView(R.id.view_030e), sectionEntity.getCommentUserHeadPortrait());
        }

        // A deleted moment shows the local mipmap_009a image with corner radius 10, even when an
        // image URL is present.
        if (sectionEntity.isMomentIsDelete()) {
            ImageLoader2.loadRoundedResource(getContext(), R.mipmap.mipmap_009a, (ImageView) helper.getView(R.id.view_0301), 10);
        } else {
            if (sectionEntity.getMomentImage() != null) {
                ImageLoader2.loadRounded(getContext(), (ImageView) helper.getView(R.id.view_0301), sectionEntity.getMomentImage(), R.mipmap.mipmap_0124, 10);
            }
        }

        // Only type 2 shows view_02fb and view_001b, with a fixed background and icon. Types 0, 1,
        // 3, 4 and 5 hide both. Any other value leaves them as the recycled view had them.
        switch (sectionEntity.getMomentImageType()) {
            case 0:
            case 1:
                helper.setGone(R.id.view_02fb, true);
                helper.setGone(R.id.view_001b, true);
                break;
            case 2:
                helper.setVisible(R.id.view_02fb, true);
                helper.setVisible(R.id.view_001b, true);
                helper.getView(R.id.view_001b).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_0299));
                ((ImageView) helper.getView(R.id.view_02fb)).setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_0044));
                break;
            case 3:
            case 4:
            case 5:
                helper.setGone(R.id.view_02fb, true);
                helper.setGone(R.id.view_001b, true);
                break;
        }

        // A missing explanation is set to GONE, which removes its space from the row instead of
        // leaving a blank line.
        if (sectionEntity.getCommentExplain() != null) {
            helper.setText(R.id.view_07da, sectionEntity.getCommentExplain());
            helper.getView(R.id.view_07da).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.view_07da).setVisibility(View.GONE);
        }

        if (sectionEntity.getCommentText() != null) {
            helper.setText(R.id.view_07d6, sectionEntity.getCommentText());
        }


        // The timestamp string holds epoch milliseconds and is turned into a yyyy-MM-dd day string
        // for DateChecker. A comment from today shows only HH:mm. One from yesterday shows 昨天, a
        // tab and HH:mm. Anything older shows the full yyyy-MM-dd date.
        if (sectionEntity.getCommentDateTime() != null) {
            Date date = new Date(Long.parseLong(sectionEntity.getCommentDateTime()));
            SimpleDateFormat formattimg = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = formattimg.format(date);
            try {
                if (DateChecker.isToday(dateString)) {
                    helper.setText(R.id.view_08b0, new SimpleDateFormat("HH:mm").format(date));
                } else if (DateChecker.isYesterday(dateString)) {
                    helper.setText(R.id.view_08b0, "昨天" + "\t" + new SimpleDateFormat("HH:mm").format(date));

                } else {
                    helper.setText(R.id.view_08b0, new SimpleDateFormat("yyyy-MM-dd").format(date));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (sectionEntity.getCommentUserNickname() != null) {
            helper.setText(R.id.view_07e2, NicknameFormatter.format(sectionEntity.getCommentUserNickname()));
        }
    }
}
