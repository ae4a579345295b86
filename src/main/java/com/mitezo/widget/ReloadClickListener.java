/*
 * Click handler for a LoadingLayout that forwards the clicked view to the layout's reloadListener.
 * The field is read at click time, so a listener set later still gets clicks, and with none set a
 * click has no effect.
 */
package com.mitezo.widget;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final LoadingLayout layout;

    public ReloadClickListener(LoadingLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        if (this.layout.reloadListener != null) {
            this.layout.reloadListener.onReload(v);
        }
    }
}
