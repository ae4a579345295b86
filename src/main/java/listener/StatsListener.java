/*
 * Empty interface with no methods; it only names a listener type.
 */
package listener;

public interface StatsListener {
}
