/*
 * A FrameLayout that holds the content view from its FloatParams and forwards taps on itself to a
 * listener that can be set later.
 */
package floatview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The float window's view: holds the content view of its parameters and tells its listener when tapped.
 */
public final class FloatView extends FrameLayout implements FloatHost {

    private final FloatParams params;

    private FloatViewListener listener;

    public FloatView(Context context, FloatParams params) {
        super(context);
        this.params = params;
        // A view with a parent cannot be added again (addView throws), so the content is first
        // detached from any earlier container.
        if (params.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) params.view.getParent()).removeView(params.view);
        }
        addView(params.view, params.layoutParams);
        setOnClickListener(v -> {
            // A tap before a listener is set is ignored; otherwise it calls onShow.
            if (listener != null) {
                listener.onShow();
            }
        });
    }

    @Override
    public FloatParams getParams() {
        return params;
    }

    @Override
    public void setFloatViewListener(FloatViewListener listener) {
        this.listener = listener;
    }
}
