/*
 * Declares a factory contract whose single method supplies a raw HashMap.
 */
package app.factory;

import java.util.HashMap;

public interface MapFactory {
    HashMap create();
}
