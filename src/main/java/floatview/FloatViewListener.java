/*
 * Show and hide callbacks must be implemented; onMove defaults to nothing.
 */
package floatview;

/**
 * 描 述：FloatView Listener
 */
public abstract class FloatViewListener {

    public abstract void onShow();

    public abstract void onHide();

    public void onMove() {
    }
}
