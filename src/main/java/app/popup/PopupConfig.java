/*
 * Display and dismissal options for one popup: listener, target view, touch point and a set of
 * boolean switches. Fields declared final are fixed defaults; the rest may be changed per popup.
 */
package app.popup;

import android.graphics.PointF;
import android.view.View;

import listener.PopupListener;

public final class PopupConfig {
    public PopupListener popupInfo;

    /**
     * These are boxed Booleans. Assigning null and later reading one as a primitive throws
     * NullPointerException on unboxing.
     */
    public Boolean autoDismiss = true, enabled = true;
    public final Boolean hasShadow =true, hasAnimation =true,hasStatusBar =false;
    public View targetView;
    public PointF touchPoint;
    /**
     * The ratio is fixed at 15 for every instance.
     */
    public final float maxHeightRatio = 15;
    public final Boolean
            hasTitle =false, hasFocus =true,
            hasBlur = false, hasDrag =true,hasClip =true,
            hasStroke=true;
    public final boolean dismissOnBack = true;
    public final boolean dismissOnTouch = true;

    public boolean isShowing = false;
    public Boolean dismissOnTouchOutside = true, dismissOnBackPressed = true;
    public boolean destroyOnDismiss, centerHorizontal, hasNavigationBar = true;
}
