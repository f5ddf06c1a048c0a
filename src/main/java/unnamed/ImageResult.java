package unnamed;

import android.graphics.Bitmap;

/**
 * Immutable result of one image request; error and bitmap may each be null.
 */
public final class ImageResult {

    @Jd3
    private final ImageRequest request;
    @Hf3
    private final Exception error;
    private final boolean cached;
    @Hf3
    private final Bitmap bitmap;

    public ImageResult(@Jd3 ImageRequest request, @Hf3 Exception error, boolean cached, @Hf3 Bitmap bitmap) {
        // The request must be non-null; the other fields may be null.
        Yd2.p(request, "request");
        this.request = request;
        this.error = error;
        this.cached = cached;
        this.bitmap = bitmap;
    }

    @Hf3
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Hf3
    public final Exception getError() {
        return this.error;
    }

    @Jd3
    public final ImageRequest getRequest() {
        return this.request;
    }

    /**
     * Reports the cached flag exactly as given to the constructor.
     */
    public final boolean isCached() {
        return this.cached;
    }
}
