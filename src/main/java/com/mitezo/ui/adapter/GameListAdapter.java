package com.mitezo.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.loadmore.AdapterItemProvider;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.GameListBean;
import com.mitezo.widget.GenderAgeView;

import extras.IntentExtras;
import app.chat.support.NicknameFormatter;
import support.ImageLoader2;

/**
 * Ranking rows: ranks 1 to 3 show an image in place of the rank number.
 */
public class GameListAdapter extends BaseQuickAdapter implements AdapterItemProvider {

    /**
     * useAltIcon only matters when hasBadge is false, because hasBadge takes precedence for the
     * count icon.
     */
    public final boolean useAltIcon;
    public final boolean hasBadge;

    public GameListAdapter(boolean useAltIcon, boolean hasBadge) {
        super(2131558787, null);
        this.useAltIcon = useAltIcon;
        this.hasBadge = hasBadge;
    }

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter adapter) {
        // Supplies a BaseLoadMoreModule built on this adapter for paging.
        return new BaseLoadMoreModule(this);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        GameListBean data = (GameListBean) item;
        // Ranks 1, 2 and 3 each get their own image and hide the rank text. Any other rank hides
        // the image and shows the rank as text.
        if (data.index == 1) {
            helper.setImageDrawable(2131362690, ContextCompat.getDrawable(getContext(), 2131689982));
            helper.setVisible(2131362690, true);
            helper.setGone(2131363796, true);
        } else if (data.index == 2) {
            helper.setImageDrawable(2131362690, ContextCompat.getDrawable(getContext(), 2131689984));
            helper.setVisible(2131362690, true);
            helper.setGone(2131363796, true);
        } else if (data.index == 3) {
            helper.setImageDrawable(2131362690, ContextCompat.getDrawable(getContext(), 2131689983));
            helper.setVisible(2131362690, true);
            helper.setGone(2131363796, true);
        } else {
            helper.setVisible(2131363796, true);
            helper.setGone(2131362690, true);
            com.shuyu.gsyvideoplayer.video.a_2.l(new StringBuilder(), data.index, "", helper, 2131363796);
        }
        helper.setText(2131363851, NicknameFormatter.format(data.nickname));
        helper.setText(2131363788, IntentExtras.appendToString(new StringBuilder(), data.userID, ""));
        ImageLoader2.loadHeadPortrait(getContext(), (ImageView) helper.getView(2131362556), data.headPortrait, 2131689764);
        ((GenderAgeView) helper.getView(2131362422)).setAgeAndGender(data.age, data.gender);
        TextView countView = helper.getView(2131363867);
        com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), data.count, "", countView);
        Drawable drawable;
        if (hasBadge) {
            drawable = ResourcesCompat.getDrawable(getContext().getResources(), 2131689641, null);
        } else {
            int iconRes = useAltIcon
                    ? 2131689566
                    : 2131689565;
            drawable = ResourcesCompat.getDrawable(getContext().getResources(), iconRes, null);
        }
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        countView.setCompoundDrawables(drawable, null, null, null);
    }
}
