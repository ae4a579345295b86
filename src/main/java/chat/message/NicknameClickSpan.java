/*
 * Paints the nickname segment of an apply-mic row in the colorAccent color with no underline,
 * resolving the color through the owning ApplyMicProvider's context.
 */
package chat.message;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mitezo.R;

public class NicknameClickSpan extends ClickableSpan {
    public final ApplyMicProvider host;

    public NicknameClickSpan(ApplyMicProvider host) {
        this.host = host;
    }

    @Override
    public void onClick(@NonNull View widget) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The color is looked up on every draw, so host.getContext() must return a usable context
        // whenever the span is drawn.
        int color = ContextCompat.getColor(host.getContext(), R.color.colorAccent);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
