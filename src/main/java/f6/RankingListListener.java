/*
 * Empty interface with no methods; implementing it adds no obligations.
 */
package f6;

public interface RankingListListener {
}
