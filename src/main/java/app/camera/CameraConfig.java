/*
 * Holds a mutable static size limit, shared process-wide, starting at 800.
 */
package app.camera;

public final class CameraConfig {
    public static int maxSize = 800;
}
