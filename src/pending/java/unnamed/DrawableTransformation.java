/*
 * Adapts a Bitmap transformation so it can run on Drawable resources: transform draws the drawable
 * into a pool-backed bitmap, applies the wrapped transformation, and wraps the result back into a
 * drawable resource. The required flag decides whether a drawable that cannot be converted throws
 * or passes through unchanged. Cache key, equality and hash delegate to the wrapped transformation
 * alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.Resource;

public class DrawableTransformation implements ResourceTransformation<Drawable> {

    private final ResourceTransformation<Bitmap> bitmapTransformation;

    /**
     * When true, a drawable that BitmapConverter cannot convert is an error rather than being
     * returned as is.
     */
    private final boolean required;

    public DrawableTransformation(ResourceTransformation<Bitmap> bitmapTransformation, boolean required) {
        this.bitmapTransformation = bitmapTransformation;
        this.required = required;
    }

    private Resource<Drawable> toDrawableResource(Context context, Resource<Bitmap> bitmapResource) {
        return (Resource<Drawable>) (Resource) DrawableResourceFactory.obtain(context.getResources(), bitmapResource);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @NonNull
    @Override
    public Resource<Drawable> transform(@NonNull Context context,
                                                   @NonNull Resource<Drawable> resource,
                                                   int outWidth,
                                                   int outHeight) {
        BitmapPool2 glide = Glide.get(context).getBitmapPool();
        Drawable toTransform = resource.get();

        // A null result means no bitmap could be made for this drawable.
        Resource<Bitmap> bitmapResource = BitmapConverter.convert(glide, toTransform, outWidth, outHeight);

        if (bitmapResource == null) {
            if (required) {
                throw new IllegalArgumentException("Unable to convert " + toTransform + " to a Bitmap");
            }
            else {
                return resource;
            }
        }

        Resource<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // Getting the same resource back means nothing changed, so the intermediate bitmap is
        // recycled and the untouched input is returned instead of being rewrapped.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        return toDrawableResource(context, transformed);
    }

    public ResourceTransformation<BitmapDrawable> asBitmapDrawableTransformation() {
        return (ResourceTransformation) this;
    }

    @Override
    public boolean equals(Object o) {
        // The required flag is ignored here and in hashCode, so adapters that differ only in it
        // compare equal.
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
