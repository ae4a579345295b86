/*
 * Styles a span with a color drawn at random from the first seven entries of LoginChecker.colors,
 * without an underline; clicks are ignored.
 */
package chat.message;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Random;

import app.chat.support.LoginChecker;

public final class RandomColorSpan extends ClickableSpan {

    public final ModerationNoticeProvider provider;

    public RandomColorSpan(ModerationNoticeProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onClick(@NonNull View widget) {
        // 点击事件不处理
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        Random random = new Random();
        // nextInt(7) yields 0 to 6, so colors needs at least seven color resource ids; each
        // draw-state update makes a fresh pick.
        int index = random.nextInt(7);
        int color = LoginChecker.colors[index];
        ds.setColor(ContextCompat.getColor(provider.getContext(), color));
        ds.setUnderlineText(false);
    }

}
