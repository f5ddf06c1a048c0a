/*
 * Crops a bitmap to a circle at the requested size, delegating the work and the pool handling to
 * BitmapCropping.cropToCircle.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class ImageTransform2 extends BitmapTransform {

    private static final String ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1";
    private static final byte[] ID_BYTES = ID.getBytes(CacheKey.CHARSET);
    private static final int VERSION = 1;

    /**
     * Feeds only the fixed ID bytes, so every instance yields the same cache key digest.
     */
    @Override
    public void writeCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapReusePool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return BitmapCropping.cropToCircle(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object obj) {
        // Any two instances count as equal, which agrees with the constant hashCode and the shared
        // cache key.
        return obj instanceof ImageTransform2;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }
}
