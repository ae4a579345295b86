/*
 * Covers the game page with a black screen while it loads, showing a 64dp image above a percentage
 * text in the center; setProgress updates the text and removes the cover from layout once progress
 * reaches 100.
 */
package loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Covers the game page while it loads: the game's icon and the load percentage; hides itself at 100.
 */
public final class CFGLoadingView extends FrameLayout {
    public final ImageView loadingImage;
    public final TextView progressText;

    public CFGLoadingView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        // Clickable so that taps do not reach the views underneath while it shows.
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        // 64dp converted to pixels; at density 3.0 this is 192 px.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        loadingImage = new ImageView(context);
        box.addView(loadingImage, new LinearLayout.LayoutParams(size, size));
        progressText = new TextView(context);
        progressText.setTextColor(Color.WHITE);
        progressText.setText("0%");
        box.addView(progressText);
        addView(box, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setProgress(int progress) {
        progressText.setText(progress + "%");
        // Any value of 100 or more hides the view; a later lower value updates the text but does
        // not show it again.
        if (progress >= 100) {
            setVisibility(GONE);
        }
    }
}
