/*
 * Declares an empty interface that has no methods to implement.
 */
package view;

public interface MomentDetailView {
}
