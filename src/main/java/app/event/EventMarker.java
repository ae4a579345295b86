/*
 * Runtime-retained marker annotation for classes and other types; reflection can detect it, and it
 * declares no elements.
 */
package app.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventMarker {
}
