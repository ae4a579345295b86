/*
 * Binds the profile page as a multi-type list in which each MindBean's view type picks one
 * section. Type 1 is the user header, 2 the VIP row, 3 the coin balances, 4 the banner area and 5
 * a four-column menu grid. Each bind first refreshes showVipEntry from the channel metadata and
 * the app-wide vipSwitch, and section 2 reads it to show or hide first_option. Any other view type
 * throws IllegalStateException, so every bean must carry one of the five types.
 */
package com.mitezo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.just.agentweb.R;
import com.youth.banner.Banner;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.MindBean;
import com.mitezo.ui.activity.DebugLongClickListener;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.UserNameTextView;

import java.util.Arrays;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;

public class MindAdapter extends BaseMultiItemQuickAdapter<MindBean, BaseViewHolder> {
    public static final int zeroViewType = 0;
    /**
     * Starts false, and only convert assigns it, always to true. Once set it stays true for the
     * adapter's lifetime, whatever later binds find.
     */
    public boolean showVipEntry = false;
    
    @Override
    public final void convert(BaseViewHolder helper, MindBean item) {
        // Channels other than the one checked here always get the entry. For the checked channel,
        // it turns on only when vipSwitch is 1; otherwise the field keeps whatever value it
        // already had.
        if(MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL").equals("xiaomi")) {
            //小米渠道由开关决定是否显示会员入口
            if (AppSingleton.getInstance().app.vipSwitch==1)showVipEntry = true;
        }else{
            showVipEntry = true;
        }


        // The switch uses the holder's view type, so each section reads only the bean fields it
        // needs and ignores the rest.
        switch (helper.getItemViewType()) {
            case 1:
                UserNameTextView nickNameTv = helper.getView(R.id.user_name_text_view);
                nickNameTv.setText(NicknameFormatter.format(item.nickname));
                nickNameTv.applyNicknameColor(item.nicknameColor, R.color.white);

                helper.setText(R.id.user_id_text, "友玩ID:" + "\t" + item.userId);

                ImageLoader2.loadUrlWithPlaceholder(getContext(),
                        (ImageView) helper.getView(R.id.round_view),
                        item.headPortraitUrl,R.mipmap.mipmap_0124);
                GenderAgeView genderAgeView = helper.getView(R.id.gender_age_view);
                genderAgeView.setAgeGender(item.age, item.gender);
                // The long-press listener is attached only when the singleton's isDebug flag is
                // set.
                if (AppSingleton.getInstance().isDebug) {
                    genderAgeView.setOnLongClickListener(new DebugLongClickListener(1));
                }

                helper.setText(R.id.fans_count_text, String.valueOf(item.fansCount));
                helper.setText(R.id.attention_count_text, String.valueOf(item.attentionCount));
                helper.setText(R.id.moments_count_text, String.valueOf(item.momentsCount));
                helper.setText(R.id.visitor_count_text, String.valueOf(item.visitorCount));

                RichCharmVipView2 charmView = helper.getView(R.id.rich_charm_vip_view);
                LinearLayout badgeView = helper.getView(R.id.visitors_layout);
                LinearLayout vipView = helper.getView(R.id.charm_layout);


                charmView.setItemClick(new MallCallbackDispatcher(this, 4));

                String  wealthTotal=item.wealthTotal ;
                String  charmTotal =item.charmTotal  ;
                boolean isVip = item.isVip;
                // bindData receives the VIP level and flag together with the wealth and charm
                // totals, which stay strings as they come from the bean.
                charmView.bindData(item.vipLevel, isVip, wealthTotal, charmTotal);
                break;


            case 2:
                if (!showVipEntry) {

                    helper.getView(R.id.first_option).setVisibility(View.GONE);

                } else {
                    helper.getView(R.id.first_option).setVisibility(View.VISIBLE);
                }


                if (item.isVip) {
                    // vipExpiry holds milliseconds as a string and is formatted with the pattern
                    // yyyy.MM.dd after the 到期时间 (expiry time) label. Non-VIP users get string_0337
                    // instead, and the open button text switches from string_0334 to string_0333.
                    helper.setText(R.id.vip_expiry_text, "到期时间：" + TimeUtils.millis2String(NumberUtils.parseLongSafe(item.vipExpiry), TimeUtils.getSafeDateFormat("yyyy.MM.dd")));
                    helper.setText(R.id.vip_open_text, getContext().getString(R.string.string_0334));
                } else {
                    helper.setText(R.id.vip_expiry_text, getContext().getString(R.string.string_0337));

                    helper.setText(R.id.vip_open_text, getContext().getString(R.string.string_0333));
                }
                break;

            case 3:
                helper.setText(R.id.usable_coin_text, item.usableCoin);
                helper.setText(R.id.freeze_coin_text, item.freezeCoin);
                helper.setText(R.id.transfer_coin_text, item.transferCoin);
                break;

            case 4:
                // Only the container view_0413 reacts to banners here: it is visible when the list
                // is non-null and gone otherwise. A non-null but empty list still shows it.
                if (item.banners != null) {

                    helper.setVisible(R.id.view_0413, true);
                    Banner banner = helper.getView(R.id.banner_view);
                } else {

                    helper.setGone(R.id.view_0413, true);
                }
                break;

            case 5:
                RecyclerView mRecyclerView = helper.getView(R.id.menu_recycler_view);
                // Every bind of this section creates a new four-column GridLayoutManager and a new
                // MindMenuAdapter, with labels taken from array_0013.
                mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                MindMenuAdapter mMindMenuAdapter = new MindMenuAdapter(Arrays.asList(getContext().getResources().getStringArray(R.array.array_0013)));
                mRecyclerView.setAdapter(mMindMenuAdapter);
                //item点击事件
                mMindMenuAdapter.setOnItemClickListener(null);
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + helper.getItemViewType());
        }
    }

}
