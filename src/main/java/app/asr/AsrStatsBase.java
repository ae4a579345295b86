package app.asr;

/**
 * Base of the speech recognition statistics the game runtime keeps.
 */
public abstract class AsrStatsBase {
}
