/*
 * Turns the picture bytes from a still capture into a rotated Bitmap, hands it to the
 * PhotoListener, then restarts the owner's preview. The rotation comes from the owner's
 * cameraOrientation and is written back to the owner before decoding. Any exception, null data
 * included, makes the listener receive null instead.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import face.ui.listeners.PhotoListener;

public final class PhotoCallback implements Camera.PictureCallback {
    public final DefaultCameraController owner;
    public final ResultCallback callback;

    public PhotoCallback(DefaultCameraController controller, PhotoListener listener) {
        this.owner = controller;
        this.callback = listener;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        DefaultCameraController controller = this.owner;
        ResultCallback callback = this.callback;
        try {

            if (data == null) {
                throw new Exception("taken photo exception, image data null");
            }
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // The first decode only fills outWidth and outHeight, allocating no pixels.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, opt);
            int h = opt.outWidth;
            int v = h / 2;
            int j = opt.outHeight;
            int k = j / 2;
            // Find a power-of-two sample size for decoding
            int maxSize;
            // This holds only when neither dimension is positive, as when the bounds pass could
            // not read the image; decoding then uses sample size 1.
            if (j <= k && h <= v) {
                maxSize = 1;
            } else {
                // The targets v and k equal these halves, so the loop stops after one doubling
                // once either side is at least 2 pixels: 4000x3000 gives halves 2000 and 1500,
                // passes at 1, fails at 2, so inSampleSize is 2.
                int halfHeight = j / 2;
                int halfWidth = h / 2;
                for (maxSize = 1; halfHeight / maxSize >= k && halfWidth / maxSize >= v; maxSize *= 2) {
                }
            }
            opt.inSampleSize = maxSize;
            // The second decode reads the pixels at the chosen sample size.
            opt.inJustDecodeBounds = false;
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            int orientation = controller.computeRotation(controller.cameraOrientation);
            controller.rotation = orientation;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opt);

            // If the full decode yields null, the listener is not called, but preview still
            // restarts below.
            if (bitmap != null) {
                // Bitmap Rotation Display Angle
                Matrix matrix = new Matrix();
                matrix.setRotate(orientation);
                // Draws a rotated copy, then recycles the original (when it is a separate object) to free its pixels early.
                Bitmap newBitmap = Bitmap.createBitmap(bitmap,
                        0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                if (newBitmap != bitmap && bitmap.isRecycled() == false)
                    bitmap.recycle();
                bitmap = newBitmap;
                if (callback != null)
                    ((PhotoListener) callback).onPhotoTaken(bitmap);
            }
            // Preview is restarted only on this path; after an exception it stays stopped.
            controller.camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                ((PhotoListener) callback).onPhotoTaken(null);
        }
    }
}
