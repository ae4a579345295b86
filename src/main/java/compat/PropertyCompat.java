package compat;

import androidx.annotation.NonNull;

/**
 * A readable property of an object, for code that cannot use android.util.Property directly.
 */
public abstract class PropertyCompat {

    @NonNull
    public abstract Object get(@NonNull Object object);
}
