/*
 * Button handler for MinorRestrictDialog. Action 0 uses the dialog's context to open
 * NonageActivity with the extra "type" set to 0, then dismisses. Action 1, or any other value,
 * only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mitezo.ui.activity.NonageActivity;

public final class MinorDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MinorRestrictDialog dialog;

    public MinorDialogClickListener(MinorRestrictDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Context context = dialog.getContext();
                Intent intent = new Intent(context, NonageActivity.class);
                intent.putExtra("type", 0);
                context.startActivity(intent);
                dialog.dismiss();
                break;
            case 1:
            default:
                dialog.dismiss();
                break;
        }
    }
}
