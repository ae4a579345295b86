/*
 * Drives one android.hardware.Camera through its lifecycle for the face and ID-card screens. init
 * records the context and an optional camera id. startCapture opens that camera, reads its
 * orientation, facing and preview size, registers the preview handler, tells the listener and
 * starts the preview. Preview goes into whichever surface setPreviewDisplay supplied, and the two
 * calls may come in either order. release, reached from stopCapture, destroy, close and
 * switchCamera, tears the camera down and nulls the field so startCapture can open it again. Open
 * and preview failures go to the listener's onError instead of being thrown.
 */
package app.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.aliyun.aliyunface.config.DeviceSetting;

import face.ui.listeners.PhotoListener;

/**
 * The face and ID-card camera on android.hardware.Camera: opens the front (or chosen) camera,
 * previews into the given surface, hands preview frames to the listener and photos to the
 * picture callback.
 */
public final class DefaultCameraController implements CameraController {
    /**
     * Null while no camera is open; the methods that use it check for null first, so repeated
     * start, stop and release calls do nothing harmful.
     */
    public Camera camera;
    /**
     * Id handed to Camera.open; starts as the front-facing constant, is replaced by DeviceSetting
     * in init and is toggled by switchCamera.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Refreshed from CameraInfo on each open; computeRotation picks its formula by this value.
     */
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    public int cameraOrientation;
    public int displayOrientation;
    public int rotation;
    public CameraListener cameraListener;
    /**
     * The colour and preview sizes are both copied from the same preview size and stay 0 if the
     * parameters report none.
     */
    public int colorWidth;
    public int colorHeight;
    public int previewWidth;
    public int previewHeight;
    private Context context;
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture.OnFrameAvailableListener frameListener;
    private PhotoListener pictureCallback;

    @Override
    public void init(Context context, boolean supportFocus, boolean ageDialog, DeviceSetting setting) {
        this.context = context;
        // A null setting keeps the current cameraId.
        if (setting != null) {
            cameraId = setting.cameraId;
        }
    }

    @Override
    public void setFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener) {
        this.frameListener = listener;
    }

    @Override
    public void startCapture() {
        // An open camera is kept as is, so a second call neither reopens it nor notifies the
        // listener again.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            camera = null;
        }
        // Covers both a thrown RuntimeException and a null return; the listener hears onError and
        // no preview starts.
        if (camera == null) {
            if (cameraListener != null) {
                cameraListener.onError();
            }
            return;
        }
        // Facing must be stored before computeRotation runs, because the rotation formula depends
        // on it.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        cameraOrientation = info.orientation;
        cameraFacing = info.facing;
        displayOrientation = computeRotation(cameraOrientation);
        camera.setDisplayOrientation(displayOrientation);
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size != null) {
            colorWidth = size.width;
            colorHeight = size.height;
            previewWidth = size.width;
            previewHeight = size.height;
        }
        camera.setPreviewCallback(new PreviewFrameHandler(this));
        if (cameraListener != null) {
            cameraListener.onOpened();
        }
        // With no surface holder yet, preview starts without a display; a later setPreviewDisplay
        // attaches one and restarts it.
        startPreview();
    }

    /** Degrees to turn the camera image so it stands upright on the current display. */
    public int computeRotation(int orientation) {
        int degrees = 0;
        // Without a context the display rotation counts as 0.
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
            }
        }
        // Front camera, mirrored: sensor 270 with display rotation 90 gives (360 - 0) % 360 = 0;
        // with rotation 0 it gives 90.
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (orientation + degrees) % 360) % 360;
        }
        // Back camera: sensor 90 with display rotation 90 gives (90 - 90 + 360) % 360 = 0.
        return (orientation - degrees + 360) % 360;
    }

    @Override
    public void pause() {
        stopPreview();
    }

    @Override
    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    @Override
    public void startPreview() {
        if (camera == null) {
            return;
        }
        // A failure to attach the surface or start the preview only reports onError; the camera
        // stays open.
        try {
            if (surfaceHolder != null) {
                camera.setPreviewDisplay(surfaceHolder);
            }
            camera.startPreview();
        } catch (Exception e) {
            if (cameraListener != null) {
                cameraListener.onError();
            }
        }
    }

    @Override
    public void resume() {
        startPreview();
    }

    @Override
    public void destroy() {
        release();
    }

    @Override
    public void stopCapture() {
        release();
    }

    @Override
    public Camera getCamera() {
        return camera;
    }

    @Override
    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void switchCamera() {
        release();
        // Any id other than the front constant switches to front; release runs first, so the old
        // camera is freed before the other one opens.
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        startCapture();
    }

    @Override
    public void release() {
        if (camera == null) {
            return;
        }
        // The preview callback is cleared before stopping, so no frame reaches the handler of a
        // released camera.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        // onClosed fires only when a camera was actually open.
        if (cameraListener != null) {
            cameraListener.onClosed();
        }
    }

    @Override
    public void focus() {
        if (camera != null) {
            camera.autoFocus(null);
        }
    }

    @Override
    public int getCameraId() {
        return cameraId;
    }

    @Override
    public void close() {
        release();
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void setPictureCallback(PhotoListener capturer) {
        this.pictureCallback = capturer;
    }

    @Override
    public void takePicture() {
        // With no camera the callback gets null at once, so a waiting caller still hears back.
        if (camera == null) {
            if (pictureCallback != null) {
                pictureCallback.onPhotoTaken(null);
            }
            return;
        }
        camera.takePicture(null, null, new PhotoCallback(this, pictureCallback));
    }

    @Override
    public int getSensorOrientation() {
        // Sensor orientation from the last open; 0 before any open.
        return cameraOrientation;
    }

    @Override
    public int getDisplayOrientation() {
        return displayOrientation;
    }

    @Override
    public int getPreviewWidth() {
        return previewWidth;
    }

    @Override
    public int getPreviewHeight() {
        return previewHeight;
    }

    @Override
    public int getCameraFacing() {
        return cameraFacing;
    }
}
