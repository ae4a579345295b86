/*
 * Binds a row for a user entering or leaving a room. The shared parts come first: the nickname
 * with a host badge, the wealth label, the VIP badge and an optional title image. Type 1 then
 * selects the enter wording, which varies with the bubble decoration and last week's room rank;
 * any other type gives a plain leave line. Both branches load the avatar and a nine-patch bubble
 * background only while the Activity behind getContext is alive. Server strings pass through
 * htmlText before they are placed in Html.fromHtml markup.
 */
package chat.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MessageClickListener;
import com.mitezo.R;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.MessageBaseBean;

import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import app.chat.support.NinePatchHelper;
import chat.provider.BaseItemProvider;

public class RoomEnterProvider extends BaseItemProvider {


    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, Object data) {
        final MessageBaseBean item = (MessageBaseBean) data;

        helper.setText(R.id.tv_msg_user_nickname, NicknameFormatter.format(item.getBaseMessageBean().userNickname));

        TextView nick = (TextView)helper.getView(R.id.tv_msg_user_nickname);
        // The badge is cleared explicitly for non-hosts and anonymous senders because a reused
        // view may still carry it from an earlier row.
        if (!item.getBaseMessageBean().isHost || item.getBaseMessageBean().anonymity) {
            nick.setCompoundDrawables(null,null,null,null);
        }else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.host);
            // setCompoundDrawables uses the drawable's bounds as they are, so without setBounds
            // the badge would have zero size and not appear.
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
            nick.setCompoundDrawables(drawable,null,null,null);
            nick.setCompoundDrawablePadding(ConvertUtils.dp2px(3.0F));
        }

        helper.setText(R.id.tv_message_recharge, "财：" + item.getBaseMessageBean().userWealth);
        if (item.getBaseMessageBean().userIsVip) {
            if (item.getBaseMessageBean().userVipLevel == 0) {
                helper.setText(R.id.tv_vip_level, "VIP ");
            } else {
                helper.setText(R.id.tv_vip_level, "VIP " + item.getBaseMessageBean().userVipLevel);
            }

        }

        // tv_message_sys is hidden in every row of this type.
        helper.setGone(R.id.tv_message_sys, true);

        // The title shows only when both myTitleInUse and its image URL are present; otherwise the
        // view is hidden so a reused row does not keep an old title.
        if (item.getBaseMessageBean().myTitleInUse != null && item.getBaseMessageBean().myTitleInUse.getImageUrl() != null) {
            helper.getView(R.id.user_title).setVisibility(View.VISIBLE);
            ImageLoader2.loadUrlWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.user_title), item.getBaseMessageBean().myTitleInUse.getImageUrl(), R.drawable.meet_bg);
        } else {
            helper.getView(R.id.user_title).setVisibility(View.GONE);
        }
        TextView textView = helper.getView(R.id.tv_message_text);
        helper.getView(R.id.tv_vip_level).setVisibility(item.getBaseMessageBean().userIsVip ? View.VISIBLE : View.GONE);
        TextView tvFollow = helper.getView(R.id.tv_message_follow);
        // Type 1 selects the enter wording and any other value selects the leave wording; intValue
        // is called directly, so type must be non-null here.
        if (item.getBaseMessageBean().type.intValue() == 1) {
            if (item.getBaseMessageBean().bubble == null) {
                textView.setText(NicknameFormatter.format(item.getBaseMessageBean().userNickname) + " 进入房间");
            } else {
                // Without a decoration in use, the rank is mentioned only when roomRank is above
                // 0, and in that case the nickname is left out. With rank 3 and fontColor #FF0000
                // the line reads 本房间上周<font color='#FF0000'>top3</font> 进入房间 (top 3 of this room
                // last week, entered the room).
                if (item.getBaseMessageBean().bubble.MyDecorationsInUse == null || item.getBaseMessageBean().bubble.MyDecorationsInUse.isEmpty()) {

                    if (item.getBaseMessageBean().roomRank > 0) {
                        textView.setText(Html.fromHtml("本房间上周<font color = '" + htmlText(item.getBaseMessageBean().bubble.fontColor) + "'>" + "top" + item.getBaseMessageBean().roomRank + "</font> 进入房间"));
                    } else {
                        textView.setText(NicknameFormatter.format(item.getBaseMessageBean().userNickname) + " 进入房间");
                    }

                } else {
                    // With a decoration, the first entry of MyDecorationsInUse supplies the
                    // colored name shown after 乘着 (riding). A rank above 0 adds the top-N prefix
                    // and a tab before the nickname.
                    if (item.getBaseMessageBean().roomRank > 0) {
                        textView.setText(Html.fromHtml("本房间上周<font color = '" + htmlText(item.getBaseMessageBean().bubble.fontColor) + "'>" + "top" + item.getBaseMessageBean().roomRank + "</font>" + "\t" + htmlText(NicknameFormatter.format(item.getBaseMessageBean().userNickname)) + "乘着<font color = '" + htmlText(item.getBaseMessageBean().bubble.MyDecorationsInUse.get(0).FontColor) + "'>" + htmlText(item.getBaseMessageBean().bubble.MyDecorationsInUse.get(0).Name) + "</font>进入房间"));
                    } else {
                        textView.setText(Html.fromHtml(htmlText(NicknameFormatter.format(item.getBaseMessageBean().userNickname)) + "乘着<font color = '" + htmlText(item.getBaseMessageBean().bubble.MyDecorationsInUse.get(0).FontColor) + "'>" + htmlText(item.getBaseMessageBean().bubble.MyDecorationsInUse.get(0).Name) + "</font>进入房间"));
                    }
                }
            }

            // Only load images while the host activity is still alive
            Activity activity = (Activity) getContext();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                ImageLoader2.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getBaseMessageBean().userAvatar, R.drawable.meet_bg);
                // A missing bubble or chatBubbleId clears the background, so a reused row does not
                // keep the previous sender's bubble.
                if (item.getBaseMessageBean().bubble == null || item.getBaseMessageBean().bubble.chatBubbleId == null) {
                    (helper.getView(R.id.ll_layout)).setBackground(null);
                } else {
                    NinePatchHelper.setNinePatchFromFile(getContext(), helper.getView(R.id.ll_layout), item.getBaseMessageBean().bubble.chatBubbleId);
                }
            }
            // The follow button is hidden on the viewer's own messages, matched by comparing
            // userId with the current user in UserInfoEntity, and whenever isBubbleMap is set;
            // userId must be non-null.
            if (item.getBaseMessageBean().userId.equals(UserInfoEntity.getInstance().getUserId()) || item.getBaseMessageBean().isBubbleMap) {
                tvFollow.setVisibility(View.GONE);
            } else {
                tvFollow.setVisibility(View.VISIBLE);
            }
            // The listener is attached even when the button is hidden and receives both the
            // message item and the button.
            tvFollow.setOnClickListener(new MessageClickListener(3, item, tvFollow));
        } else {
            tvFollow.setVisibility(View.GONE);
            // The leave line reads "nickname :离开房间" (left the room), and the follow button is
            // always hidden.
            textView.setText(NicknameFormatter.format(item.getBaseMessageBean().userNickname) + " :离开房间");
            (helper.getView(R.id.ll_layout)).setBackground(null);
            // The background has just been cleared; the sender's bubble replaces it only if the
            // Activity is alive and a chatBubbleId is set.
            Activity activity = (Activity) getContext();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                ImageLoader2.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getBaseMessageBean().userAvatar, R.drawable.meet_bg);
                if (item.getBaseMessageBean().bubble == null || item.getBaseMessageBean().bubble.chatBubbleId == null) {
                    (helper.getView(R.id.ll_layout)).setBackground(null);
                } else {
                    NinePatchHelper.setNinePatchFromFile(getContext(), helper.getView(R.id.ll_layout), item.getBaseMessageBean().bubble.chatBubbleId);
                }
            }
        }
    }

    /**
     * String.valueOf turns null into the text "null" instead of throwing. For example, "<b>"
     * becomes "&lt;b&gt;".
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public int getItemType() {
        return 30;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_room_enter;
    }
}
