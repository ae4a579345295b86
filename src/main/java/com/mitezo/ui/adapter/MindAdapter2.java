/*
 * Binds the whole profile header as a single mind_head row from a UserInfoBean. The row covers
 * nickname, ID, resized avatar, gender and age, follower counts, the wealth/charm/VIP view, VIP
 * expiry text, coin balances, the banner and a vertical menu list. When callback is set it must be
 * a MindFragmentCallback. Through it the adapter points the fragment's visitor badge at this row
 * and hands the banner view to the fragment. The menu RecyclerView and its adapter are cached in
 * fields on first bind and reused, with the constructor's click listener attached again on each
 * bind.
 */
package com.mitezo.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.just.agentweb.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.mitezo.base.AppSingleton;
import com.mitezo.loader.BannerImageLoader;
import com.mitezo.mvp.model.BannerBean;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.fragment.MindFragment;
import com.mitezo.ui.fragment.MindFragment.MindFragmentCallback;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.UserNameTextView;

import java.util.Arrays;
import java.util.List;

import app.chat.support.BannerClickHandler;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;

public class MindAdapter2 extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    /**
     * Handed to menuAdapter on every bind, so menu item clicks go wherever the constructor's
     * caller decided.
     */
    public final OnItemClickListener itemClickListener;
    /**
     * The constructor leaves this null and it is assigned from outside. While it is null, the
     * badge and banner steps are skipped. When set it is cast to MindFragmentCallback, so any
     * other implementation fails with ClassCastException.
     */
    public MindCallback callback;
    /**
     * Taken from the first holder that is bound. Later binds attach the adapter to this cached
     * view rather than to the current holder's.
     */
    public RecyclerView menuRecyclerView;
    public MindMenuAdapter menuAdapter;

    public interface MindCallback {

    }

    public MindAdapter2(OnItemClickListener onItemClickListener) {
        super(R.layout.mind_head, null);
        this.itemClickListener = onItemClickListener;
        if (MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").equals("xiaomi")) {
            if (AppSingleton.getInstance().app.vipSwitch == 1) {
            }
        }
    }


    @Override
    public final void convert(BaseViewHolder helper, UserInfoBean item) {
        helper.setText(R.id.user_name_text_view, NicknameFormatter.format(item.nickname));
        UserNameTextView nickNameTv = helper.getView(R.id.user_name_text_view);
        nickNameTv.applyNicknameColor(item.nicknameColor, R.color.white);

        helper.setText(R.id.user_id_text, "友玩ID:" + "\t" + item.userId);

        // Width and height both come from SizeUtils.dp2px(70) and are passed with the original URL to
        // resizeOssUrl. The returned URL is the one loaded.
        int avatarSize = SizeUtils.dp2px(70);
        String avatarThumb = ImageLoader2.resizeOssUrl(avatarSize, avatarSize, item.headPortraitUrl);
        ImageLoader2.loadUrlWithPlaceholder(getContext(),
                (ImageView) helper.getView(R.id.round_view),
                avatarThumb, R.mipmap.mipmap_0124);
        GenderAgeView genderAgeView = helper.getView(R.id.gender_age_view);
        genderAgeView.setAgeGender(item.age, item.gender);

        helper.setText(R.id.fans_count_text, String.valueOf(item.fansCount));
        helper.setText(R.id.attention_count_text, String.valueOf(item.attentionCount));
        helper.setText(R.id.moments_count_text, String.valueOf(item.momentsCount));
        helper.setText(R.id.visitor_count_text, String.valueOf(item.visitorCount));

        RichCharmVipView2 charmView = helper.getView(R.id.rich_charm_vip_view);
        String wealthTotal = item.wealthTotal;
        String charmTotal = item.charmTotal;
        boolean isVip = item.isVip;
        charmView.bindData(item.vipLevel, isVip, wealthTotal, charmTotal);
        charmView.setItemClick(new MallCallbackDispatcher(this, 5));

        if (callback != null) {
            View badgeView = helper.getView(R.id.visitors_layout);
            // The fragment's badge view is retargeted to this row's visitors_layout with gravity
            // 1, margins 10, 6, 0, 0 and hide-on-null enabled, and shows unreadVisitorCount.
            int num = item.unreadVisitorCount;
            ((MindFragmentCallback) callback).mindFragment.badgeView.setTargetView(badgeView);
            ((MindFragmentCallback) callback).mindFragment.badgeView.setBadgeGravity(1);
            ((MindFragmentCallback) callback).mindFragment.badgeView.setBadgeMargin(10, 6, 0, 0);
            ((MindFragmentCallback) callback).mindFragment.badgeView.setHideOnNull(true);
            ((MindFragmentCallback) callback).mindFragment.badgeView.setBadgeCount(num);
        }

        // first_option is always hidden here. VIP users see the expiry date in yyyy.MM.dd format
        // and a 立即续费 (renew now) button. Everyone else sees string_0337 and 开通 (open).
        helper.getView(R.id.first_option).setVisibility(View.GONE);
        helper.setText(R.id.vip_expiry_text, item.isVip ? "到期时间：" + TimeUtils.millis2String(NumberUtils.parseLongSafe(item.vipExpiry), TimeUtils.getSafeDateFormat("yyyy.MM.dd")) : getContext().getString(R.string.string_0337));
        helper.setText(R.id.vip_open_text, item.isVip ? "立即续费" : "开通");

        helper.setText(R.id.usable_coin_text, item.usableCoin);
        helper.setText(R.id.freeze_coin_text, item.freezeCoin);
        helper.setText(R.id.transfer_coin_text, item.transferCoin);

        // Null banners hide banner_view. A non-empty list with a callback starts the banner with a
        // circle indicator, the fragment as lifecycle observer and a shared click handler, while
        // an empty list with a callback hides it. Without a callback, non-null banners leave the
        // view as it was.
        if (item.banners != null) {
            if (callback != null) {
                Banner banner = helper.getView(R.id.banner_view);
                List<BannerBean> mBeans = item.banners;
                if (banner != null) {
                    ((MindFragmentCallback) callback).mindFragment.banner = banner;
                    MindFragment fragment = ((MindFragmentCallback) callback).mindFragment;
                    if (mBeans != null && mBeans.size() > 0) {
                        fragment.banner.setVisibility(View.VISIBLE);
                        fragment.banner.setAdapter(new BannerImageLoader(mBeans), true)
                                .setIndicator(new CircleIndicator(fragment.hostActivity))
                                .addBannerLifecycleObserver(fragment)//添加生命周期观察者
                                .setOnBannerListener(BannerClickHandler.getInstance(fragment.hostActivity))
                                .start();
                    } else {
                        fragment.banner.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            helper.setGone(R.id.banner_view, true);
        }

        // The list view and its layout manager are created only once. setAdapter below still runs
        // on every bind, with the same adapter instance once it exists.
        if (menuRecyclerView == null) {
            menuRecyclerView = helper.getView(R.id.menu_recycler_view);
            menuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        if (menuAdapter == null) {
            menuAdapter = new MindMenuAdapter(Arrays.asList(getContext().getResources().getStringArray(R.array.array_0013)));
        }
        menuRecyclerView.setAdapter(menuAdapter);
        //item点击事件
        menuAdapter.setOnItemClickListener(this.itemClickListener);
    }
}
