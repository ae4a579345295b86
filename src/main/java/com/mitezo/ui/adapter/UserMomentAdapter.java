/*
 * List adapter that draws one user's moments. The poster's nickname, avatar, age, gender and level
 * come from the shared userInfo field rather than from each moment, so the caller must set
 * userInfo before binding. Each row then shows the moment's counts, text, age label, star state,
 * topic labels and either an image grid or a single video preview. The preview sits on the left or
 * the right depending on the video's shape.
 */
package com.mitezo.ui.adapter;

import android.widget.ImageView;

import app.loadmore.AdapterItemProvider;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.MediaFileBean;
import com.mitezo.mvp.model.MomentBean;
import com.mitezo.mvp.model.MomentMediaContentBean;
import com.mitezo.mvp.model.UserInfoMomentBean;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.UserNameTextView;
import com.mitezo.widget.ninegrid.NineGridAdapter;
import com.mitezo.widget.ninegrid.NineGridImageInfo;
import com.mitezo.widget.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class UserMomentAdapter extends BaseQuickAdapter implements AdapterItemProvider {

    public static final int DEFAULT_TYPE = 0;
    /**
     * Shared by every row. While it is null, convert binds nothing at all, not even the moment's
     * own text and counts.
     */
    public UserInfoMomentBean userInfo;

    public UserMomentAdapter() {
        super(R.layout.item_user_moment, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object itemData) {
        MomentBean moment = (MomentBean)itemData;
        if (userInfo != null) {
            holder.setText(R.id.item_moment_nick, NicknameFormatter.format(userInfo.userNickname));
            ((UserNameTextView) holder.getView(R.id.item_moment_nick)).setNicknameColor(userInfo.userNicknameColor);
            
            // Avatar
            ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.item_moment_avatar), userInfo.userHeadPortrait, R.mipmap.default_avatar);
            
            GenderAgeView sexAgeView = (GenderAgeView) holder.getView(R.id.item_moment_sex_age_view);
            RichCharmVipView2 itemMomentLevelView = (RichCharmVipView2) holder.getView(R.id.item_moment_level_view);
            sexAgeView.setAgeGender(userInfo.userAge, userInfo.userGender);
            itemMomentLevelView.bindData(userInfo.userVipLevel,
                    userInfo.userIsVip,
                    userInfo.userWealthTotal,
                    userInfo.userCharmTotal);
            
            holder.setText(R.id.item_moment_star_txt, String.valueOf(moment.momentStarCount));
            holder.setText(R.id.item_moment_comment_txt, String.valueOf(moment.momentCommentCount));
            holder.setText(R.id.item_moment_content_txt, moment.momentText);
            // Shows the relative creation text followed by " 更新", for example "3分钟前 更新".
            holder.setText(R.id.item_moment_data_txt, moment.momentCreateInterval + " 更新");
            
            final LottieAnimationView starAnimation = (LottieAnimationView) holder.getView(R.id.item_moment_star_img);
            starAnimation.setImageAssetsFolder("images/");
            // Jumps the star animation straight to its last frame for a starred moment and to its
            // first frame otherwise, with no playback during binding.
            if (moment.myIsStar) {
                starAnimation.setProgress(1.0f);
            } else {
                starAnimation.setProgress(0.0f);
            }
            
            LabelsView topicLabelView = (LabelsView) holder.getView(R.id.item_moment_topic_label_view);
            // Each topic is shown wrapped in hash marks, so the topic text "travel" shows as
            // "#travel#".
            topicLabelView.setLabels(moment.momentTopics, new LabelsView.LabelTextProvider<com.mitezo.mvp.model.TopicBean>() {
                @Override
                public CharSequence getLabelText(android.widget.TextView label, int position, com.mitezo.mvp.model.TopicBean data) {
                    return "#" + data.topicText + "#";
                }
            });
            // Label clicks are handed to a MallCallbackDispatcher built with this adapter and the
            // value 8.
            topicLabelView.setOnLabelClickListener(new MallCallbackDispatcher(this, 8));
            
            List<MomentMediaContentBean> mediaContent = moment.momentMediaContent;
            // Only the first media entry of a moment decides the layout. A missing or empty list
            // hides the grid and both video previews.
            if (mediaContent != null && mediaContent.size() > 0) {
                MomentMediaContentBean mediaContentBean = moment.momentMediaContent.get(0);
                // Type 0 shows the image grid and type 2 shows a video preview. Any other type
                // leaves the three views' visibility as it was.
                if (mediaContentBean.type == 0) {
                    // Images
                    holder.setGone(R.id.item_moment_image_content, false);
                    holder.setGone(R.id.item_moment_layout_small_video_left, true);
                    holder.setGone(R.id.item_moment_layout_small_video_right, true);
                    
                    NineGridView nineGridView = (NineGridView) holder.getView(R.id.item_moment_image_content);
                    List<NineGridImageInfo> mList = new ArrayList<>();
                    // Each file URL serves as both the thumbnail and the large image, so the grid
                    // and its viewer load the same picture.
                    for (MediaFileBean mediaFileBean : mediaContentBean.files) {
                        NineGridImageInfo info = new NineGridImageInfo();
                        info.setThumbnailUrl(mediaFileBean.url);
                        info.setBigImageUrl(mediaFileBean.url);
                        mList.add(info);
                    }
                    nineGridView.setAdapter(new NineGridAdapter(getContext(), mList));
                } else if (mediaContentBean.type == 2) {
                    // Video
                    holder.setGone(R.id.item_moment_image_content, true);
                    // With no video files, the grid is hidden but neither preview layout is
                    // changed.
                    if (mediaContentBean.files != null && mediaContentBean.files.size() > 0) {
                        MediaFileBean mediaFileBean = mediaContentBean.files.get(0);
                        // Width and height arrive as strings and are compared after parsing. For
                        // example, 1920 by 1080 uses the right-hand preview, while 720 by 1280 or
                        // equal sides use the left one. The preview image is the file URL itself.
                        if (NumberUtils.parseIntSafe(mediaFileBean.width) > NumberUtils.parseIntSafe(mediaFileBean.height)) {
                            holder.setGone(R.id.item_moment_layout_small_video_left, true);
                            holder.setGone(R.id.item_moment_layout_small_video_right, false);
                            ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.item_moment_iv_small_right_video_image), mediaFileBean.url, R.mipmap.default_avatar);
                        } else {
                            holder.setGone(R.id.item_moment_layout_small_video_left, false);
                            holder.setGone(R.id.item_moment_layout_small_video_right, true);
                            ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.item_moment_iv_small_left_video_image), mediaFileBean.url, R.mipmap.default_avatar);
                        }
                    }
                }
            } else {
                holder.setGone(R.id.item_moment_image_content, true);
                holder.setGone(R.id.item_moment_layout_small_video_left, true);
                holder.setGone(R.id.item_moment_layout_small_video_right, true);
            }
        }
    }
}
