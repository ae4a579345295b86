/*
 * Renders chat messages whose element is a custom type. The element's bytes are parsed as JSON
 * into an ImMessage, and its type picks a card layout, which is inflated, handed to the parent via
 * addMessageContentView, filled from the bean's fields and, for most types, given a click
 * listener. Types 0 through 10 are handled; any other type, a non-custom element, or data Gson
 * cannot parse adds no view at all. Several cases reuse local variables declared in earlier cases,
 * since all cases of a switch form one scope.
 */
package app.chat.support;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import support.ImageLoader2;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mobile.auth.R;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.ImMessage;
import com.mitezo.ui.fragment.ViewClickHandler;

import java.text.SimpleDateFormat;
import java.util.Locale;
import com.blankj.utilcode.util.SizeUtils;

/** 自定义消息*/
public final class CustomMessageDrawer implements IOnCustomMessageDrawListener {

    /**
     * Used for resources, image loading and click listeners; most layouts are inflated from the
     * application context of AppSingleton instead, except the report card.
     */
    public final Context context;

    public CustomMessageDrawer(Context context) {
        this.context = context;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
        V2TIMMessage v2TIMMessage = info.getTimMessage();
        if (v2TIMMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }
        V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
        ImMessage customMassageBean = null;
        try {
            // The byte array is decoded with the platform default charset; any exception from Gson
            // is swallowed, leaving the bean null so the method returns just below.
            customMassageBean = new Gson().fromJson(new String(v2TIMCustomElem.getData()), ImMessage.class);
        } catch (Exception e) {
        }

        if (customMassageBean == null) {
            return;
        }
        // Logging runs for every parsed message, whatever its type.
        if (customMassageBean.getStream() != null) {
            LogUtil.log("自定义消息中"+ customMassageBean.getStream().toString());
        }
        if (customMassageBean.getSkillOrder() != null) {
            LogUtil.log("自定义消息中"+ customMassageBean.getSkillOrder().toString());
        }
        LogUtil.log("自定义消息中"+ customMassageBean.toString());
        // The type number selects the card; an unlisted type falls out of the switch having added
        // nothing.
        switch (customMassageBean.getType()) {
            case 0:
                // Type 0: inflated with no root and attachToRoot false, so the view is attached
                // only through addMessageContentView; text and image are set only when present,
                // otherwise the layout defaults stay.
                View receivedView = LayoutInflater.from(AppSingleton.getInstance().app).inflate(R.layout.test_custom_message_layout1, null, false);
                parent.addMessageContentView(receivedView);

                TextView title = receivedView.findViewById(R.id.content_tip);
                ImageView image = receivedView.findViewById(R.id.image);

                if (customMassageBean.getText() != null){
                    title.setText(customMassageBean.getText());
                }

                if (customMassageBean.getMedia() != null && customMassageBean.getMedia().getUrl() != null){
                   ImageLoader2.loadUrl(AppSingleton.getInstance().app,image,customMassageBean.getMedia().getUrl());
                }

                break;
            case 1:

                // Type 1 stream card. Its button text, arrow image and dot are shown together only
                // when the stream's button text is neither null nor empty, as TextUtils.isEmpty
                // checks both.
                receivedView = LayoutInflater.from(AppSingleton.getInstance().app).inflate(R.layout.item_messgae_service, null, false);
                parent.addMessageContentView(receivedView);

                ImageView btnImage = receivedView.findViewById(R.id.btn_image);
                View btnImageBg = receivedView.findViewById(R.id.online_dot);
                RelativeLayout containerLayout = receivedView.findViewById(R.id.container_layout_tip);

                ImageView liveCover = receivedView.findViewById(R.id.live_cover);
                TextView liveTitle = receivedView.findViewById(R.id.live_title);
                TextView liveDesc = receivedView.findViewById(R.id.agreement_text);
                TextView btnTitle = receivedView.findViewById(R.id.second_text_view);

                // With no stream object the card keeps its layout defaults but still gets the
                // click listener below.
                if (customMassageBean != null && customMassageBean.getStream() != null){
                    if (TextUtils.isEmpty(customMassageBean.getStream().getBtnText())){
                        btnTitle.setVisibility(View.GONE);
                        btnImage.setVisibility(View.GONE);
                        btnImageBg.setVisibility(View.GONE);
                    } else {
                        btnTitle.setVisibility(View.VISIBLE);
                        btnImage.setVisibility(View.VISIBLE);
                        btnImageBg.setVisibility(View.VISIBLE);
                        btnTitle.setText(customMassageBean.getStream().getBtnText());
                    }

                    if (customMassageBean.getStream().getBanner() != null){
                        liveCover.setVisibility(View.VISIBLE);
                        // The banner is loaded with rounded corners into the cover, which is
                        // hidden when there is no banner URL.
                        ImageLoader2.loadRoundedCornerUrl(context, customMassageBean.getStream().getBanner(), liveCover);
                    } else {
                        liveCover.setVisibility(View.GONE);
                    }

                    if (customMassageBean.getStream().getTitle() != null){
                        liveTitle.setText(customMassageBean.getStream().getTitle());
                    }

                    if (customMassageBean.getStream().getContent() != null){
                        liveDesc.setText(customMassageBean.getStream().getContent());
                    }
                }

                // MessageClickHandler receives the bean and a mode number: 1 here, 2 for type 3
                // and 0 for type 10.
                containerLayout.setOnClickListener(new MessageClickHandler(customMassageBean, context, 1));
                break;
            case 2:

                // Type 2 order card; its layout is shared with type 3.
                receivedView = LayoutInflater.from(AppSingleton.getInstance().app).inflate(R.layout.item_messgae_order, null, false);
                parent.addMessageContentView(receivedView);

                // Formats the payment expiry millis as hours, minutes and seconds in the default
                // time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

                RelativeLayout containerLayout_tip = receivedView.findViewById(R.id.container_layout_tip);

                ImageView btnImage_tip = receivedView.findViewById(R.id.btn_image_tip);
                View btnImageBg_tip = receivedView.findViewById(R.id.online_dot);
                TextView content_tip = receivedView.findViewById(R.id.content_tip);
                TextView btnTitle_tip = receivedView.findViewById(R.id.second_text_view);

                ViewGroup.LayoutParams layoutParams = containerLayout_tip.getLayoutParams();
                final DisplayMetrics dm = AppSingleton.getInstance().app.getResources().getDisplayMetrics();
                float density = dm.density;
                // Update the desired width in pixels
                layoutParams.width = (int) (265 * density + 0.5F); // 265dp converted to pixels
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                containerLayout_tip.setLayoutParams(layoutParams);

                // Unlike type 1, this test is only for null, so an empty button text still shows
                // the button row, with no label.
                if (customMassageBean != null && customMassageBean.getSkillOrder() != null
                        && customMassageBean.getSkillOrder().getBtnText() != null){
                    btnTitle_tip.setText(customMassageBean.getSkillOrder().getBtnText());
                    btnTitle_tip.setVisibility(View.VISIBLE);
                    btnImage_tip.setVisibility(View.VISIBLE);
                    btnImageBg_tip.setVisibility(View.VISIBLE);
                } else {
                    btnTitle_tip.setVisibility(View.GONE);
                    btnImage_tip.setVisibility(View.GONE);
                    btnImageBg_tip.setVisibility(View.GONE);
                }
                // 设置标题文本内容
                if (customMassageBean != null && customMassageBean.getSkillOrder() != null){
                    // When content exists and expiry is nonzero, the #time# marker is replaced by
                    // a colored font tag around the formatted time, for example "Pay before
                    // #time#" with 14:05:30, and the whole string is parsed as HTML, so other
                    // markup in the content is rendered too. An expiry of 0 shows the content as
                    // plain text with the marker left in.
                    if (customMassageBean.getSkillOrder().getContent() != null
                            && customMassageBean.getSkillOrder().getPaymentExpiryDateTime() != 0){
                        String limitTime = simpleDateFormat.format(customMassageBean.getSkillOrder().getPaymentExpiryDateTime());
                        content_tip.setText(Html.fromHtml(customMassageBean.getSkillOrder().getContent().replace("#time#", "<font color = '#E19403'>"+limitTime+"</font>")));
                    } else {
                        content_tip.setText(customMassageBean.getSkillOrder().getContent());
                    }
                }

                // Type 2 is the only case using MessageUrlClickListener rather than
                // MessageClickHandler.
                containerLayout_tip.setOnClickListener(new MessageUrlClickListener(context, customMassageBean));

                break;
            case 3:
                // Type 3 reuses the order layout but hides its title, and takes its text and
                // button text from the top-level bean rather than a nested object.
                receivedView = LayoutInflater.from(AppSingleton.getInstance().app).inflate(R.layout.item_messgae_order, null, false);
                parent.addMessageContentView(receivedView);

                // btnImage, btnImageBg, title, btnTitle and containerLayout were declared in
                // earlier cases; Java lets later cases use them only after assigning them, which
                // each line here does.
                btnImage = receivedView.findViewById(R.id.btn_image_tip);
                btnImageBg = receivedView.findViewById(R.id.online_dot);
                title = receivedView.findViewById(R.id.title_06bd);
                title.setVisibility(View.GONE);
                TextView content = receivedView.findViewById(R.id.content_tip);

                btnTitle = receivedView.findViewById(R.id.second_text_view);
                btnTitle.setTextColor(Color.rgb(255,194,42));

                // The content text is set directly, even when getText returns null, which a
                // TextView shows as empty.
                content.setText(customMassageBean.getText());
                containerLayout = receivedView.findViewById(R.id.container_layout_tip);

                if (customMassageBean.getBtnText() != null){
                    btnTitle.setText(customMassageBean.getBtnText());
                    btnTitle.setVisibility(View.VISIBLE);
                    btnImage.setVisibility(View.VISIBLE);
                    btnImageBg.setVisibility(View.VISIBLE);
                } else {
                    btnTitle.setVisibility(View.GONE);
                    btnImage.setVisibility(View.GONE);
                    btnImageBg.setVisibility(View.GONE);
                }

                containerLayout.setOnClickListener(new MessageClickHandler(customMassageBean, context, 2));
                break;
            // Types 4, 5 and 6 share the red packet card; only type 5 adds a text color and a
            // leading icon.
            case 4: //红包
            case 5: //红包
            case 6: //红包

                // The type is kept in a local so the type 5 styling check below can use it.
                int msgType = customMassageBean.getType();

                receivedView = LayoutInflater.from(AppSingleton.getInstance().app).inflate(R.layout.item_message_red_packet, null, false);
                parent.addMessageContentView(receivedView);

                btnTitle = receivedView.findViewById(R.id.second_text_view);

                title = receivedView.findViewById(R.id.title_0860);

                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

                // The button is hidden when the bean's button text is null; its click listener is
                // still attached below.
                if (customMassageBean.getBtnText() != null){
                    btnTitle.setText(customMassageBean.getBtnText());
                    btnTitle.setVisibility(View.VISIBLE);
                } else {
                    btnTitle.setVisibility(View.GONE);
                }

                // The expiry is a string of epoch millis parsed with Long.parseLong, which throws
                // NumberFormatException on non-numeric text, and nothing in this method catches
                // it. The formatted time replaces #time# inside a colored font tag and the text is
                // parsed as HTML.
                if (customMassageBean.getRedPacketExpiryDateTime() != null && customMassageBean.getText() != null){
                    String limitTime = sdf2.format(Long.parseLong(customMassageBean.getRedPacketExpiryDateTime()));
                    title.setText(Html.fromHtml(customMassageBean.getText().replace("#time#", "<font color = '#BF8E08'>"+limitTime+"</font>")));
                } else {
                    // Falls back to a fixed message when there is no text.
                    title.setText(customMassageBean.getText() != null ? customMassageBean.getText() : "红包获取错误，请重新打开页面");
                }

                // ViewClickHandler gets mode 5 for all three red packet types, and only the button
                // is clickable, not the whole card.
                btnTitle.setOnClickListener(new ViewClickHandler(context, 5));

                if (msgType == 5){
                    title.setTextColor(ContextCompat.getColor(context, R.color.color_0112));
                    Drawable dr = context.getResources().getDrawable(R.mipmap.mipmap_01f4);
                    // setCompoundDrawables draws the drawable using its current bounds, so they
                    // are set here first. The 24 and 20 go through SizeUtils.dp2px.
                    dr.setBounds(0,0, SizeUtils.dp2px(24.0F),SizeUtils.dp2px(20.0F));
                    // setCompoundDrawables puts the icon at the left edge of the title.
                    title.setCompoundDrawables(dr,null,null,null);
                }



                break;
            case 9:
                // Type 9 shows the bean's text in an error layout with no click listener.
                receivedView = LayoutInflater.from(AppSingleton.getInstance().app).inflate(R.layout.item_error_message, null, false);
                parent.addMessageContentView(receivedView);

                TextView contentView = receivedView.findViewById(R.id.agreement_text);
                contentView.setText(customMassageBean.getText());
                break;
            // Types 7 and 8 report card, inflated from the field context. The view is added before
            // the null check, so a message without report data still shows the empty card, and the
            // return ends onDraw.
            case 7:
            case 8:
                // 举报消息
                View reportView = LayoutInflater.from(context).inflate(R.layout.item_repost_submit, null, false);
                TextView report_title = reportView.findViewById(R.id.report_title);
                TextView report_nickName = reportView.findViewById(R.id.report_nick_name);
                TextView report_accId = reportView.findViewById(R.id.report_acc_id);
                TextView report_content = reportView.findViewById(R.id.report_content);

                parent.addMessageContentView(reportView);
                if (customMassageBean.getUserReportMessage() == null){
                    return;
                }
                // Each field falls back: a null title uses a fixed heading, a null nickname or
                // user ID hides that row, and null content shows a fixed retry notice.
                report_title.setText(customMassageBean.getUserReportMessage().getTitle()!= null ? customMassageBean.getUserReportMessage().getTitle() : "举报信息");

                if (customMassageBean.getUserReportMessage().getReportNickname() != null){
                    // The label comes from a string resource, followed by the nickname as
                    // NicknameFormatter.format returns it.
                    report_nickName.setText(context.getString(R.string.string_04c6)
                            + NicknameFormatter.format(customMassageBean.getUserReportMessage().getReportNickname()));
                } else {
                    report_nickName.setVisibility(View.GONE);
                }

                if (customMassageBean.getUserReportMessage().getReportUserID() != null){
                    report_accId.setText(context.getString(R.string.string_04c5)
                            + customMassageBean.getUserReportMessage().getReportUserID());
                } else {
                    report_accId.setVisibility(View.GONE);
                }

                report_content.setText(customMassageBean.getUserReportMessage().getContent() != null ? customMassageBean.getUserReportMessage().getContent() : "举报信息尚未成功获取，请稍后重试");

                break;
            case 10:

                // Type 10 repeats the type 1 logic on the item_notify_service layout, passing mode
                // 0 to MessageClickHandler.
                receivedView = LayoutInflater.from(AppSingleton.getInstance().app).inflate(R.layout.item_notify_service, null, false);
                parent.addMessageContentView(receivedView);

                btnImage = receivedView.findViewById(R.id.btn_image);
                btnImageBg = receivedView.findViewById(R.id.online_dot);
                containerLayout = receivedView.findViewById(R.id.container_layout_tip);

                liveCover = receivedView.findViewById(R.id.live_cover);
                liveTitle = receivedView.findViewById(R.id.live_title);
                liveDesc = receivedView.findViewById(R.id.agreement_text);
                btnTitle = receivedView.findViewById(R.id.second_text_view);

                if (customMassageBean.getStream() != null){
                    if (TextUtils.isEmpty(customMassageBean.getStream().getBtnText())){
                        btnTitle.setVisibility(View.GONE);
                        btnImage.setVisibility(View.GONE);
                        btnImageBg.setVisibility(View.GONE);
                    } else {
                        btnTitle.setVisibility(View.VISIBLE);
                        btnImage.setVisibility(View.VISIBLE);
                        btnImageBg.setVisibility(View.VISIBLE);
                        btnTitle.setText(customMassageBean.getStream().getBtnText());
                    }

                    if (customMassageBean.getStream().getBanner() != null){
                        liveCover.setVisibility(View.VISIBLE);
                        ImageLoader2.loadRoundedCornerUrl(context, customMassageBean.getStream().getBanner(), liveCover);
                    } else {
                        liveCover.setVisibility(View.GONE);
                    }

                    if (customMassageBean.getStream().getTitle() != null){
                        liveTitle.setText(customMassageBean.getStream().getTitle());
                    }

                    if (customMassageBean.getStream().getContent() != null){
                        liveDesc.setText(customMassageBean.getStream().getContent());
                    }
                }

                containerLayout.setOnClickListener(new MessageClickHandler(customMassageBean, context, 0));
                break;
        }
    }

}
