/*
 * Finds a Glide ResourceEncoder for a resource class by scanning entries, a raw list, in insertion
 * order under the registry lock.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

public final class ResourceEncoderRegistry {

    public final ArrayList entries = new ArrayList();

    public static final class ResourceEncoderEntry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public ResourceEncoderEntry(@NonNull Class<T> cls, @NonNull ResourceEncoder<T> resourceEncoder) {
            this.dataClass = cls;
            this.encoder = resourceEncoder;
        }
    }

    @Nullable
    public final synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry resourceEncoderEntry = (ResourceEncoderEntry) this.entries.get(i);
            // The first entry whose dataClass is cls or a supertype of cls wins; e.g. with Object
            // before Bitmap, asking for Bitmap returns the Object encoder. With no match the
            // method returns null.
            if (resourceEncoderEntry.dataClass.isAssignableFrom(cls)) {
                return resourceEncoderEntry.encoder;
            }
        }
        return null;
    }
}
