// Stand-in for the SVGA player's SVGAParser: reads an animation's frame rate and frame count from a file or URL.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
    }

    private static final SVGAParser shared = new SVGAParser();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    public Context context;

    public static SVGAParser shareParser() {
        return shared;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        // Each call downloads the file again here, while SVGA's parser first looks for the URL in
        // its cache.
        executor.execute(() -> {
            try (InputStream in = url.openStream()) {
                deliver(parse(readAll(in)), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        // cacheKey, playCallback and alias go unused here, while SVGA's parser keys its file cache
        // on cacheKey.
        executor.execute(() -> {
            SVGAVideoEntity entity;
            try {
                entity = parse(readAll(inputStream));
            } catch (Exception e) {
                entity = null;
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            deliver(entity, callback);
        });
    }

    private void deliver(SVGAVideoEntity entity, ParseCompletion callback) {
        handler.post(() -> {
            if (callback == null) {
                return;
            }
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Only the frame rate and frame count are read here, into an entity with no images, sprites or
     * audio, while SVGA's parser builds the full movie with its bitmaps.
     */
    static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().endsWith("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                        return new SVGAVideoEntity(movie.optInt("fps", 20), movie.optInt("frames", 0));
                    }
                }
            }
            return null;
        }
        byte[] movie = readAll(new InflaterInputStream(new ByteArrayInputStream(data)));
        int[] pos = {0};
        while (pos[0] < movie.length) {
            long key = varint(movie, pos);
            if (key == ((2 << 3) | 2)) {
                int end = (int) varint(movie, pos) + pos[0];
                int fps = 20, frames = 0;
                while (pos[0] < end) {
                    long k = varint(movie, pos);
                    int type = (int) (k & 7);
                    if (type == 0) {
                        long value = varint(movie, pos);
                        if (k >> 3 == 3) fps = (int) value;
                        if (k >> 3 == 4) frames = (int) value;
                    } else {
                        skip(movie, pos, type);
                    }
                }
                return new SVGAVideoEntity(fps, frames);
            }
            skip(movie, pos, (int) (key & 7));
        }
        return null;
    }

    private static long varint(byte[] b, int[] pos) {
        long result = 0;
        for (int shift = 0; pos[0] < b.length; shift += 7) {
            int x = b[pos[0]++];
            result |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) break;
        }
        return result;
    }

    private static void skip(byte[] b, int[] pos, int type) {
        if (type == 0) varint(b, pos);
        else if (type == 1) pos[0] += 8;
        else if (type == 2) {
            int length = (int) varint(b, pos);
            pos[0] += length;
        }
        else if (type == 5) pos[0] += 4;
        else pos[0] = b.length;
    }
}
