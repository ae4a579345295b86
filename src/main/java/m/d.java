// The app's layout inflater (R8 name): the platform's phone inflater behaviour for a wrapped context.
package m;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Layout inflater that tries the widget, webkit and app packages for bare tag names before the
 * platform's default lookup.
 */
public final class d extends LayoutInflater {
    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app."};

    public d(LayoutInflater original, Context newContext) {
        super(original, newContext);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        // Clones keep this class, so inflaters made for other contexts keep the same name lookup.
        return new d(this, newContext);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        // For a tag such as "TextView" this tries android.widget.TextView first; a
        // ClassNotFoundException only moves on to the next prefix.
        for (String prefix : PREFIXES) {
            try {
                View view = createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException ignored) {
            }
        }
        // Reached when no prefix matches; falls back to the platform's default prefix handling.
        return super.onCreateView(name, attrs);
    }
}
