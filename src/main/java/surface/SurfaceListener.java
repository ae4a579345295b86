/*
 * Callback contract for a Surface's lifecycle: becoming available, resizing to a new width and
 * height, destruction and updates.
 */
package surface;

import android.view.Surface;

public interface SurfaceListener {

    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
