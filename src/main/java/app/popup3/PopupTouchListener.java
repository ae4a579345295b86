/*
 * Treats a touch-down outside the popup's width-by-height bounds, or an ACTION_OUTSIDE event, as
 * an outside touch and consumes it; only the touch-down case notifies outsideTouchCallback.
 */
package app.popup3;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public final class PopupTouchListener implements View.OnTouchListener {
	public final BasePopup popup;

	public PopupTouchListener(BasePopup basePopup) {
		this.popup = basePopup;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		// Coordinates are relative to the view, so with a width of 300 a touch-down at x = 300 or
		// x = -1 counts as outside.
		if (event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= popup.width || y < 0 || y >= popup.height)) {
			Log.d("EasyPopup", "onTouch outside:mWidth=" + popup.width + ",mHeight=" + popup.height);
			if (popup.outsideTouchCallback != null) {
				popup.outsideTouchCallback.onNext(true);
			}
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			Log.d("EasyPopup", "onTouch outside event:mWidth=" + popup.width + ",mHeight=" + popup.height);
			return true;
		} else {
			return false;
		}
	}
}
