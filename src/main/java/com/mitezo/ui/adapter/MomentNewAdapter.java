/*
 * Binds a mixed moment feed, choosing one of three layouts per item through the multi-type
 * delegate set up in the constructor. Type 1 rows show the author header, the text, counters, a
 * Lottie star state, topic labels and media. Type 2 rows show a lighter header, the text and a
 * horizontal photo strip. Type 3 rows host a ready-built View carried on the bean. The constructor
 * reads the channel metadata once into showSkillServer, which convert then checks for each type 1
 * row. Most branches set both the shown and the hidden state of the views they touch, so a
 * recycled holder does not keep the previous item's state.
 */
package com.mitezo.ui.adapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.camera2.interop.e;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.AdapterItemProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.MediaFileBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.MomentMediaContentBean;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.UserNameTextView;
import com.mitezo.widget.ninegrid.NineGridAdapter;
import com.mitezo.widget.ninegrid.NineGridImageInfo;
import com.mitezo.widget.ninegrid.NineGridView;

import app.ui.MomentMultiTypeProvider;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import app.chat.support.NicknameFormatter;
import support.ImageLoader2;
import app.chat.support.NumberUtils;

/**
 * 动态
 */
public class MomentNewAdapter extends BaseDelegateMultiAdapter<MomentBean, BaseViewHolder> implements AdapterItemProvider {
    /**
     * No layout is registered for this value, since the constructor fills only keys 1, 2 and 3. An
     * item of any other type falls into the empty default branch of convert.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Computed once in the constructor and read on each type 1 bind. Because it is public, a later
     * change affects only rows bound after it.
     */
    public boolean showSkillServer;

    /**
     * Sets showSkillServer. When MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL") returns "xiaomi", the flag is on only if
     * skillServerSwitch is 1. Any other value turns it on. MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL") must not return null here,
     * since equals is called on its result.
     */
    public MomentNewAdapter() {
        String channelValue = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
        if (channelValue.equals("xiaomi")) {
            if (AppSingleton.getInstance().app.skillServerSwitch == 1) {
                showSkillServer = true;
            } else {
                showSkillServer = false;
            }
        } else {
            showSkillServer = true;
        }

        // 为各条目类型注册布局
        MomentMultiTypeProvider typeDelegate = new MomentMultiTypeProvider();
        // layouts is the delegate's own SparseIntArray rather than a copy. The puts below
        // therefore still register their layouts even though they run after setMultiTypeDelegate.
        setMultiTypeDelegate(typeDelegate);
        SparseIntArray layouts = typeDelegate.layouts;
        // These keys are the view types that convert switches on: 1 is a full moment, 2 is a
        // system recommendation and 3 is an ad slot.
        layouts.put(1, R.layout.item_moment_new);
        layouts.put(2, R.layout.item_moment_recommend_system);
        layouts.put(3, R.layout.item_advert);
    }


    /**
     * Called by the base adapter for each bound row. The branch is chosen from the holder's view
     * type, which the delegate resolved, not from a field read here.
     */
    @Override
    public final void convert(BaseViewHolder holder, MomentBean item) {
        MomentBean momentBean=item;

        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tvName,NicknameFormatter.format(momentBean.userNickname));//动态发布人姓名
                ((UserNameTextView)holder.getView(R.id.tvName)).setNicknameColor(momentBean.userNicknameColor);

