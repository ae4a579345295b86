/*
 * Shows the user agreement and privacy notice, turning two ranges of the notice text into colored
 * links that open the agreement and privacy pages in BrowserActivity. initView inflates the layout
 * and wires two buttons. The confirm button dismisses the dialog and then calls listener.onSubmit.
 * The cancel button gets an ActionClickListener. show() rebuilds the styled text on each call and
 * turns off closing by touches outside the dialog.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.mitezo.R;
import com.mitezo.ui.activity.ActionClickListener;
import com.mitezo.ui.activity.BrowserActivity;

/**
 * 提示用户协议和隐私政策
 */
public final class PrivacyDialog extends CommonDialog {
    public static final int DEFAULT_FLAG = 0;

    public TextView messageView;

    public PrivacyDialog(Context context) {
        super(context);
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);

        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);

        messageView = rootView.findViewById(R.id.dialog_message_content);

        TextView button = rootView.findViewById(R.id.dialog_message_button);
        // The dialog is dismissed before the listener is told. It collects no input, so both
        // arguments are null.
        button.setOnClickListener(v -> {
            dismiss();
            listener.onSubmit(null, null);
        });

        TextView btn = rootView.findViewById(R.id.dialog_message_order_cancel);
        btn.setOnClickListener(new ActionClickListener(1));
        horizontalMargin = 200;
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        // Set before showDialog, so a tap outside the dialog does not close it.
        canceledOnTouchOutside = false;

        // The span offsets below index into this exact string. Any edit to the text before or
        // inside the linked names moves them, and the offsets must be changed to match.
        String sign = "感谢您选择星河乐园APP！当您使用我们的产品或服务时，我们会收集和使用您的相关信息。在使用我们的产品或服务前，请您务必仔细阅读《用户协议》和《隐私政策》，并确认了解我们对您个人信息的处理规则，如您同意，请点击“同意”开始使用我的产品和服务 \n" +
                "我们将按照法律法规要求，采取严格的安全保护措施，尽全力保护您的个人信息安全。\n" +
                "在您同意App隐私政策后，我们将进行集成SDK的初始化工作，会收集您的androidId、Mac地址、IMEI、IMSI和应用安装列表，以保障App正常数据统计和安全风控。" +
                "为方便您查阅，在登录APP后，可以在我的-设置-关于我们 中查看完整版的隐私政策;\n";
        SpannableString ss = new SpannableString(sign);
        // Each link turns off the default underline, leaving the color span as the only marker. A
        // click opens the document page in BrowserActivity with a page title.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserActivity.start(context, "https://app-site.example/agreement.html", "用户服务协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BrowserActivity.start(context, "https://app-site.example/privacy.html", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ForegroundColorSpan span1 = new ForegroundColorSpan(ColorUtils.getColor(R.color.button_color));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ColorUtils.getColor(R.color.button_color));
        // The color spans and click spans share the same end-exclusive ranges, 63 to 68 and 70 to
        // 75, so each covers five characters.
        ss.setSpan(span1, 63, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(span2, 70, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan1, 63, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan2, 70, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for ClickableSpan clicks to be delivered. Without it the
        // ranges would be colored but would not respond to taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(ss);

        // The text is rebuilt on every show() call, but showDialog runs only if the dialog is not
        // already visible.
        if (!isShowing()) showDialog(2, rootView);
    }
}
