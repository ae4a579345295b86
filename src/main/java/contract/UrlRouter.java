/*
 * Declares no methods; an implementing router takes on no obligations.
 */
package contract;

public interface UrlRouter {
}
