package floatview;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Parameters of the float window: its content view, the content's layout params and the gravity it sits at.
 */
public final class FloatParams {

    public final View view;

    public final FrameLayout.LayoutParams layoutParams;

    public final int gravity;

    public FloatParams(View view, FrameLayout.LayoutParams layoutParams, int gravity) {
        this.view = view;
        this.layoutParams = layoutParams;
        this.gravity = gravity;
    }
}
