/*
 * Entry pairs a data class with the Glide Encoder for that type; encoders is a raw ArrayList that
 * has no accessors here.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class EncoderRegistry {

    public final ArrayList encoders = new ArrayList();

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final com.bumptech.glide.load.Encoder<T> encoder;

        public Entry(@NonNull Class<T> cls, @NonNull com.bumptech.glide.load.Encoder<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }
    }
}
