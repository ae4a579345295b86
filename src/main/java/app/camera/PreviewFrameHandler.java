/*
 * Wraps each non-null preview buffer in a CameraData without copying and passes it to the
 * controller's CameraListener.
 */
package app.camera;

import android.hardware.Camera;

import java.nio.ByteBuffer;

public final class PreviewFrameHandler implements Camera.PreviewCallback {
    public final DefaultCameraController handler;

    public PreviewFrameHandler(DefaultCameraController handler) {
        this.handler = handler;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        if (data != null) {
            DefaultCameraController controller = this.handler;
            // Listener and sizes are read from the controller on every frame, so changes there
            // apply from the next frame on; with no listener set the frame is dropped.
            CameraListener listener = controller.cameraListener;
            int color = controller.colorWidth;
            if (listener != null) {
                CameraData frame = new CameraData(ByteBuffer.wrap(data), color, controller.colorHeight, controller.previewWidth, controller.previewHeight);
                listener.onFrame(frame);
            }
        }
    }
}
