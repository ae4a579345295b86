/*
 * Declares an empty interface that has no methods to implement.
 */
package tab;

public interface TabChangeListener {
}
