/*
 * Turns a Bitmap resource into a BitmapDrawable resource that uses a stored Resources object.
 * Every constructor ends in the Resources constructor, which stores the value returned by
 * Preconditions4.checkNotNull. transcode ignores its options and passes the resources and the
 * bitmap resource to DrawableResourceFactory.obtain, which may return null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.lang.Deprecated;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s
 * using the {@link Resources} given at construction.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  private final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Context context) {
    // Only the Context's Resources are kept; the Context itself is not stored.
    this(context.getResources());
  }

  /** @deprecated Use {@link #BitmapDrawableTranscoder(android.content.Context)} */
  @Deprecated
  public BitmapDrawableTranscoder(@NonNull Resources resources,
      @SuppressWarnings("unused") BitmapPool2 bitmapPool) {
    // The bitmap pool argument is ignored, so this behaves like the Resources-only constructor.
    this(resources);
  }

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = Preconditions4.checkNotNull(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
      @NonNull Options options) {
    return DrawableResourceFactory.obtain(resources, toTranscode);
  }
}
