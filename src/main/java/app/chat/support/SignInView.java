package app.chat.support;

import android.view.View;

/**
 * A screen that shows a view handed to it in its withdrawal area.
 */
public interface SignInView {
    void withdrawalView(View view);
}
