/*
 * Pairs two MatchAsrStats instances behind the StatsListener interface, storing both references as
 * given; no shown method acts on them.
 */
package app.lorveria;

import app.asr.MatchAsrStats;

import listener.StatsListener;

public final class MatchStatsPair implements StatsListener {

    public final MatchAsrStats firstStats;

    public final MatchAsrStats secondStats;

    public MatchStatsPair(MatchAsrStats first, MatchAsrStats second) {
        this.firstStats = first;
        this.secondStats = second;
    }
}
