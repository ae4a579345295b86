/*
 * Binds rows of a moment feed, choosing one of two layouts from the holder's view type. Type 1
 * rows show the author header, text, like and comment counts, an update interval, a Lottie star
 * and topic labels, with pictures in a NineGridView. Type 2 rows show the author header and text,
 * with pictures in a horizontal RecyclerView. Both branches read only the first entry of
 * momentMediaContent and use that entry's type to pick between a multi-image area and two
 * single-image views. Holders are recycled, so the branches that pick a media view also hide the
 * other media views, and an empty media list hides all three.
 */
package com.mitezo.ui.adapter;

import android.widget.ImageView;

import androidx.camera.camera2.interop.e;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.loadmore.AdapterItemProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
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

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;

import java.util.ArrayList;

public class MomentAdapter extends BaseDelegateMultiAdapter<MomentBean, BaseViewHolder> implements AdapterItemProvider {
    public static final int TYPE_DEFAULT = 0;

    @Override
    public final void convert(BaseViewHolder holder, MomentBean data) {
        // Only view types 1 and 2 are bound. The two branches repeat the same author-header and
        // media logic but write to different multi-image containers.
        switch (holder.getItemViewType()) {
            case 2:
                holder.setText(R.id.tv_user_nickname, NicknameFormatter.format(data.userNickname));
                // The default avatar is used as the placeholder while the head portrait loads.
                ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_user_head),
                        data.userHeadPortrait, R.mipmap.ic_avatar_default);
                GenderAgeView mGenderView = holder.getView(R.id.view_gender_age);
                RichCharmVipView2 mRichCharmVipView = holder.getView(R.id.view_rich_charm_vip);
                mGenderView.setAgeGender(data.userAge, data.userGender);
                mRichCharmVipView.bindData(data.userVipLevel, data.userIsVip, data.userWealthTotal, data.userCharmTotal);

                holder.setText(R.id.item_concern_tv_content, data.momentText);

