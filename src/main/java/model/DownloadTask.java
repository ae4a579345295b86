package model;

/**
 * One file to download: where from, and the caller's payload handed back when it is done.
 */
public final class DownloadTask {
    public Object request;
    public String url;
    public String key;
    public Object payload;
}
