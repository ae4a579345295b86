/*
 * Builds a hidden FrameLayout container that fills the host page's root layout. hide() clears and
 * hides the text view and hides the button when they have been set, then hides the container, so
 * it can run before they exist.
 */
package t9;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import o9.HostPage;

public final class LoadingOverlay {
    public final Activity activity;
    public Button button;
    public final FrameLayout container;
    public ProgressBar progressBar;
    public TextView textView;
    public Toast toast;

    public LoadingOverlay(Activity activity, HostPage hostPage) {
        this.activity = activity;
        this.container = new FrameLayout(activity);
        // -1 is MATCH_PARENT, so the container covers the whole root layout in both directions.
        hostPage.rootLayout.addView(this.container, new FrameLayout.LayoutParams(-1, -1));
        hide();
    }

    public void hide() {
        if (this.textView != null) {
            this.textView.setText("");
            this.textView.setVisibility(View.INVISIBLE);
        }
        View button = this.button;
        if (button != null) {
            button.setVisibility(View.INVISIBLE);
        }
        // INVISIBLE keeps the container's space in the layout, unlike GONE.
        this.container.setVisibility(View.INVISIBLE);
    }
}
