package http;

import net.HttpClientHolder;

import okhttp3.Callback;
import okhttp3.Request;

/**
 * Plain GET of a url on the shared client; the answer goes to the OkHttp callback.
 */
public final class HttpHelper {
    public static void request(String url, Object tag, Callback callback) {
        Request request = new Request.Builder().url(url).tag(tag).build();
        HttpClientHolder.client.newCall(request).enqueue(callback);
    }
}
