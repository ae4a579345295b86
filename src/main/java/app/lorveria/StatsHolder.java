/*
 * Keeps a fixed MatchAsrStats and a loader reference that starts null until callers assign it.
 */
package app.lorveria;

import app.asr.MatchAsrStats;

public final class StatsHolder {

    public final MatchAsrStats matchStats;

    public GameLoader loader;

    public StatsHolder(MatchAsrStats stats) {
        this.matchStats = stats;
    }
}
