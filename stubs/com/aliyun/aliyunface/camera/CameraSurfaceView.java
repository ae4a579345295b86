// Stand-in for Aliyun face verification's CameraSurfaceView: the preview surface, the camera driving it, and the shared torch switch.
package com.aliyun.aliyunface.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {
    public static final Torch d = new Torch();
    private Object cameraInterface;

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The camera controller given to this view, as the caller's type. */
    @SuppressWarnings("unchecked")
    public <T> T getCameraInterface() {
        return (T) cameraInterface;
    }

    public void setCameraInterface(Object cameraInterface) {
        this.cameraInterface = cameraInterface;
    }

    /** The torch of the open camera: t() turns it on, l() off. */
    public static class Torch {
        public Camera camera;
        public boolean on;

        public void t() {
            set(true);
        }

        public void l() {
            set(false);
        }

        private void set(boolean on) {
            this.on = on;
            if (camera != null) {
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(p);
            }
        }
    }
}
