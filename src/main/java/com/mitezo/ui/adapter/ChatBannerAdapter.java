/*
 * A banner adapter that shows one ChatSkillBean per page in item_chat_viewpager. onCreateHolder
 * inflates the page and wraps it in a BannerHodler that looks up its views once. onBindView then
 * fills the icon, the name and the optional level, order count, price and rating, sets the voice
 * duration, and attaches click and completion listeners built from this adapter, the holder and
 * the bean. Optional fields are hidden with GONE when absent, so reused pages do not keep old
 * values.
 */
package com.mitezo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.camera2.interop.e;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.youth.banner.adapter.BannerAdapter;
import com.mitezo.mvp.model.ChatSkillBean;
import com.mitezo.ui.fragment.DiscardConfirmListener;
import com.mitezo.widget.SoundView;

import java.util.List;

import support.ImageLoader2;

public class ChatBannerAdapter extends BannerAdapter {
    public final Context context;
    public BannerSelectListener selectListener;

    /**
     * The list is handed to BannerAdapter, which supplies the data passed to onBindView; the
     * context is kept for image loading.
     */
    public ChatBannerAdapter(Context context, List list) {
        super(list);
        this.context = context;
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent drops the root's layout parameters, so full-size parameters are
        // set by hand to make each page fill the banner.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_viewpager, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerHodler(view);


    }

    @Override
    public final void onBindView(Object o, Object data, int position, int size) {
        // Both arguments arrive untyped. They must be a BannerHodler from onCreateHolder and a
        // ChatSkillBean from the list, or the casts throw ClassCastException.
        BannerHodler holder = (BannerHodler) o;
        ChatSkillBean bean = (ChatSkillBean) data;
        String iconUrl = bean.iconUrl;
        ImageView imgIcon = holder.avatarView;
        ImageLoader2.loadUrl(context,imgIcon, iconUrl);
        holder.nameText.setText(bean.name);


        String levelText = bean.skilLevel;


        TextView levelTextView = holder.levelText;

        // A null skill level hides the level text.
        if (levelText != null) {
            levelTextView.setText(levelText);
            levelTextView.setVisibility(View.VISIBLE);
        } else {
            levelTextView.setVisibility(View.GONE);
        }


        int placeOrderCount = bean.orderCount;
        TextView orderCountTextView = holder.orderText;

        // The order line shows only for a positive count; for example, 5 orders by 3 users gives
        // "5次3人下单".
        if (placeOrderCount > 0) {
            String orderCountStr = bean.orderCount + "次" + bean.orderUserCount + "人下单";
            orderCountTextView.setText(orderCountStr);
            orderCountTextView.setVisibility(View.VISIBLE);
        } else {
            orderCountTextView.setVisibility(View.GONE);
        }

        // The price and the unit are joined with no separator.
        String priceText = bean.price + bean.unit;

        holder.priceText.setText(priceText);

        double rateText = bean.rate;

        TextView rateTextView = holder.ratingText;

        // A rate of -1 hides the rating field; any other value is shown after the prefix.
        if (rateText != -1) {
            String rateStr = "评分" + bean.rate;
            rateTextView.setText(rateStr);
            rateTextView.setVisibility(View.VISIBLE);
        } else {
            rateTextView.setVisibility(View.GONE);
        }

        SoundView voiceView = holder.voiceView;
        if (voiceView != null) {
            voiceView.setVisibility(View.VISIBLE);
            // Milliseconds become whole seconds by truncating division; for example, 2500 gives
            // 2".
            long second = (long) bean.skillVoiceTotalMilliseconds / 1000;
            voiceView.setDuration(second + "\"");
        } else {
            voiceView.setVisibility(View.GONE);
        }


        // Listeners are rebuilt on every bind, so each one refers to the current bean and holder.
        DiscardConfirmListener listener = new DiscardConfirmListener(this, 2, holder, bean);
        holder.itemLayout.setOnClickListener(listener);

        voiceView.setOnCompletionListener(new e(10, this, holder));

        com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MessageClickListener messageClickListener = new com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MessageClickListener(2, this, bean);

        holder.chatButton.setOnClickListener(messageClickListener);

        ChatSkillClickListener chatSkillClickListener = new ChatSkillClickListener(this, bean);
        holder.contentLayout.setOnClickListener(chatSkillClickListener);
    }

    /**
     * Holds the page's views, found once when the holder is created so each bind avoids repeated
     * findViewById calls.
     */
    public class BannerHodler extends RecyclerView.ViewHolder {

        public final SoundView voiceView;
        public final ImageView avatarView;
        public final TextView nameText;
        public final TextView levelText;
        public final TextView orderText;
        public final TextView ratingText;
        public final TextView priceText;
        public final TextView chatButton;
        public final RelativeLayout itemLayout;
        public final ConstraintLayout contentLayout;

        public BannerHodler(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar_view);
            voiceView = itemView.findViewById(R.id.voice_view);
            nameText = itemView.findViewById(R.id.name_text);
            levelText = itemView.findViewById(R.id.level_text);
            orderText = itemView.findViewById(R.id.tv_anchor_heat);
            ratingText = itemView.findViewById(R.id.rating_text_0886);
            priceText = itemView.findViewById(R.id.tv_charge);
            chatButton = itemView.findViewById(R.id.chat_button);
            itemLayout = itemView.findViewById(R.id.container_layout_tip);
            contentLayout = itemView.findViewById(R.id.constraint);
        }

    }

    public interface BannerSelectListener {
    }
}
