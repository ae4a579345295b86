package face.ui.listeners;

import android.graphics.Bitmap;

import app.camera.ResultCallback;

/**
 * Receives the photo the camera took, or null when it could not be decoded.
 */
public interface PhotoListener extends ResultCallback {
    void onPhotoTaken(Bitmap bitmap);
}
