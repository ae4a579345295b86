package app.gameload;

/**
 * The stored record of a downloaded game core: version, address, file name and sizes.
 */
public final class CoreRecord {
    public String version;
    public String url;
    public String fileNameMd5;
    public long totalSize;
    public long dexSize;
    public long soSize;
}
