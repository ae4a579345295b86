/*
 * Makes a stretch of text on the LoginActivity screen clickable. Tapping it opens the fixed
 * agreement page in BrowserActivity. When drawn, it takes the orange_FF6B35 color from the
 * activity's resources and turns the underline off.
 */
package com.mitezo.ui.activity;

import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mitezo.R;
import com.mitezo.widget.LinkClickSpan;

public final class AgreementClickSpan extends LinkClickSpan {

    public final LoginActivity activity;

    public AgreementClickSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View v) {
        BrowserActivity.start(activity, "https://app.example/agreement.html", "用户服务协议");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(activity, R.color.orange_FF6B35));
        ds.setUnderlineText(false);
    }
}
