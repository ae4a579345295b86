/*
 * Renders the first three CharmBean entries as a podium of avatar, formatted nickname, charm
 * ranking text and follow toggle button, and forwards taps to a CharmHeaderListener as user ids.
 * setData stores the list, resets the three slots, then fills one per entry, and setCare flips an
 * entry's care flag and redraws through setData. Rank icons and placeholder avatars are requested
 * through Glide with a CharmImageCallback holding an index, so they arrive asynchronously, while
 * real avatars go through ImageLoader2. Unlike BossHeaderView, nicknames are never hidden and
 * every tap is forwarded without a care-state check.
 */
package com.mitezo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

import com.bumptech.glide.Glide;
import com.mitezo.mvp.model.CharmBean;
import com.mitezo.R;

import java.util.ArrayList;
import java.util.List;

public class CharmHeaderView extends LinearLayout implements View.OnClickListener {
    /**
     * Empty at start so setCare and onClick can run before setData; onClick tolerates a later
     * null, setCare needs it non-null.
     */
    public List<CharmBean> data = new ArrayList<>();
    public final ImageView rankIcon1;
    public final ImageView rankIcon2;
    public final ImageView rankIcon3;
    public final ImageView avatar1;
    public final TextView nickname1;
    public final TextView charmText1;
    public final TextView careButton1;
    public final LinearLayout infoLayout1;
    public final ImageView avatar2;
    public final TextView nickname2;
    public final TextView charmText2;
    public final TextView careButton2;
    public final LinearLayout infoLayout2;
    public final ImageView avatar3;
    public final TextView nickname3;
    public final TextView charmText3;
    public final TextView careButton3;
    public final LinearLayout infoLayout3;
    /**
     * Null until setListener is called, and taps are dropped while it is null.
     */
    public CharmHeaderListener listener;
    public static final int DEFAULT_RANK = 0;

    public CharmHeaderView(Context context) {
        super(context);
        // Must precede the lookups below; an id missing from layout_charm_header would leave its
        // final field null.
        LayoutInflater.from(context).inflate(R.layout.layout_charm_header, this);
        rankIcon1 = findViewById(R.id.rankIcon1);
        rankIcon2 = findViewById(R.id.rankIcon2);
        rankIcon3 = findViewById(R.id.rankIcon3);
        avatar1 = findViewById(R.id.avatar1);
        nickname1 = findViewById(R.id.nickname1);
        charmText1 = findViewById(R.id.charmText1);
        careButton1 = findViewById(R.id.careButton1);
        infoLayout1 = findViewById(R.id.infoLayout1);
        avatar2 = findViewById(R.id.avatar2);
        nickname2 = findViewById(R.id.nickname2);
        charmText2 = findViewById(R.id.charmText2);
        careButton2 = findViewById(R.id.careButton2);
        infoLayout2 = findViewById(R.id.infoLayout2);
        avatar3 = findViewById(R.id.avatar3);
        nickname3 = findViewById(R.id.nickname3);
        charmText3 = findViewById(R.id.charmText3);
        careButton3 = findViewById(R.id.careButton3);
        infoLayout3 = findViewById(R.id.infoLayout3);

        // All nine tappable views share this listener and are told apart by id in onClick.
        nickname1.setOnClickListener(this);
        nickname2.setOnClickListener(this);
        nickname3.setOnClickListener(this);
        avatar1.setOnClickListener(this);
        avatar2.setOnClickListener(this);
        avatar3.setOnClickListener(this);
        careButton1.setOnClickListener(this);
        careButton2.setOnClickListener(this);
        careButton3.setOnClickListener(this);
    }

    public List<CharmBean> getData() {
        return data;
    }

    /**
     * Toggles only the first entry with a matching id and redraws, which flips that entry's button
     * between unfollow and follow; with no match the view is untouched.
     */
    public void setCare(String userId) {
        for (CharmBean bean : data) {
            if (TextUtils.equals(bean.getUserId(), userId)) {
                bean.setCare(!bean.isCare());
                setData(data);
                break;
            }
        }
    }

    /**
     * 设置魅力值背景
     */
    public void setCharmBackground(boolean isMale) {
        // As in BossHeaderView, rankIcon2 receives the second-place drawable and rankIcon3 the
        // third-place one. Callback indices 0 to 2 are used here, and 3 to 5 by the placeholder
        // loads in setData.
        loadImage(isMale ? R.drawable.icon_fast_1st : R.drawable.icon_1st, new CharmImageCallback(this,0));
        loadImage(isMale ? R.drawable.icon_fast_2nd : R.drawable.icon_2nd, new CharmImageCallback(this,1));
        loadImage(isMale ? R.drawable.icon_fast_3rd : R.drawable.icon_3rd, new CharmImageCallback(this,2));
    }

    /**
     * 加载图片资源
     */
    public final void loadImage(int imageResId, CharmImageCallback callback) {
        // Glide loads the resource asynchronously and hands it to a DrawableTarget built from the
        // callback, so no view changes during this call.
        Glide.with(getContext())
                .load(imageResId)
                .into(new DrawableTarget(callback));
    }

