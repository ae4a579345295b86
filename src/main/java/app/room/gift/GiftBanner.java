/*
 * Shows one animated gift announcement. show() inflates a banner into the given container and
 * builds a styled line from giver name, gift name and count. It then slides the banner across over
 * 10 seconds and posts a callback with the same delay. A null message is replaced by placeholder
 * values. messageText and bannerLayout are overwritten on each call, so they describe only the
 * latest banner.
 */
package app.room.gift;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.support.NicknameFormatter;
import app.chat.support.ResultCallback;

import com.blankj.utilcode.util.ColorUtils;
import com.mitezo.R;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.ui.fragment.ViewClickHandler;

import extras.IntentExtras;

import java.util.ArrayList;

public final class GiftBanner {

    public SpannableString messageText;
    public ConstraintLayout bannerLayout;
    public final ArrayList spans = new ArrayList<>();

    /**
     * Two separate span objects are needed even with one colour, because setting the same span
     * object again on a Spannable moves it. Index 0 colours the name, index 1 the gift and count.
     */
    public GiftBanner() {

        spans.add(new ForegroundColorSpan(ColorUtils.getColor(R.color.sum)));


        spans.add(new ForegroundColorSpan(ColorUtils.getColor(R.color.sum)));
    }

    public final void show(Context context, android.os.Handler view, BaseMessageBean giftMessage, FrameLayout container, ResultCallback userProfileRequester) {
        if (giftMessage == null) {
            giftMessage = new BaseMessageBean();
            giftMessage.userNickname = "sada";
            giftMessage.giftName = "辣鸡";
            giftMessage.giftCount = 1;
        }

        // Inflating with the container as parent but without attaching gives the view the
        // container's layout params; addView then attaches it.
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.layout_gidt_banner, container, false);
        container.addView(inflatedView);

        bannerLayout = null;
        bannerLayout = inflatedView.findViewById(R.id.ipsum);

        TextView bannerText = inflatedView.findViewById(R.id.drinkellat);
        LinearLayout content = inflatedView.findViewById(R.id.nuncscelerisqueidconsequat);

        // The span offsets below assume the text is the name, the two characters 送出, the gift
        // name, x, the count, then the closing text. For a 3-character name, 4-character gift and
        // count 12, the name span is 0–3, the gift span 5–12 and the italic span 9–12, over x12.
        String displayName = NicknameFormatter.format(giftMessage.userNickname);

        // Giver name
        StringBuilder first = IntentExtras.newBuilder(displayName, "送出");

        // Gift name
        first.append(giftMessage.giftName).append("x");

        // Gift count and closing text
        messageText = new SpannableString(IntentExtras.appendCountAndText(first, giftMessage.giftCount, "快来围观。"));

        // Name token
        messageText.setSpan(spans.get(0), 0, displayName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Gift name and count token
        messageText.setSpan(spans.get(1), displayName.length() + 2,
                displayName.length() + 2 + giftMessage.giftName.length() + 1 +
                        String.valueOf(giftMessage.giftCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Gift count token
        messageText.setSpan(new StyleSpan(Typeface.ITALIC),
                displayName.length() + 2 + giftMessage.giftName.length(),
                displayName.length() + 2 + giftMessage.giftName.length() + 1 +
                        String.valueOf(giftMessage.giftCount).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        bannerText.setText(messageText);

        // Light up
        bannerLayout.setVisibility(View.VISIBLE);

        // Animate
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // The slide runs from one own-width right of the banner's place to one width left of it,
        // and lasts exactly as long as the delay posted below.
        animation.setDuration(10000L);
        bannerLayout.setAnimation(animation);

        view.postDelayed(new androidx.constraintlayout.motion.widget.a_2(18, this, container), 10000L);

        content.setOnClickListener(new ViewClickHandler(userProfileRequester, 10));
    }


}
