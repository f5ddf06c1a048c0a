/*
 * Callback pair for the outcome of an image request: onLoadFailed receives the possibly null
 * exception and model, onResourceReady the loaded resource and its data source, each with the
 * target and a boolean flag.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

public interface BitmapRequestListener<R> {
    boolean onLoadFailed(@Nullable GlideException glideException, @Nullable Object obj, @NonNull ImageTarget<R> imageTarget, boolean z);

    boolean onResourceReady(@NonNull R r, @NonNull Object obj, ImageTarget<R> imageTarget, @NonNull GlideDataSource glideDataSource, boolean z);
}
