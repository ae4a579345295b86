/*
 * Clickable text span tied to a TaskCompleteDialog. Tapping it routes through ActionRouter to the
 * "my_bill" destination, using the dialog's context. It draws in the main color without an
 * underline.
 */
package app.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.chat.support.ActionRouter;
import com.blankj.utilcode.util.ColorUtils;
import com.mitezo.R;

public final class BillLinkSpan extends ClickableSpan {
    public final TaskCompleteDialog owner;

    public BillLinkSpan(TaskCompleteDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(@NonNull View widget) {
        Context context = owner.getContext();
        ActionRouter.route(context, "my_bill", null);
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        // Replaces the default link styling without calling super, so the platform link color and
        // underline are not applied.
        int color = ColorUtils.getColor(R.color.main);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
