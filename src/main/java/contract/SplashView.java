/*
 * Marker interface with no methods, so implementers owe no callbacks.
 */
package contract;

public interface SplashView {
}
