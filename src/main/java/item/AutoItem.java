/*
 * Empty interface with no methods; implementers only take on the type.
 */
package item;

public interface AutoItem {
}
