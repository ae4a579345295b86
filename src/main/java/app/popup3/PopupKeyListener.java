/*
 * Closes the popup's window when the back key reaches the view and consumes that key; every other
 * key passes through unhandled.
 */
package app.popup3;

import android.view.KeyEvent;
import android.view.View;

public final class PopupKeyListener implements View.OnKeyListener {
	public final BasePopup popup;

	public PopupKeyListener(BasePopup popup) {
		this.popup = popup;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			popup.popupWindow.dismiss();
			return true;
		}
		return false;
	}
}
