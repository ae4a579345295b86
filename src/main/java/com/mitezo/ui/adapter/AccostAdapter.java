/*
 * Binds each AccostBean into an item_accost row. The row shows a resized avatar, the formatted
 * nickname and its colour, age and gender, the signature, an online marker, one of two views
 * picked by isAccost, up to three coloured tag chips, and a view that appears only when the bean
 * has a red packet. Each branch sets both the shown and the hidden state of its views, because
 * rows are reused and would otherwise keep the previous bean's state.
 */
package com.mitezo.ui.adapter;

import com.mitezo.R;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.loadmore.AdapterItemProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitezo.mvp.model.AccostBean;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.UserNameTextView;

import app.chat.support.NicknameFormatter;
import support.ImageLoader2;

public class AccostAdapter extends BaseQuickAdapter<AccostBean,BaseViewHolder> implements AdapterItemProvider {

    public AccostAdapter(){
        super(R.layout.item_accost,null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, AccostBean bean) {
        Context context = getContext();
         // Both sides of the avatar URL are resized to the pixel size of 70dp, so the requested
         // image matches the view; the mipmap placeholder shows while it loads.
         int size =  SizeUtils.dp2px(70);
        String urlAvatar = ImageLoader2.resizeOssUrl(size,size,bean.headPortrait);
        ImageView avatar = (ImageView) holder.getView(R.id.round_view);
        ImageLoader2.loadUrlWithPlaceholder(context, avatar, urlAvatar, R.mipmap.mipmap_0124);

        // An empty nickname clears the view's current text.
        if (!TextUtils.isEmpty(bean.nickname)) {
            holder.setText(R.id.username_tv, NicknameFormatter.format(bean.nickname));
        } else {
            holder.setText(R.id.username_tv, "");
        }
        UserNameTextView tvAccount = (UserNameTextView) holder.getView(R.id.username_tv);
        // With no colour of its own, the nickname falls back to #333333, so a reused row does not
        // keep the last user's colour.
        if (!TextUtils.isEmpty(bean.nicknameColor)){
            tvAccount.setNicknameColor(bean.nicknameColor);
        }else {
            tvAccount.setNicknameColor("#333333");
        }
        GenderAgeView genderAgeView=(GenderAgeView)holder.getView(R.id.gender_age_view);
        genderAgeView.setAgeAndGender(bean.age, bean.gender);
        // As with the nickname, an empty signature clears the existing text.
        if (!TextUtils.isEmpty(bean.signature))
        holder.setText(R.id.view_0891, NicknameFormatter.format(bean.signature));
        else holder.setText(R.id.view_0891, "");
        // An offline row uses setGone, so the marker takes no space.
        if (bean.isOnline){
            holder.setVisible(R.id.view_0829, true);
        }else {
            holder.setGone(R.id.view_0829, true);
        }
        // Only one of view_05da and view_05d5 is shown, and isAccost decides which.
        if (bean.isAccost){
            holder.setVisible(R.id.view_05da, true);
            holder.setGone(R.id.view_05d5, true);
        }else {
            holder.setVisible(R.id.view_05d5, true);
            holder.setGone(R.id.view_05da, true);
        }
        LinearLayout linearLayoutTag = (LinearLayout)holder.getView(R.id.linear_layout_tag);
        // Old chips are cleared first because the holder is reused; without this, each bind would
        // append three more slots. When tags is null, the layout stays empty.
        linearLayoutTag.removeAllViews();
        if (bean.tags!=null){

            // always three equal-width slots; slots without a tag stay empty
            for (int i = 0; i<3;i++){
                 TextView textView = new TextView(getContext());
                 // A width of 0 with weight 1 makes the three slots share the row equally.
                 LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,1);
                 // Every slot gets a 5dp right margin except the one at index tags.size() - 1.
                 // With two tags, slots 0 and 2 get the margin and slot 1 does not; an empty list
                 // gives no margins at all.
                 if (bean.tags.size() > 0){
                     if(i != bean.tags.size() -1){
                         layoutParams.setMargins(0,0,SizeUtils.dp2px(5),0);
                     }
                 }

                 // Only slots that have a tag are styled, and slot i takes a fixed background and
                 // text colour pair by its index. Slots past the end of the list stay bare
                 // TextViews.
                 if (bean.tags.size() > i){
                     String tag = bean.tags.get(i);
                     GradientDrawable gd=new GradientDrawable();
                     gd.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);//设置颜色渐变方向
                     gd.setCornerRadius(SizeUtils.dp2px(10));//四角弧度
                     if (i ==0){
                         gd.setColor(ColorUtils.getColor(R.color.color_00ed));
                         textView.setTextColor(ColorUtils.getColor(R.color.color_00b0));
                     }else if(i == 1){
                         gd.setColor(ColorUtils.getColor(R.color.color_0109));
                         textView.setTextColor(ColorUtils.getColor(R.color.color_00db));
                     }else {
                         gd.setColor(ColorUtils.getColor(R.color.color_00ca));
                         textView.setTextColor(ColorUtils.getColor(R.color.color_008d));
                     }
                     textView.setBackground(gd);
                     textView.setText(tag);
                     // One line with an end ellipsis keeps a long tag inside its fixed-width slot.
                     textView.setLines(1);
                     textView.setSingleLine();
                     textView.setEllipsize(TextUtils.TruncateAt.END);
                     textView.setPadding(SizeUtils.dp2px(4),0,SizeUtils.dp2px(4),0);
                     // Size is given in raw pixels, so the value returned by SizeUtils.dp2px is used
                     // unchanged.
                     textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(13));
                     textView.setGravity(Gravity.CENTER);
                 }
                 linearLayoutTag.addView(textView,layoutParams);
            }
        }
        // The red-packet view is shown only when isHasRedPacket() is true, and is removed from the
        // layout otherwise.
        if (!bean.isHasRedPacket()){
            holder.setGone(R.id.view_031b, true);
        }else {
            holder.setVisible(R.id.view_031b, true);
        }

    }
}
