/*
 * Wraps any non-null object as a Glide cache key. Equality and hash code are passed through to the
 * wrapped object, while the disk cache digest is fed the object's toString text encoded in
 * Key.CHARSET.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import java.util.Objects;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(@NonNull Object object) {
        Objects.requireNonNull(object);
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Because the digest uses toString and not equals, two objects that are equal but print
        // differently match in memory yet hash apart on disk.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @NonNull
    @Override
    public String toString() {
        return "ObjectKey{object" + "=" + object + '}';
    }
}
