/*
 * Declares no methods; an implementing view takes on no obligations.
 */
package contract;

public interface TopicDetailView {
}
