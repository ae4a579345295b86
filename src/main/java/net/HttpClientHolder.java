package net;

import okhttp3.OkHttpClient;

/**
 * The one plain OkHttp client shared by direct downloads.
 */
public final class HttpClientHolder {
    public static final OkHttpClient client = new OkHttpClient();
}
