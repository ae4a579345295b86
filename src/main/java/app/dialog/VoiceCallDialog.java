/*
 * Call-control popup for VoiceActivity that inflates its layout by hand and checks that the
 * required child views exist. initView checks four ids in order and throws a NullPointerException
 * naming the first one that is missing. When all four are present, it adopts the layout as
 * rootView, sets a side margin of 140 and wires the stop view. show turns off outside-tap
 * cancelling and displays the popup once.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitezo.R;
import com.mitezo.ui.activity.room.VoiceActivity;
import com.mitezo.ui.dialog.CommonDialog;

public final class VoiceCallDialog extends CommonDialog {
    public static final int OFFSET_X = 0;

    public VoiceCallDialog(VoiceActivity activity) {
        super(activity);
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_voice_call, null, false);
        // missingId always holds the id being checked, so the throw names the first absent view.
        // For example, if tv_stop and tv_closemic exist but tv_service does not, missingId ends at
        // tv_service.
        int missingId = R.id.tv_stop;
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_stop);
        if (textView != null) {
            missingId = R.id.tv_closemic;
            if (ViewBindings.findChildViewById(view, R.id.tv_closemic) != null) {
                missingId = R.id.tv_service;
                if (ViewBindings.findChildViewById(view, R.id.tv_service) != null) {
                    missingId = R.id.tv_title;
                    if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                        // The cast requires the layout root to be a ConstraintLayout.
                        rootView = (ConstraintLayout) view;
                        horizontalMargin = 140;
                        textView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 9));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
