/*
 * Glide transformation that leaves resources unchanged, exposed as one shared instance.
 */
package app.image;

import android.content.Context;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
    /**
     * One instance serves every caller, since it holds no state.
     */
    private static final Transformation TRANSFORMATION = new IdentityTransformation();

    /**
     * Adds nothing to the disk cache key, so cache entries are not told apart by this
     * transformation.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context context, Resource originalResource, int targetWidth, int targetHeight) {
        // Returns the same resource instance; no copy is made and the target size is ignored.
        return originalResource;
    }

    public static <T> IdentityTransformation get() {
        return (IdentityTransformation) TRANSFORMATION;
    }
}
