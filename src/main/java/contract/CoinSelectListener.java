/*
 * Empty listener interface; implementing it adds no methods to provide.
 */
package contract;

public interface CoinSelectListener {
}
