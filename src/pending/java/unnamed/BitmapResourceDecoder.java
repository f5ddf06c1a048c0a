/*
 * Passes an already decoded Bitmap through as a Resource. handles accepts every bitmap, and decode
 * ignores the requested width, height and options and wraps the same object without copying or
 * scaling.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    private static final class WrappedBitmapResource implements Resource<Bitmap> {
        private final Bitmap bitmap;

        WrappedBitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        @NonNull
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        @NonNull
        public Bitmap get() {
            return this.bitmap;
        }

        @Override
        public int getSize() {
            return HashUtil.getBitmapByteSize(this.bitmap);
        }

        // the bitmap is not owned by this resource, so nothing is released
        @Override
        public void recycle() {
        }
    }

    @Override
    public Resource<Bitmap> decode(@NonNull Bitmap bitmap, int i, int i2, @NonNull Options options) {
        // The same bitmap is returned from get, so any change to it shows through the resource.
        return new WrappedBitmapResource(bitmap);
    }

    @Override
    public boolean handles(@NonNull Bitmap bitmap, @NonNull Options options) {
        return true;
    }
}
