package download;

/**
 * How a download went: its address, bytes received and expected.
 */
public final class DownloadStatusInfo {
    public String url;
    public long downloadedSize;
    public long totalSize;
    public long costMillis;
}
