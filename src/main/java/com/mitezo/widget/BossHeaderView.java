/*
 * Shows the first three entries of a CharmBean list as a podium of avatar, nickname, wealth line
 * and care button, and turns taps on those views into BossHeaderListener calls carrying a user id.
 * setData does all rendering: it stores the list, resets the three slots to a placeholder, then
 * fills one slot per entry. setCare flips one entry's care flag and re-renders through setData.
 * onClick reads the same data field that setData stored, and for each entry a_2.p(userId) decides
 * whether the real nickname shows and whether the care button appears.
 */
package com.mitezo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;

import com.blankj.utilcode.util.SizeUtils;
import com.shuyu.gsyvideoplayer.video.a_2;
import com.mitezo.mvp.model.CharmBean;
import com.mitezo.R;

import java.util.ArrayList;
import java.util.List;

public class BossHeaderView extends RelativeLayout implements View.OnClickListener {
    /**
     * Starts as an empty list so setCare and onClick can run before setData. setData may later
     * store null, which onClick accepts but setCare needs non-null.
     */
    public List<CharmBean> data = new ArrayList<>();
    public final ImageView rankIcon1;
    public final ImageView rankIcon2;
    public final ImageView rankIcon3;
    public final ImageView avatar1;
    public final TextView nickname1;
    /**
     * Bound to the R.id.charmText views of the layout, but setData fills it with the boss wealth
     * value.
     */
    public final TextView wealth1;
    public final TextView careButton1;
    public final LinearLayout infoLayout1;
    public final ImageView avatar2;
    public final TextView nickname2;
    public final TextView wealth2;
    public final TextView careButton2;
    public final LinearLayout infoLayout2;
    public final ImageView avatar3;
    public final TextView nickname3;
    public final TextView wealth3;
    public final TextView careButton3;
    public final LinearLayout infoLayout3;
    /**
     * Null until setListener is called, and every click is ignored while it stays null.
     */
    public BossHeaderListener listener;

