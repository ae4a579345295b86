/*
 * A Glide Transformation that returns each resource unchanged. It is shared through the single
 * INSTANCE created in the static block, and the private constructor blocks other instances.
 */
package transform;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation INSTANCE;

    private IdentityTransformation() {
    }

    @Override
    @NonNull
    public final Resource<T> transform(@NonNull final Context context, @NonNull final Resource<T> resource, final int outWidth, final int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull final MessageDigest messageDigest) {
    }

    static {
        INSTANCE = new IdentityTransformation();
    }
}
