/*
 * Implements MapFactory by returning a new, empty HashMap on every call.
 */
package app.factory;

import java.util.HashMap;

public final class DefaultMapFactory implements MapFactory {
    @Override
    public final HashMap create() {
        return new HashMap();
    }
}
