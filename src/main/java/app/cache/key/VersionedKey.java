/*
 * Pairs a Glide key with an integer version, so raising the version gives a different memory and
 * disk key for the same inner key. Both equality and hashing take the version and the inner key
 * together.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

public final class VersionedKey implements Key {
    public final int version;
    public final Key key;

    public VersionedKey(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof VersionedKey) {
            VersionedKey other = (VersionedKey) o;
            return version == other.version && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, version);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The version goes in after the inner key's bytes as four big-endian bytes; for example,
        // version 2 appends 00 00 00 02.
        messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
    }
}
