/*
 * Adds a FloatView to an activity's content frame and records the activity, frame and view it
 * used. show is synchronized, and it does nothing while visible is true, so only one view is
 * added.
 */
package floatview;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Shows the float window in an activity's content frame and keeps what dismissFloatWindow takes down.
 */
public final class FloatController {

    public final FloatDefaults defaults = FloatDefaults.InstanceHolder.INSTANCE;

    public boolean visible;

    public FloatView floatView;

    public FrameLayout frameLayout;

    public Activity activity;

    public synchronized void show(Activity activity, FloatParams params) {
        // Once shown, later calls are ignored, even for a different activity.
        if (visible) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        FloatView view = new FloatView(activity, params);
        FloatParams last = defaults.params;
        // Gravity saved in the shared defaults wins over the new params. With saved gravity TOP
        // and new BOTTOM, the view is placed at TOP.
        int gravity = last != null ? last.gravity : params.gravity;
        content.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        this.activity = activity;
        this.frameLayout = content;
        this.floatView = view;
        this.visible = true;
    }
}
