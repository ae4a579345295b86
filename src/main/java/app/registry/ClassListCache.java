/*
 * Stores class lists keyed by three classes; put wraps the three classes in a new MultiClassKey
 * and writes the pair while holding the map's lock.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassListCache {

    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference();
    public final ArrayMap<MultiClassKey, List<Class<?>>> listByKey = new ArrayMap<>();

    public final void put(@NonNull Class<?> cls, @NonNull Class<?> cls2, @NonNull Class<?> cls3, @NonNull List<Class<?>> list) {
        // ArrayMap does no locking of its own, so any code that reads this map must synchronize on
        // the same object.
        synchronized (this.listByKey) {
            // Keys for the same three classes are equal, so a repeated put replaces the earlier
            // list.
            this.listByKey.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }
}
