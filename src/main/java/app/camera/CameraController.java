/*
 * Declares what a camera backend offers: setup from a context and a DeviceSetting, control of
 * preview and capture, camera switching and focus, and queries for orientation, facing and preview
 * size. Callers register a CameraListener for open, close, error, focus and frame events, and a
 * PhotoListener that receives still pictures requested through takePicture.
 */
package app.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.aliyun.aliyunface.config.DeviceSetting;

import face.ui.listeners.PhotoListener;

public interface CameraController {
    void init(Context context, boolean supportFocus, boolean ageDialog, DeviceSetting setting);

    void setFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener);

    void startCapture();

    void pause();

    void setCameraListener(CameraListener cameraListener);

    void startPreview();

    void resume();

    void destroy();

    void stopCapture();

    Camera getCamera();

    void stopPreview();

    void switchCamera();

    void release();

    void focus();

    int getCameraId();

    void close();

    void setPreviewDisplay(SurfaceHolder surfaceHolder);

    void setPictureCallback(PhotoListener capturer);

    void takePicture();

    int getSensorOrientation();

    int getDisplayOrientation();

    int getPreviewWidth();

    int getPreviewHeight();

    int getCameraFacing();
}