    @SuppressLint("SetTextI18n")
    public void setData(List<CharmBean> data) {
        // Keeps the caller's list itself, so setCare later mutates the caller's beans.
        this.data = data;
        // Slots are cleared before the loop, so a short or null list leaves placeholders; a
        // one-entry list shows placeholders in slots 2 and 3.
        careButton1.setVisibility(INVISIBLE);
        infoLayout1.setVisibility(INVISIBLE);
        loadImage(R.drawable.bg_5x3_holder_image, new CharmImageCallback(this,3));
        nickname1.setText("虚位以待");
        careButton2.setVisibility(INVISIBLE);
        infoLayout2.setVisibility(INVISIBLE);
        loadImage(R.drawable.bg_5x3_holder_image, new CharmImageCallback(this, 4));

        nickname2.setText("虚位以待");
        careButton3.setVisibility(INVISIBLE);
        infoLayout3.setVisibility(INVISIBLE);
        loadImage(R.drawable.bg_5x3_holder_image, new CharmImageCallback(this, 5));

        nickname3.setText("虚位以待");

        if (this.data != null) {
            for (int i = 0; i < this.data.size(); i++) {
                CharmBean bean = this.data.get(i);
                if (i == 0) {
                    // The avatar URL is passed as it is, without the resizeOssUrl sizing
                    // BossHeaderView applies.
                    ImageLoader2.loadImage(getContext(), avatar1, bean.getUserAvatar(), R.drawable.bg_5x3_holder_image);
                    // The real formatted nickname always shows here, whatever the care state.
                    nickname1.setText(NicknameFormatter.format(bean.getUserNickname()));
                    infoLayout1.setVisibility(VISIBLE);
                    // Appends getCharmRankings to the charm prefix, so a value of 12 reads 魅：12.
                    charmText1.setText("魅：" + bean.getCharmRankings());
                    careButton1.setVisibility(VISIBLE);
                    // A filled slot always shows its button, labelled unfollow when cared and
                    // follow otherwise.
                    careButton1.setText(bean.isCare() ? "取消关注" : "关注");
                } else if (i == 1) {
                    ImageLoader2.loadImage(getContext(), avatar2, bean.getUserAvatar(), R.drawable.bg_5x3_holder_image);
                    nickname2.setText(NicknameFormatter.format(bean.getUserNickname()));
                    infoLayout2.setVisibility(VISIBLE);
                    charmText2.setText("魅：" + bean.getCharmRankings());
                    careButton2.setVisibility(VISIBLE);
                    careButton2.setText(bean.isCare() ? "取消关注" : "关注");
                } else if (i == 2) {
                    ImageLoader2.loadImage(getContext(), avatar3, bean.getUserAvatar(), R.drawable.bg_5x3_holder_image);
                    nickname3.setText(NicknameFormatter.format(bean.getUserNickname()));
                    infoLayout3.setVisibility(VISIBLE);
                    charmText3.setText("魅：" + bean.getCharmRankings());
                    careButton3.setVisibility(VISIBLE);
                    careButton3.setText(bean.isCare() ? "取消关注" : "关注");
                }
            }
        }
    }

    /**
     * Null data is rejected once for all branches, and each slot also needs enough entries and a
     * listener.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onClick(View v) {
        if (data == null)
            return;

        switch (v.getId()) {
            case R.id.avatar1:
            case R.id.nickname1:
                if (data.size() < 1 || listener==null)
                    return;

                // Avatar and nickname taps always reach onAvatarClick, with no care-state check.
                listener.onAvatarClick(data.get(0).getUserId());
                break;
            case R.id.avatar2:
            case R.id.nickname2:
                if (data.size() < 2 || listener==null)
                    return;
                listener.onAvatarClick(data.get(1).getUserId());
                break;
            case R.id.avatar3:
            case R.id.nickname3:
                if (data.size() < 3 || listener==null)
                    return;
                listener.onAvatarClick(data.get(2).getUserId());
                break;
            case R.id.careButton1:
                if (data.size() < 1 || listener==null)
                    return;
                // Care taps always reach onCareClick whatever the care state; since only the id is
                // passed, the listener must look up the entry's state itself, for example through
                // getData.
                listener.onCareClick(data.get(0).getUserId());
                break;
            case R.id.careButton2:
                if (data.size() < 2 || listener==null)
                    return;
                listener.onCareClick(data.get(1).getUserId());
                break;
            case R.id.careButton3:
                if (data.size() < 3 || listener==null)
                    return;
                listener.onCareClick(data.get(2).getUserId());
                break;
            default:
                break;
        }
    }

    public void setListener(CharmHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * Both methods receive the tapped slot's user id, taken from the list stored by setData.
     */
    public interface CharmHeaderListener {
        void onAvatarClick(String id);

        void onCareClick(String id);
    }
}
