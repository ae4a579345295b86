package widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The loading indicator a request shows while it runs: a dialog holding a progress spinner.
 */
public final class LoadingDialog {
    public Dialog dialog;

    public void show(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
    }
}