    public BossHeaderView(Context context) {
        super(context);
        // Inflating with this as parent attaches the layout's views to this view, so the
        // findViewById calls below must run after it.
        LayoutInflater.from(context).inflate(R.layout.layout_boss_header, this);
        rankIcon1 = findViewById(R.id.rankIcon1);
        rankIcon2 = findViewById(R.id.rankIcon2);
        rankIcon3 = findViewById(R.id.rankIcon3);
        avatar1 = findViewById(R.id.avatar1);
        nickname1 = findViewById(R.id.nickname1);
        wealth1 = findViewById(R.id.charmText1);
        careButton1 = findViewById(R.id.careButton1);
        infoLayout1 = findViewById(R.id.infoLayout1);
        avatar2 = findViewById(R.id.avatar2);
        nickname2 = findViewById(R.id.nickname2);
        wealth2 = findViewById(R.id.charmText2);
        careButton2 = findViewById(R.id.careButton2);
        infoLayout2 = findViewById(R.id.infoLayout2);
        avatar3 = findViewById(R.id.avatar3);
        nickname3 = findViewById(R.id.nickname3);
        wealth3 = findViewById(R.id.charmText3);
        careButton3 = findViewById(R.id.careButton3);
        infoLayout3 = findViewById(R.id.infoLayout3);

        // One listener serves all nine clickable views, and onClick tells them apart by view id;
        // rank icons, wealth text and info layouts get no listener.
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

    /**
     * Returns the stored list itself, so edits to it show only after the next setData or setCare.
     */
    public List<CharmBean> getData() {
        return data;
    }

    /**
     * Uses TextUtils.equals, so a null userId matches an entry whose id is also null; with no
     * match nothing changes.
     */
    public void setCare(String userId) {
        for (CharmBean bean : data) {
            if (TextUtils.equals(bean.getUserId(), userId)) {
                bean.setCare(!bean.isCare());
                // Rebinding the same list is what refreshes the toggled entry's nickname, button
                // text and button visibility; the break means duplicate ids toggle only the first
                // entry.
                setData(data);
                break;
            }
        }
    }

    /**
     * The icons are assigned in rank order: rankIcon2 gets the second-place drawable and
     * rankIcon3 the third-place one. isMale only chooses the icon_fast_ set over the icon_ set.
     */
    public void setCharmBackground(boolean isMale) {
        // Both branches set the drawables synchronously through ContextCompat, unlike the Glide
        // path CharmHeaderView uses.
        if (isMale) {
            rankIcon1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_fast_1st));
            rankIcon2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_fast_2nd));
            rankIcon3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_fast_3rd));

        } else {
            rankIcon1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_1st));
            rankIcon2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_2nd));
            rankIcon3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_3rd));
        }
    }

    public void setData(List<CharmBean> data) {
        // Keeps the caller's list rather than a copy, so later setCare calls change the caller's
        // beans.
        this.data = data;

        // All slots are reset before the loop so no values from the previous list survive. With a
        // two-entry list, slots 1 and 2 are filled and slot 3 keeps the placeholder avatar and
        // text, its info layout and care button INVISIBLE so their space stays in the layout; a
        // null list leaves all three as placeholders.
        careButton1.setVisibility(INVISIBLE);
        infoLayout1.setVisibility(INVISIBLE);
        avatar1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_5x3_holder_image));
        nickname1.setText("虚位以待");
        careButton2.setVisibility(INVISIBLE);
        infoLayout2.setVisibility(INVISIBLE);
        avatar2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_5x3_holder_image));
        nickname2.setText("虚位以待");
        careButton3.setVisibility(INVISIBLE);
        infoLayout3.setVisibility(INVISIBLE);
        avatar3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_5x3_holder_image));
        nickname3.setText("虚位以待");

        if (this.data != null) {
            // The loop index picks the slot, and entries past index 2 match no branch and are
            // skipped.
            for (int i = 0; i < this.data.size(); i++) {
                CharmBean bean = this.data.get(i);
                if (i == 0) {
                    // The first slot asks resizeOssUrl for a 90 by 90 image; slots two and three
                    // ask for 83 by 83, both through SizeUtils.dp2px.
                    ImageLoader2.loadImage(getContext(), avatar1, ImageLoader2.resizeOssUrl(SizeUtils.dp2px(90f), SizeUtils.dp2px(90f), bean.getUserAvatar()), R.drawable.bg_5x3_holder_image);
                    // When a_2.p holds for the user id the formatted real nickname shows whatever
                    // the care state; otherwise it shows only once the entry is cared for, and
                    // getUserHideNickname is shown until then.
                    if (a_2.p(bean.getUserId())) {
                        nickname1.setText(NicknameFormatter.format(bean.getUserNickname()));
                    } else {
                        nickname1.setText(bean.isCare() ? NicknameFormatter.format(bean.getUserNickname()) : bean.getUserHideNickname());
                    }
                    infoLayout1.setVisibility(VISIBLE);
                    wealth1.setText("财：" + bean.getBossWealth());
                    // GONE takes the button out of the layout when a_2.p holds, unlike the
                    // INVISIBLE reset; otherwise the label is view-homepage when cared and follow
                    // when not, matching what careButton1 does in onClick.
                    careButton1.setVisibility(a_2.p(bean.getUserId()) ? GONE : VISIBLE);
                    careButton1.setText(bean.isCare() ? "查看主页" : "关注");
                } else if (i == 1) {
                    // The second and third slots repeat the first slot's rules for their own
                    // views.
                    ImageLoader2.loadImage(getContext(), avatar2, ImageLoader2.resizeOssUrl(SizeUtils.dp2px(83f), SizeUtils.dp2px(83f), bean.getUserAvatar()), R.drawable.bg_5x3_holder_image);
                    nickname2.setText(bean.isCare() ? NicknameFormatter.format(bean.getUserNickname()) : bean.getUserHideNickname());
                    if (a_2.p(bean.getUserId())) {
                        nickname2.setText(NicknameFormatter.format(bean.getUserNickname()));
                    } else {
                        nickname2.setText(bean.isCare() ? NicknameFormatter.format(bean.getUserNickname()) : bean.getUserHideNickname());
                    }
                    infoLayout2.setVisibility(VISIBLE);
                    wealth2.setText("财：" + bean.getBossWealth());
                    careButton2.setVisibility(a_2.p(bean.getUserId()) ? GONE : VISIBLE);
                    careButton2.setText(bean.isCare() ? "查看主页" : "关注");
                } else if (i == 2) {
                    ImageLoader2.loadImage(getContext(), avatar3, ImageLoader2.resizeOssUrl(SizeUtils.dp2px(83f), SizeUtils.dp2px(83f), bean.getUserAvatar()), R.drawable.bg_5x3_holder_image);
                    if (a_2.p(bean.getUserId())) {
                        nickname3.setText(NicknameFormatter.format(bean.getUserNickname()));
                    } else {
                        nickname3.setText(bean.isCare() ? NicknameFormatter.format(bean.getUserNickname()) : bean.getUserHideNickname());
                    }
                    infoLayout3.setVisibility(VISIBLE);
                    wealth3.setText("财：" + bean.getBossWealth());
                    careButton3.setVisibility(a_2.p(bean.getUserId()) ? GONE : VISIBLE);
                    careButton3.setText(bean.isCare() ? "查看主页" : "关注");
                }
            }
        }
    }

    /**
     * Every branch returns early when data is null, the slot has no entry, or no listener is set.
     */
    @Override
    public final void onClick(View v) {
        // A slot's avatar and nickname share one case, and each size check guards the get that
        // follows; with a one-entry list, taps on slot 2 or 3 views return before data.get(1) or
        // data.get(2) could throw.
        switch (v.getId()) {
            case R.id.avatar1:
            case R.id.nickname1:
                if (data == null || data.size() < 1 || listener == null) {
                    return;
                }

                // An avatar or nickname tap reaches onAvatarClick only when the entry is cared for
                // or a_2.p holds; otherwise the tap does nothing.
                if (data.get(0).isCare() || a_2.p(data.get(0).getUserId()))
                    listener.onAvatarClick(data.get(0).getUserId());

                break;

            case R.id.avatar2:
            case R.id.nickname2:
                if (data == null || data.size() < 2 || listener == null) {
                    return;
                }

                if (data.get(1).isCare() || a_2.p(data.get(1).getUserId()))
                    listener.onAvatarClick(data.get(1).getUserId());

                break;

            case R.id.avatar3:
            case R.id.nickname3:
                if (data == null || data.size() < 3 || listener == null) {
                    return;
                }

                if (data.get(2).isCare() || a_2.p(data.get(2).getUserId()))
                    listener.onAvatarClick(data.get(2).getUserId());
                break;

            case R.id.careButton1:
                if (data == null || data.size() < 1 || listener == null)
                    return;

                // Once cared, the care button opens the profile through onAvatarClick, matching
                // its view-homepage label; otherwise it calls onCareClick. It changes no state
                // itself, so the view updates only after setCare or setData.
                if (data.get(0).isCare()) {
                    listener.onAvatarClick(data.get(0).getUserId());
                } else {
                    listener.onCareClick(data.get(0).getUserId());
                }
                break;
            case R.id.careButton2:
                if (data == null || data.size() < 2 || listener == null)
                    return;
                if (data.get(1).isCare()) {
                    listener.onAvatarClick(data.get(1).getUserId());
                } else {
                    listener.onCareClick(data.get(1).getUserId());
                }
                break;
            case R.id.careButton3:
                if (data == null || data.size() < 3 || listener == null)
                    return;
                if (data.get(2).isCare()) {
                    listener.onAvatarClick(data.get(2).getUserId());
                } else {
                    listener.onCareClick(data.get(2).getUserId());
                }
                break;

            default:
                break;
        }
    }

    public void setListener(BossHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * The host receives user ids here, and onAvatarClick is reached from both profile taps and a
     * cared care button.
     */
    public interface BossHeaderListener {
        void onAvatarClick(String id);

        void onCareClick(String id);
    }
}
