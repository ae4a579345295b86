/*
 * Builds a black overlay in code that covers the game while it loads. Its centred column holds,
 * from top to bottom, the tip text, the stage text and a retry button. LoadingListenerImpl is what
 * changes these views.
 */
package app.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lorveria.StatsHolder;

/**
 * Covers the game while it loads: the stage text, the progress and a retry button after a failure.
 */
public final class GameLoadingView extends FrameLayout {
    public static final String TAG = "SudMGP GameLoadingView";
    public final TextView stageText;
    public final TextView tipText;
    public final Button retryView;
    public StatsHolder holder;

    public GameLoadingView(Context context) {
        super(context);
        // The opaque black background hides the game until the overlay is made GONE.
        setBackgroundColor(Color.BLACK);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        tipText = new TextView(context);
        tipText.setTextColor(Color.WHITE);
        box.addView(tipText);
        stageText = new TextView(context);
        stageText.setTextColor(Color.WHITE);
        box.addView(stageText);
        retryView = new Button(context);
        retryView.setText("重试");
        // INVISIBLE still keeps the button's space in the layout, so the text above it does not
        // move when the button appears after a failure.
        retryView.setVisibility(View.INVISIBLE);
        box.addView(retryView);
        // WRAP_CONTENT together with CENTER keeps the column in the middle of the overlay,
        // whatever its size.
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
