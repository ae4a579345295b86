/*
 * Wraps a MatchAsrStats as a GameLoader.GameController, keeping the stats object it was given
 * without adding behaviour.
 */
package app.lorveria;

import app.asr.MatchAsrStats;

import app.loading.GameLoader;

public final class MatchStatsListener implements GameLoader.GameController {
    public final MatchAsrStats stats;

    public MatchStatsListener(MatchAsrStats stats) {
        this.stats = stats;
    }
}
