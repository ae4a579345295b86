/*
 * Paints the nickname segment of a mic-action row in a randomly picked color from
 * LoginChecker.colors, with no underline, and resolves the color resource through the owning
 * provider's context.
 */
package chat.message;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Random;

import app.chat.support.LoginChecker;

public class MicActionColorSpan extends ClickableSpan {
    public final MicActionProvider host;

    public MicActionColorSpan(MicActionProvider host) {
        this.host = host;
    }

    @Override
    public void onClick(@NonNull View widget) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // A new index from 0 to 6 is drawn on every call, so the nickname's color can change each
        // time the text is redrawn; LoginChecker.colors needs at least seven entries.
        Random random = new Random();
        int index = random.nextInt(7);
        int color = ContextCompat.getColor(host.getContext(), LoginChecker.colors[index]);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
