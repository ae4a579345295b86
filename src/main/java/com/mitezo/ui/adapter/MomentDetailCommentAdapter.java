/*
 * Binds one comment row of a moment's detail page. The row holds the commenter's header (nickname,
 * time, avatar, gender and age, VIP badge), the comment text, the replies carried in dataReply as
 * inline rows, and a line for viewing all replies. That line is first set from replyCount. When
 * inline replies exist, it is then overridden to count only the replies not yet displayed. Each
 * inline reply's text gets a click listener built from this adapter, the parent comment and that
 * reply.
 */
package com.mitezo.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.R;
import com.mitezo.mvp.model.MomentCommentBean;
import com.mitezo.mvp.model.MomentCommentReplyBean;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.UserNameTextView;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NumberUtils;

public class MomentDetailCommentAdapter extends BaseQuickAdapter<MomentCommentBean,BaseViewHolder> implements AdapterItemProvider {
    public CommentActionListener mCommentListener;

    public MomentDetailCommentAdapter(){
        // Every row uses one layout. The adapter starts without data, which is supplied later
        // through the base adapter.
        super(R.layout.item_moment_detail_comment, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, MomentCommentBean data) {
        holder.setText(R.id.tv_user_nickname,NicknameFormatter.format(data.userNickname));
        // commentDateTime is a string of epoch milliseconds. It is parsed to a long and formatted
        // by TimeUtils with its default pattern.
        holder.setText(R.id.comment_update_time, TimeUtils.millis2String(NumberUtils.parseLongSafe(data.commentDateTime)));
        ((UserNameTextView) holder.getView(R.id.tv_user_nickname)).applyNicknameColor(data.userNicknameColor, R.color.black);
        ImageLoader2.loadUrlWithPlaceholder(getContext(),holder.getView(R.id.iv_user_head),
                data.userHeadPortrait,R.mipmap.ic_avatar_default);
        GenderAgeView mGenderView = holder.getView(R.id.view_gender_age);
        RichCharmVipView2 mRichCharmVipView = holder.getView(R.id.view_rich_charm_vip);
        mGenderView.setAgeGender(data.userAge,data.userGender);
        mRichCharmVipView.bindData(data.userVipLevel ,data.userIsVip,data.userWealthTotal,data.userCharmTotal);

        holder.setText(R.id.item_concern_tv_content,data.commentText);
        TextView tvRemind = holder.getView(R.id.moment_comment_reply_num);
        if (data.replyCount > 0) {//回复总数
            tvRemind.setVisibility(View.VISIBLE);
            // This text comes from the total replyCount and is provisional. It can be replaced
            // further down once inline replies are known.
            StringBuilder builder = new StringBuilder("查看全部");
            com.shuyu.gsyvideoplayer.video.a_2.k(builder, data.replyCount, "条回复", tvRemind);
        } else {
            tvRemind.setVisibility(View.GONE);
        }
        LinearLayout layoutReplies = holder.getView(R.id.moment_comment_replies);
        if(data.dataReply == null){//如果==null，就隐藏
            layoutReplies.setVisibility(View.GONE);
        }else{//如果不为空，但是里面的data属性为空，也隐藏
            if(data.dataReply.data == null){
                layoutReplies.setVisibility(View.GONE);
            }else{
                layoutReplies.setVisibility(View.VISIBLE);
                // Holders are recycled, so the previous comment's reply views are removed before
                // this comment's are added. Without this, replies would pile up across binds.
                layoutReplies.removeAllViews();
                for(MomentCommentReplyBean replyBean : data.dataReply.data){
                    // The reply row is inflated without a parent, so its root layout attributes
                    // are dropped, and addView gives it the LinearLayout's default params.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_view_moment_detail_reply,null);
                    //回复的基本格式(昵称回复昵称:内容)
                    TextView textView = view.findViewById(R.id.user_reply);
                    // Each setForegroundColor colours the span appended just before it. The first
                    // nickname is black, 回复 uses the reply colour, the target nickname is black,
                    // the colon uses the reply colour, and the reply text keeps the default
                    // colour. create() then writes the result into textView.
                    SpanUtils spanUtils = SpanUtils.with(textView);
                    spanUtils.append(NicknameFormatter.format(replyBean.replyUserNickname));
                    spanUtils.setForegroundColor(ColorUtils.getColor(R.color.black));
                    spanUtils.append("回复");
                    spanUtils.setForegroundColor(ColorUtils.getColor(R.color.reply_normal_color));
                    spanUtils.append(NicknameFormatter.format(replyBean.toUserNickname));
                    spanUtils.setForegroundColor(ColorUtils.getColor(R.color.black));
                    spanUtils.append(":");
                    spanUtils.setForegroundColor(ColorUtils.getColor(R.color.reply_normal_color));
                    spanUtils.append(replyBean.replyText);
                    spanUtils.create();
                    textView.setOnClickListener(new MomentReplyClickListener(this,data,replyBean));
                    layoutReplies.addView(view);
                }
                // For example, replyCount 5 with 2 inline replies and hasNext true gives 3, shown
                // as 查看全部3条回复. If hasNext is false, or the difference is 0 or less, the line is
                // hidden even when replyCount is above 0.
                if (data.dataReply.hasNext) {
                    //未显示的回复数
                    int unUsurpCount = data.replyCount - data.dataReply.data.size();
                    if (unUsurpCount > 0) {
                        tvRemind.setVisibility(View.VISIBLE);
                        tvRemind.setText("查看全部" + unUsurpCount + "条回复");
                    } else {
                        tvRemind.setVisibility(View.GONE);
                    }
                } else {
                    tvRemind.setVisibility(View.GONE);
                }
            }
        }
    }

    public interface CommentActionListener{
    }
}
