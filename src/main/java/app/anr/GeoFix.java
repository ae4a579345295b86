/*
 * Holds one location fix and estimates the distance between two fixes with a flat-earth
 * approximation.
 */
package app.anr;

public final class GeoFix {
    public byte provider;
    public long fixTime;
    public long elapsedTime;
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    public float bearing;
    public float speed;

    public GeoFix() {
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.elapsedTime = 0L;
        this.altitude = 0.0;
        this.accuracy = 0.0F;
        this.bearing = 0.0F;
        this.speed = 0.0F;
    }

    public final double distanceTo(GeoFix other) {
        double distance = 0.0;
        // A null other gives 0.0.
        if (other != null) {
            double lon1 = this.longitude;
            double lat1 = this.latitude;
            double lon2 = other.longitude;
            double lat2 = other.latitude;
            // Earth radius interpolated by latitude between the polar and the equatorial radius
            double r = (90.0 - lat1) * 21412.0 / 90.0 + 6356725.0;
            // The longitude difference is shrunk by cos of lat1, so at the equator a degree counts
            // fully and near the poles almost nothing.
            double x = (lon2 * 0.01745329238474369 - lon1 * 0.01745329238474369) *
                    (Math.cos((3.1415927410125732 * lat1) / 180.0) * r);
            double y = (lat2 * 0.01745329238474369 -
                    lat1 * 0.01745329238474369) * r;
            // Square root of x² + y², the straight-line length in the projected plane.
            distance = Math.pow(y * y + x * x, 0.5);
        }
        return distance;
    }
}