                // The avatar URL asks for a 40dp square in pixels, and mipmap_0124 is the
                // placeholder. For example, at density 3 dp2px(40) is 120, so 120 by 120 is
                // requested.
                ImageLoader2.loadWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_head)
                        , ImageLoader2.buildResizedUrl(SizeUtils.dp2px(40), SizeUtils.dp2px(40),
                                        momentBean.userHeadPortrait),
                                R.mipmap.mipmap_0124);

                // The skill badge replaces iv_safe only when all three hold: the author is a skill
                // server, the author is not the logged-in user, and the channel flag allows it.
                // getUserId() must be non-null here, because equals is called on it.
                if (momentBean.isSkillServer
                        && !AppConfig.getInstance().getUserId().equals(momentBean.userId)
                        && showSkillServer) {
                    holder.setVisible(R.id.ivSkillAvatar, true);
                    holder.setGone(R.id.iv_safe, true);
                } else {
                    holder.setVisible(R.id.iv_safe, true);
                    holder.setGone(R.id.ivSkillAvatar, true);
                }

                GenderAgeView genderAgeView = holder.getView(R.id.genderAgeView);
                RichCharmVipView2 man_charm_level = holder.getView(R.id.man_charm_level);

                // Age and gender are set on every bind, so a recycled header never keeps the last
                // author's values.
                genderAgeView.setAgeAndGender(momentBean.userAge, momentBean.userGender);

                String level2 = momentBean.userWealthTotal;
                String level1 = momentBean.userCharmTotal;
                boolean userIsVip = momentBean.userIsVip;
                int vipLevel=momentBean.userVipLevel;
                // bindData takes the VIP level and VIP flag first, then the wealth total and the
                // charm total as strings.
                man_charm_level.bindData(vipLevel, userIsVip, level2, level1);

                holder.setText(R.id.tvDynamicDetailContent, momentBean.momentText);//动态内容
                // Counts are shown raw through String.valueOf, so 1200 stars display as "1200"
                // with no abbreviation.
                holder.setText(R.id.last_text_view, String.valueOf(momentBean.momentStarCount));
                holder.setText(R.id.first_text_view, String.valueOf(momentBean.momentCommentCount));
                // momentCreateInterval is shown exactly as received, followed by a space and the
                // suffix.
                holder.setText(R.id.third_text_view, momentBean.momentCreateInterval + " 更新");

                LottieAnimationView starAnimView = holder.getView(R.id.star_anim_view);
                // Lottie looks up the animation's image assets under this assets folder.
                starAnimView.setImageAssetsFolder("images/");
                // The star state is shown by jumping to the last frame (1.0) for a starred moment
                // or to the first frame (0.0) otherwise, with no playback. Both branches are
                // needed so a recycled row does not keep the previous state.
                if (momentBean.myIsStar) {
                    starAnimView.setProgress(1.0F);
                } else {
                    starAnimView.setProgress(0.0F);
                }

                LabelsView topicLabelsView = holder.getView(R.id.topic_labels_view);
                topicLabelsView.setLabels(momentBean.momentTopics, new androidx.constraintlayout.core.state.a_2(19));
                // A new click listener holding this adapter is attached on every bind, replacing
                // the one from the recycled row.
                topicLabelsView.setOnLabelClickListener(new MallCallbackDispatcher(this, 7));

                List<MomentMediaContentBean> momentMediaContentList = momentBean.momentMediaContent;
                // Only the first media entry is used. Type 0 fills the nine-grid and type 2 shows
                // one photo. Any other type hides all three media views.
                if (momentMediaContentList != null && momentMediaContentList.size() > 0) {
                    MomentMediaContentBean contentBean = momentBean.momentMediaContent.get(0);
                    if (contentBean.type == 0) {
                        //图片类型
                        holder.setGone(R.id.nine_grid_view, false);
                        // Both single-photo views are hidden here so a row that last showed one
                        // photo does not show it beside the grid.
                        holder.setGone(R.id.iv_one_bigPhoto, true);
                        holder.setGone(R.id.iv_one_recPhoto, true);
                        NineGridView nineGridView = holder.getView(R.id.nine_grid_view);

                        ArrayList<NineGridImageInfo> nineGridImageInfoList = new ArrayList<>();
                        // files is iterated with no null check, so it must be non-null for type 0
                        // content. Each file supplies the same URL as both thumbnail and big
                        // image.
                        for (MediaFileBean fileBean : contentBean.files) {
                            NineGridImageInfo info = new NineGridImageInfo();
                            info.setThumbnailUrl(fileBean.url);
                            info.setBigImageUrl(fileBean.url);
                            nineGridImageInfoList.add(info);
                        }

                        // A new NineGridAdapter is built on every bind and replaces whatever the
                        // recycled grid held.
                        nineGridView.setAdapter(new NineGridAdapter(getContext(), nineGridImageInfoList));
                    } else if (contentBean.type == 2) {
                        holder.setGone(R.id.nine_grid_view, true);
                        if (contentBean.files != null && contentBean.files.size() > 0) {
                            MediaFileBean fileBean = contentBean.files.get(0);
                            // Width and height arrive as strings and are compared after
                            // parseIntSafe. For example, 1080 by 720 is wider than tall, so it
                            // shows iv_one_recPhoto and loads round_image_view. Sizes of 720 by
                            // 1080, or equal sizes, show iv_one_bigPhoto and load
                            // second_round_image_view.
                            if (NumberUtils.parseIntSafe(fileBean.width)
                                    > NumberUtils.parseIntSafe(fileBean.height)) {
                                holder.setGone(R.id.iv_one_bigPhoto, true);
                                holder.setGone(R.id.iv_one_recPhoto, false);
                                ImageLoader2.loadWithPlaceholder(getContext(),
                                        holder.getView(R.id.round_image_view),
                                        fileBean.url, R.mipmap.mipmap_0124);
                            } else {
                                holder.setGone(R.id.iv_one_bigPhoto, false);
                                holder.setGone(R.id.iv_one_recPhoto, true);
                                ImageLoader2.loadWithPlaceholder(getContext(),
                                        holder.getView(R.id.second_round_image_view),
                                        fileBean.url, R.mipmap.mipmap_0124);
                            }
                        }
                    } else {
                        // Content types other than 0 and 2 hide every media view, just as a null
                        // or empty media list does below.
                        holder.setGone(R.id.nine_grid_view, true);
                        holder.setGone(R.id.iv_one_bigPhoto, true);
                        holder.setGone(R.id.iv_one_recPhoto, true);
                    }
                } else {
                    holder.setGone(R.id.nine_grid_view, true);
                    holder.setGone(R.id.iv_one_bigPhoto, true);
                    holder.setGone(R.id.iv_one_recPhoto, true);
                }
                break;
            // Recommendation rows use the same header and media rules as type 1 but have no name
            // colour, skill badge, counters, star or topics. Image lists go into a horizontal
            // RecyclerView instead of the nine-grid.
            case 2:
                holder.setText(R.id.tvName, NicknameFormatter.format(momentBean.userNickname));//动态发布人姓名
                ImageLoader2.loadWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_head)
                        , ImageLoader2.buildResizedUrl(SizeUtils.dp2px(40), SizeUtils.dp2px(40),
                                momentBean.userHeadPortrait), R.mipmap.mipmap_0124);

                GenderAgeView ageView = holder.getView(R.id.genderAgeView);
                RichCharmVipView2 level = holder.getView(R.id.man_charm_level);
                ageView.setAgeAndGender(momentBean.userAge, momentBean.userGender);

                String mCharmLevel = momentBean.userWealthTotal;
                String mWealthyLevel = momentBean.userCharmTotal;
                boolean mIsVip = momentBean.userIsVip;
                int vipLevel1=momentBean.userVipLevel;
                level.bindData(vipLevel1,mIsVip, mCharmLevel, mWealthyLevel);

                holder.setText(R.id.tvDynamicDetailContent, momentBean.momentText);//动态内容

                List<MomentMediaContentBean> momentMediaBeanSumList = momentBean.momentMediaContent;
                if (momentMediaBeanSumList != null && momentMediaBeanSumList.size() > 0) {
                    MomentMediaContentBean contentBeanSum = momentBean.momentMediaContent.get(0);
                    if (contentBeanSum.type == 0) {
                        //图片类型
                        holder.setGone(R.id.rvPhotoContainer, false);
                        holder.setGone(R.id.iv_one_bigPhoto, true);
                        holder.setGone(R.id.iv_one_recPhoto, true);
                        RecyclerView rvPhotoContainer = holder.getView(R.id.rvPhotoContainer);
                        // A fresh horizontal LinearLayoutManager is set on every bind, replacing
                        // the one on the recycled RecyclerView.
                        rvPhotoContainer.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false));

                        ArrayList<NineGridImageInfo> nineGridImageInfoList = new ArrayList<>();
                        for (MediaFileBean fileBeanSs : contentBeanSum.files) {
                            NineGridImageInfo info = new NineGridImageInfo();
                            info.setThumbnailUrl(fileBeanSs.url);
                            info.setBigImageUrl(fileBeanSs.url);
                            nineGridImageInfoList.add(info);
                        }

                        // MomentRecommendPhotoAdapter gets the same list object that is handed to
                        // the click listener below.
                        BaseQuickAdapter<NineGridImageInfo, BaseViewHolder> adapter
                                = new MomentRecommendPhotoAdapter(nineGridImageInfoList);
                        rvPhotoContainer.setAdapter(adapter);
                        adapter.setOnItemClickListener(new e(12,
                                MomentNewAdapter.this, nineGridImageInfoList));
                    } else if (contentBeanSum.type == 2) {
                        holder.setGone(R.id.rvPhotoContainer, true);
                        if (contentBeanSum.files != null && contentBeanSum.files.size() > 0) {
                            MediaFileBean fileBeanSs = contentBeanSum.files.get(0);
                            // Same orientation rule as type 1: only a width greater than the
                            // height selects iv_one_recPhoto and round_image_view.
                            if (NumberUtils.parseIntSafe(fileBeanSs.width)
                                    > NumberUtils.parseIntSafe(fileBeanSs.height)) {
                                holder.setGone(R.id.iv_one_bigPhoto, true);
                                holder.setGone(R.id.iv_one_recPhoto, false);
                                ImageLoader2.loadWithPlaceholder(getContext(),
                                        holder.getView(R.id.round_image_view),
                                        fileBeanSs.url,
                                        R.mipmap.mipmap_0124);
                            } else {
                                holder.setGone(R.id.iv_one_bigPhoto, false);
                                holder.setGone(R.id.iv_one_recPhoto, true);
                                ImageLoader2.loadWithPlaceholder(getContext(),
                                        holder.getView(R.id.second_round_image_view),
                                        fileBeanSs.url,
                                        R.mipmap.mipmap_0124);
                            }
                        }
                    } else {
                        holder.setGone(R.id.rvPhotoContainer, true);
                        holder.setGone(R.id.iv_one_bigPhoto, true);
                        holder.setGone(R.id.iv_one_recPhoto, true);
                    }
                } else {
                    holder.setGone(R.id.rvPhotoContainer, true);
                    holder.setGone(R.id.iv_one_bigPhoto, true);
                    holder.setGone(R.id.iv_one_recPhoto, true);
                }
                break;
            case 3:
                // The ad View belongs to the bean. removeAllViews drops any View left from a
                // recycled row before this one is added, and a null view leaves the container as
                // it was. On Android, addView throws IllegalStateException if the View still has
                // another parent.
                FrameLayout container = holder.getView(R.id.container_ad);
                if (item.view != null) {
                    container.removeAllViews();
                    container.addView((View) momentBean.view);
                }
                break;
            default:
                break;
        }


    }
}
