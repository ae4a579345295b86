/*
 * Popup that sets no attributes and, once its views are set up, hands the root view to an optional
 * SelectionListener.
 */
package app.popup3;

import android.view.View;

public final class BackgroundPopup extends BasePopup {
	public SelectionListener listener;

	@Override
	public final void initAttributes() {
	}

	@Override
	public final void initViews(View view, BasePopup basePopup) {
		BackgroundPopup popup = (BackgroundPopup) basePopup;
		if (listener != null) {
			listener.onSelected(view);
		}
	}


	public interface SelectionListener {
		void onSelected(View view);
	}
}
