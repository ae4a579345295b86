/*
 * Binds ranked GameListBean rows. Ranks 1 to 3 show rank images and other ranks show text, and
 * each row also shows the nickname, the user id, the avatar, a gender/age view and a count with a
 * leading icon. The two constructor flags choose that icon, and addLoadMoreModule supplies paging
 * for the list.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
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

public class GameListAdapter extends BaseQuickAdapter implements AdapterItemProvider {

    /**
     * Picks mipmap_005e over mipmap_005d for the count icon; it has no effect when hasBadge is
     * true.
     */
    public final boolean useAltIcon;
    /**
     * When true, the count icon is mipmap_00a9, whatever useAltIcon says.
     */
    public final boolean hasBadge;

    public GameListAdapter(boolean useAltIcon, boolean hasBadge) {
        super(R.layout.item_game_list, null);
        this.useAltIcon = useAltIcon;
        this.hasBadge = hasBadge;
    }

    /**
     * The adapter parameter is ignored.
     */
    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter adapter) {
        // Supplies a BaseLoadMoreModule built on this adapter for paging.
        return new BaseLoadMoreModule(this);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        GameListBean data = (GameListBean) item;
        // Ranks 1, 2 and 3 each get their own image and hide the text. Every other index,
        // including 0 and negatives, hides the image and shows the text. Both views are set on
        // every bind because rows are recycled.
        if (data.index == 1) {
            helper.setImageDrawable(R.id.rank_image, ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_01fe));
            helper.setVisible(R.id.rank_image, true);
            helper.setGone(R.id.rank_text, true);
        } else if (data.index == 2) {
            helper.setImageDrawable(R.id.rank_image, ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_0200));
            helper.setVisible(R.id.rank_image, true);
            helper.setGone(R.id.rank_text, true);
        } else if (data.index == 3) {
            helper.setImageDrawable(R.id.rank_image, ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_01ff));
            helper.setVisible(R.id.rank_image, true);
            helper.setGone(R.id.rank_text, true);
        } else {
            helper.setVisible(R.id.rank_text, true);
            helper.setGone(R.id.rank_image, true);
            com.shuyu.gsyvideoplayer.video.a_2.l(new StringBuilder(), data.index, "", helper, R.id.rank_text);
        }
        helper.setText(R.id.username_tv, NicknameFormatter.format(data.nickname));
        helper.setText(R.id.view_07cc, IntentExtras.appendToString(new StringBuilder(), data.userID, ""));
        ImageLoader2.loadHeadPortrait(getContext(), (ImageView) helper.getView(R.id.avatar), data.headPortrait, R.mipmap.mipmap_0124);
        ((GenderAgeView) helper.getView(R.id.gender_age_view)).setAgeAndGender(data.age, data.gender);
        TextView countView = helper.getView(R.id.tv_tip3);
        com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), data.count, "", countView);
        Drawable drawable;
        if (hasBadge) {
            drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.mipmap.mipmap_00a9, null);
        } else {
            int iconRes = useAltIcon
                    ? R.mipmap.mipmap_005e
                    : R.mipmap.mipmap_005d;
            drawable = ResourcesCompat.getDrawable(getContext().getResources(), iconRes, null);
        }
        // setCompoundDrawables only draws a drawable that already has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        countView.setCompoundDrawables(drawable, null, null, null);
    }
}
