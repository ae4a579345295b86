/*
 * Five detection outcomes, declared from NO_MATCH through INCONCLUSIVE and two match levels up to
 * FULL_MATCH.
 */
package app.format.detect;

public enum MatchResult {
    NO_MATCH,
    INCONCLUSIVE,
    WEAK_MATCH,
    SOLID_MATCH,
    FULL_MATCH
}
