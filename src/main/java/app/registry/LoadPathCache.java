/*
 * Caches Glide LoadPath objects under a three-class MultiClassKey. put stores EMPTY in place of
 * null, so every stored key maps to a non-null value. A lookup that returns null therefore means
 * the triple was never stored, while EMPTY means it was stored with no path.
 */
package app.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {

    // Cached in place of a missing load path
    public static final LoadPath<?, ?, ?> EMPTY;
    /**
     * Guarded by its own monitor in put, because ArrayMap is unsynchronized.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap();
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference();

    static {
        List listEmptyList;
        List listSingletonList;
        Class objectClass = Object.class;
        listEmptyList = Collections.emptyList();
        // All three classes are Object, with one DecodePath that has no decoders and a
        // UnitTranscoder.
        listSingletonList = Collections.singletonList(new DecodePath(objectClass, objectClass, objectClass, listEmptyList, new UnitTranscoder(), null));
        // The placeholder path wraps that single DecodePath and uses Object for its three classes
        // as well.
        EMPTY = new LoadPath(objectClass, objectClass, objectClass, listSingletonList, null);
    }

    public final void put(Class<?> cls, Class<?> cls2, Class<?> cls3, @Nullable LoadPath<?, ?, ?> loadPath) {
        synchronized (this.loadPaths) {
            // Example: put(A, B, C, null) stores EMPTY, so a later get on the same triple returns
            // EMPTY rather than null.
            this.loadPaths.put(new MultiClassKey(cls, cls2, cls3), loadPath == null ? EMPTY : loadPath);
        }
    }
}
