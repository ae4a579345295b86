/*
 * Shows the coins a daily sign-in awarded and closes when its content area is tapped. The view
 * binding is built in initView, and show reads it, so initView has to run before show. The
 * layout's root must be a FrameLayout, because initView casts it to one. A tap outside the dialog
 * also closes it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitezo.R;
import com.mitezo.databinding.DialogSignInNextBinding;
import com.mitezo.mvp.model.DailySignBean;
import com.mitezo.ui.dialog.CommonDialog;

/**
 * Shown after a successful daily sign-in, with the coins it awarded.
 */
public final class SignInSuccessDialog extends CommonDialog {

    public DialogSignInNextBinding binding;
    public final DailySignBean bean;

    public SignInSuccessDialog(Context context, DailySignBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        // The cast below fails with a ClassCastException if the layout's root or any of the three
        // looked-up views has a different type.
        View view = getLayoutInflater().inflate(R.layout.dialog_sign_in_next, null, false);
        binding = new DialogSignInNextBinding((FrameLayout) view, (RelativeLayout) view.findViewById(R.id.relativeLayout),
                (ImageView) view.findViewById(R.id.imageView), (TextView) view.findViewById(R.id.textView));
        rootView = binding.getRoot();
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        canceledOnTouchOutside = true;
        // Calling show again on an open dialog only refreshes the text and the click listener.
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        // An award of 20 coins shows as "+20".
        binding.textView.setText("+" + bean.getAwardCoin());
        binding.relativeLayout.setOnClickListener(v -> dismiss());
    }
}
