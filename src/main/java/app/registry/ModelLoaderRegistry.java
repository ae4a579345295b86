/*
 * Groups ModelEntry records under string keys. keys keeps each key once, in the order it was first
 * registered. getOrCreateEntries returns the stored list itself, creating it if absent, so changes
 * to that list change the registry. getDataClasses walks the groups in key order and collects the
 * distinct data classes of entries that can load the given model class into the requested type.
 * Both methods lock on the registry instance.
 */
package app.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {

    public final ArrayList keys = new ArrayList();
    public final HashMap entries = new HashMap();

    @NonNull
    public final synchronized List<ModelEntry<?, ?>> getOrCreateEntries(@NonNull String key) {
        List<ModelEntry<?, ?>> list;
        // contains is a linear scan, so each string is added only once and first-registration
        // order is kept.
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        list = (List) this.entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            this.entries.put(key, list);
        }
        return list;
    }

    public static final class ModelEntry<T, R> {
        public final Class<R> dataClass;

        public final ModelLoader<T, R> factory;

        public final Class<T> modelClass;

        public ModelEntry(@NonNull Class<T> cls, @NonNull Class<R> cls2, ModelLoader<T, R> modelLoader) {
            this.modelClass = cls;
            this.dataClass = cls2;
            this.factory = modelLoader;
        }
    }

    @NonNull
    public final synchronized ArrayList getDataClasses(@NonNull Class cls, @NonNull Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (ArrayList<String>) this.keys) {
            List<ModelEntry<?, ?>> list = (List) this.entries.get(str);
            if (list != null) {
                for (ModelEntry<?, ?> modelEntry : list) {
                    // Example: an entry with modelClass CharSequence and dataClass InputStream
                    // matches a request for (String, Object), since String is assignable to
                    // CharSequence and InputStream to Object; a later entry with the same data
                    // class is skipped.
                    if (modelEntry.modelClass.isAssignableFrom(cls) && cls2.isAssignableFrom(modelEntry.dataClass) && !arrayList.contains(modelEntry.dataClass)) {
                        arrayList.add(modelEntry.dataClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
