package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import util.Checks;

import cache.CacheKey;

/**
 * Key that wraps any non-null object. Equality and hashing follow the wrapped object.
 */
public final class ObjectKey implements CacheKey {

    public final Object object;

    public ObjectKey(@NonNull Object object) {
        Checks.checkNotNull(object);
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
        // The disk key comes from toString, so the wrapped type's toString must be stable and must
        // tell apart the values that equals tells apart.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    @NonNull
    @Override
    public String toString() {
        return "ObjectKey{object" + "=" + object + '}';
    }
}