                // A null or empty media list falls to the else branch. That branch hides every
                // media view, so a recycled row does not keep a previous moment's pictures.
                if (data.momentMediaContent != null && data.momentMediaContent.size() > 0) {
                    MomentMediaContentBean momentPhoto = data.momentMediaContent.get(0);
                    // 0: 图片列表，2: 单个媒体（按宽高选择横竖展示）
                    if (momentPhoto.type == 0) {
                        // Type 0 shows the horizontal strip and hides both single-image views.
                        holder.setGone(R.id.item_recommend_rlv_photo, false);
                        holder.setGone(R.id.item_concern_mvpcv_photo_2, true);
                        holder.setGone(R.id.item_concern_mvpcv_photo_1, true);
                        RecyclerView recyclerView = holder.getView(R.id.item_recommend_rlv_photo);
                        // A new horizontal layout manager and a new adapter are attached on every
                        // bind, so the strip shows the current moment's files and not those of the
                        // recycled holder.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false));
                        ArrayList<NineGridImageInfo> list = new ArrayList<>();
                        // Each file's url is used as both the thumbnail and the large image.
                        for (MediaFileBean fileBean1 : momentPhoto.files) {
                            NineGridImageInfo imageInfo = new NineGridImageInfo();
                            imageInfo.setThumbnailUrl(fileBean1.url);
                            imageInfo.setBigImageUrl(fileBean1.url);
                            list.add(imageInfo);
                        }
                        MomentRecommendPhotoAdapter adapter = new MomentRecommendPhotoAdapter(list);
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new e(11, this, list));
                    } else if (momentPhoto.type == 2) {
                        // Type 2 hides the strip, and the first file's size decides which
                        // single-image view is used.
                        holder.setGone(R.id.item_recommend_rlv_photo, true);

                        if (momentPhoto.files != null && momentPhoto.files.size() > 0) {
                            MediaFileBean photoBean = momentPhoto.files.get(0);
                            int width = NumberUtils.parseIntSafe(photoBean.width);
                            int height = NumberUtils.parseIntSafe(photoBean.height);
                            // Only a picture strictly wider than it is tall uses photo_1. For
                            // example, width 1080 and height 720 gives 1080 > 720, so
                            // iv_moment_photo_1 is used. A square 800 by 800 falls to the else
                            // branch and uses iv_moment_photo_2.
                            if (width > height) {
                                holder.setGone(R.id.item_concern_mvpcv_photo_2, true);
                                holder.setGone(R.id.item_concern_mvpcv_photo_1, false);
                                ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_moment_photo_1),
                                        photoBean.url, R.mipmap.ic_avatar_default);
                            } else {
                                holder.setGone(R.id.item_concern_mvpcv_photo_2, false);
                                holder.setGone(R.id.item_concern_mvpcv_photo_1, true);
                                ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_moment_photo_2),
                                        photoBean.url, R.mipmap.ic_avatar_default);
                            }
                        }
                    }
                } else {
                    holder.setGone(R.id.item_recommend_rlv_photo, true);
                    holder.setGone(R.id.item_concern_mvpcv_photo_2, true);
                    holder.setGone(R.id.item_concern_mvpcv_photo_1, true);

                }
                break;
            case 1:
                // Unlike the type 2 branch, this one also applies the author's nickname colour
                // through UserNameTextView.
                holder.setText(R.id.tv_user_nickname, NicknameFormatter.format(data.userNickname));
                ((UserNameTextView) holder.getView(R.id.tv_user_nickname)).setNicknameColor(data.userNicknameColor);
                ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_user_head),
                        data.userHeadPortrait, R.mipmap.ic_avatar_default);
                GenderAgeView mGenderViewConcern = holder.getView(R.id.view_gender_age);
                RichCharmVipView2 mRichCharmVipViewConcern = holder.getView(R.id.view_rich_charm_vip);
                mGenderViewConcern.setAgeGender(data.userAge, data.userGender);
                mRichCharmVipViewConcern.bindData(data.userVipLevel, data.userIsVip, data.userWealthTotal, data.userCharmTotal);


                holder.setText(R.id.item_concern_tv_content, data.momentText);
                // The counts are shown as plain numbers, so a momentStarCount of 12 displays as
                // 12.
                holder.setText(R.id.item_concern_tv_friend_like_moment, String.valueOf(data.momentStarCount));
                holder.setText(R.id.item_concern_tv_friend_comment_moment, String.valueOf(data.momentCommentCount));
                // momentCreateInterval is shown exactly as received, followed by a space and 更新.
                holder.setText(R.id.item_concern_tv_friend_lately_moment, data.momentCreateInterval + " 更新");

                LottieAnimationView lvConcernStar = holder.getView(R.id.item_concern_lv_star);
                // Lottie resolves the image assets that the animation references under
                // assets/images/.
                lvConcernStar.setImageAssetsFolder("images/");
                // The star is set to a fixed frame instead of being played. Progress 1.0 is the
                // last frame (liked) and 0.0 is the first (not liked), so scrolling a row back
                // into view never replays the animation.
                if (data.myIsStar) {
                    lvConcernStar.setProgress(1.0f);
                } else {
                    lvConcernStar.setProgress(0.0f);
                }

                LabelsView labelsView = holder.getView(R.id.item_concern_lv_label);
                // Topic labels are rebuilt from momentTopics on every bind. The label click
                // listener is attached again each time, with this adapter passed as its first
                // argument.
                labelsView.setLabels(data.momentTopics, new androidx.constraintlayout.core.state.a_2(18));
                labelsView.setOnLabelClickListener(new MallCallbackDispatcher(this, 6));

                if (data.momentMediaContent != null && data.momentMediaContent.size() > 0) {
                    MomentMediaContentBean momentPhoto = data.momentMediaContent.get(0);
                    if (momentPhoto.type == 0) {
                        // Type 0 shows the nine-grid and hides both single-image views, and the
                        // grid receives a new NineGridAdapter on each bind.
                        holder.setGone(R.id.item_concern_ngl, false);
                        holder.setGone(R.id.item_concern_mvpcv_photo_2, true);
                        holder.setGone(R.id.item_concern_mvpcv_photo_1, true);
                        NineGridView mNineGrid = holder.getView(R.id.item_concern_ngl);
                        ArrayList<NineGridImageInfo> list = new ArrayList<>();
                        for (MediaFileBean fileBean : momentPhoto.files) {
                            NineGridImageInfo imageInfo = new NineGridImageInfo();
                            imageInfo.setThumbnailUrl(fileBean.url);
                            imageInfo.setBigImageUrl(fileBean.url);
                            list.add(imageInfo);
                        }
                        NineGridAdapter nineGridAdapter = new NineGridAdapter(getContext(), list);
                        mNineGrid.setAdapter(nineGridAdapter);
                    } else if (momentPhoto.type == 2) {
                        // Type 2 hides the nine-grid and then uses the same wider-than-tall rule
                        // as the other branch.
                        holder.setGone(R.id.item_concern_ngl, true);

                        if (momentPhoto.files != null && momentPhoto.files.size() > 0) {
                            MediaFileBean photoBean = momentPhoto.files.get(0);
                            int width = NumberUtils.parseIntSafe(photoBean.width);
                            int height = NumberUtils.parseIntSafe(photoBean.height);
                            if (width > height) {
                                holder.setGone(R.id.item_concern_mvpcv_photo_2, true);
                                holder.setGone(R.id.item_concern_mvpcv_photo_1, false);
                                ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_moment_photo_1),
                                        photoBean.url, R.mipmap.ic_avatar_default);

                            } else {
                                holder.setGone(R.id.item_concern_mvpcv_photo_2, false);
                                holder.setGone(R.id.item_concern_mvpcv_photo_1, true);
                                ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_moment_photo_2),
                                        photoBean.url, R.mipmap.ic_avatar_default);
                            }
                        }
                    }
                } else {
                    // With no media, all three media views are hidden so recycled rows stay empty.
                    holder.setGone(R.id.item_concern_ngl, true);
                    holder.setGone(R.id.item_concern_mvpcv_photo_2, true);
                    holder.setGone(R.id.item_concern_mvpcv_photo_1, true);
                }
                break;
        }
    }
}
