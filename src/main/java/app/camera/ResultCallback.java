package app.camera;

/**
 * What a camera hands its capture result to.
 */
public interface ResultCallback {
}
