/*
 * Presents another Bitmap2 with each byte value replaced by 255 minus itself, computed on every
 * read. Crop and both copy methods wrap their results again so they stay inverted, while recycled
 * and mutable state come from the delegate.
 */
package unnamed;

/**
 * A decorator that inverts every pixel value of an underlying bitmap, so
 * 255 becomes 0 and vice versa.
 */
public final class InvertedBitmap extends Bitmap2 {

    private final Bitmap2 delegate;

    public InvertedBitmap(Bitmap2 delegate) {
        super(delegate.getWidth(), delegate.getHeight());
        this.delegate = delegate;
    }

    @Override
    public Bitmap2 crop(int left, int top, int width, int height) {
        return new InvertedBitmap(delegate.crop(left, top, width, height));
    }

    @Override
    public byte[] pixels() {
        final byte[] original = delegate.pixels();
        // Returns a new array of width times height bytes, one per pixel; for example, 48 becomes
        // 207.
        final byte[] invertedBytes = new byte[getWidth() * getHeight()];
        for (int i = 0; i < invertedBytes.length; i++) {
            int rgb = original[i] & 0xff;
            invertedBytes[i] = (byte) (255 - rgb);
        }
        return invertedBytes;
    }

    @Override
    public byte[] row(int y, byte[] cache) {
        // Inverts the delegate's row in place, so a passed cache array is overwritten with
        // inverted values; only the first width bytes change.
        byte[] original = delegate.row(y, cache);
        int width = getWidth();
        for (int i = 0; i < width; i++) {
            int rgb = original[i] & 0xff;
            original[i] = (byte) (255 - rgb);
        }
        return original;
    }

    @Override
    public Bitmap2 getDelegate() {
        return delegate;
    }

    @Override
    public boolean isRecycled() {
        return delegate.isRecycled();
    }

    @Override
    public boolean isMutable() {
        return delegate.isMutable();
    }

    @Override
    public Bitmap2 copy() {
        return new InvertedBitmap(delegate.copy());
    }

    @Override
    public Bitmap2 copyToMutable() {
        return new InvertedBitmap(delegate.copyToMutable());
    }
}
