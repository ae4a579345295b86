/*
 * Runs after the anchor's next global layout: it unregisters itself, copies the anchor's measured
 * size into the popup and clears needsLayout. If the window is showing and updateOnLayout is set,
 * it also moves and resizes the window using the popup's gravity and offset fields.
 */
package app.popup3;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final BasePopup popup;

	public PopupLayoutListener(BasePopup popup) {
		this.popup = popup;
	}

	@Override
	public final void onGlobalLayout() {
		// Removing itself first means later layout passes do not repeat this sizing or reposition
		// the window again.
		popup.getAnchorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
		popup.width = popup.getAnchorView().getWidth();
		popup.height = popup.getAnchorView().getHeight();
		popup.needsLayout = false;

		boolean showing = false;
		if (popup.popupWindow != null) {
			showing = (popup.popupWindow.isShowing());
		}

		if (showing && popup.updateOnLayout) {
			int mWidth = popup.width;
			int mHeight = popup.height;
			View mAnchorView = popup.anchorView;
			int mYGravity = popup.yGravity;
			int mXGravity = popup.xGravity;
			int mXOffset = popup.xOffset;
			int mYOffset = popup.yOffset;
			if (popup.popupWindow != null) {
				int x = BasePopup.calculateX(mXGravity, mWidth, mXOffset, mAnchorView);
				int y = BasePopup.calculateY(mYGravity, mHeight, mYOffset, mAnchorView);
				popup.popupWindow.update(mAnchorView, x, y, mWidth, mHeight);
			}
		}
	}
}
