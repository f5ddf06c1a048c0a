/*
 * Immutable outcome of an image load, holding the originating ImageRequest, an optional Exception,
 * a cached flag and an optional Bitmap. Every field is final and set once in the constructor, and
 * the getters return them as stored. The constructor does not require exactly one of error or
 * bitmap to be present, so callers check each.
 */
package unnamed;

import android.graphics.Bitmap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageResult {

    @NotNull
    private final ImageRequest request;
    @Nullable
    private final Exception error;
    private final boolean cached;
    @Nullable
    private final Bitmap bitmap;

    public ImageResult(@NotNull ImageRequest request, @Nullable Exception error, boolean cached, @Nullable Bitmap bitmap) {
        Intrinsics.p(request, "request");
        this.request = request;
        this.error = error;
        this.cached = cached;
        this.bitmap = bitmap;
    }

    @Nullable
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Nullable
    public final Exception getError() {
        return this.error;
    }

    @NotNull
    public final ImageRequest getRequest() {
        return this.request;
    }

    public final boolean isCached() {
        return this.cached;
    }
}
