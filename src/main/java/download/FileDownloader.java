/*
 * Starts an asynchronous GET and reports progress while the response body is read. Each call
 * builds its own OkHttpClient whose network interceptor replaces the body with a ProgressBody.
 * That body wraps the real source so that every read adds to a running count and passes it, with
 * the content length, to the ProgressListener. Progress therefore arrives only as the OkHttp
 * Callback consumes the body, on whatever thread reads it.
 */
package download;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import progress.ProgressListener;

/**
 * Downloads a file with OkHttp; the listener hears the bytes read so far as the callback reads
 * the body.
 */
public final class FileDownloader {
    public static void download(String url, ProgressListener listener, Callback callback) {
        // A new client per call, so nothing is shared between downloads.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    okhttp3.Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
                })
                .build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    static final class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;
        /**
         * The wrapped source is built once and reused, so the running count survives repeated
         * source() calls.
         */
        private BufferedSource source;

        ProgressBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        // End of stream returns -1 and is not reported. Reads of 8192 then 4000
                        // bytes against length 12192 give onProgress(8192, 12192), then (12192,
                        // 12192).
                        if (n > 0) {
                            read += n;
                            // contentLength() is -1 when the server gives no length.
                            listener.onProgress(read, contentLength());
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
