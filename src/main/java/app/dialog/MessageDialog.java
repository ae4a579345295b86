/*
 * Dialog built from the dialog_ranking_list layout, with a click handler on second_text_view. show
 * clears canceledOnTouchOutside before showing. Both show and dismiss pass rootView to the base
 * class with code 2.
 */
package app.dialog;

import com.mitezo.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.mitezo.ui.dialog.CommonDialog;

/**
 * 消息对话框
 */
public final class MessageDialog extends CommonDialog {
    public static final int ZERO = 0;

    public MessageDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        LayoutInflater layoutInflater = getLayoutInflater();
        int viewId = R.layout.dialog_ranking_list;
        final ViewGroup viewGroupRoot = null;
        // Inflated with no parent and attachToRoot false, so the layout root comes back on its own
        // and can serve as rootView.
        View view = layoutInflater.inflate(viewId, viewGroupRoot, false);
        viewId = R.id.second_text_view;

        TextView foundView = ViewBindings.findChildViewById(view, viewId);
        // A missing second_text_view fails here with its resource name in the message, instead of
        // a bare NullPointerException at setOnClickListener.
        if (foundView == null) {
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView confirmView = foundView;
        // The cast requires the layout's root to be a FrameLayout. Any other root type throws
        // ClassCastException.
        rootView = (FrameLayout)(view);
        confirmView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 14));
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        canceledOnTouchOutside = false;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
    }
}
