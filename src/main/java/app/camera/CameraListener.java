/*
 * Receives camera open, close, error, focus-point and per-frame events.
 */
package app.camera;

public interface CameraListener {
    void onOpened();

    void onFrame(CameraData data);

    void onClosed();

    void onFocusPointChanged(double x, double y);

    void onError();
}
