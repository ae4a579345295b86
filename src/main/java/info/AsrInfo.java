package info;

/**
 * A named speech recognition statistic.
 */
public final class AsrInfo {
    public final String name;

    public AsrInfo(String name) {
        this.name = name;
    }
}
