/*
 * Clickable text span on the login screen that opens the privacy policy page in BrowserActivity
 * with a fixed title when tapped.
 */
package com.mitezo.ui.activity;

import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mitezo.R;
import com.mitezo.widget.LinkClickSpan;

/**
 * 登录页隐私政策链接
 */
public final class PrivacyPolicyClickableSpan extends LinkClickSpan {
    public final LoginActivity activity;

    public PrivacyPolicyClickableSpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(@NonNull View view) {
            BrowserActivity.start(activity, "https://voiceapp.example/privacy.html", "隐私政策");
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Colours the link with colorBlue and turns off underlining; because the base
        // updateDrawState is not called, only these two settings apply.
        paint.setColor(ContextCompat.getColor(activity, R.color.colorBlue));
        paint.setUnderlineText(false);
    }
}
