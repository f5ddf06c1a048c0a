/*
 * Adapts a bitmap pool and an optional Glide ArrayPool to the frame decoder's pooling interface.
 * Bitmaps always go through the bitmap pool. Byte and int arrays are taken from and returned to
 * the ArrayPool when one was given. Without it, arrays are newly allocated and arrays handed back
 * are not kept.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class BitmapArrayPoolAdapter implements FrameDecoder.BitmapArrayPool {

    private final BitmapPool2 bitmapPool;

    @Nullable
    private final ArrayPool arrayPool;

    public BitmapArrayPoolAdapter(BitmapPool2 bitmapPool) {
        this(bitmapPool, null);
    }

    public BitmapArrayPoolAdapter(BitmapPool2 bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    @NonNull
    public byte[] getByteArray(int size) {
        // Without an ArrayPool, a new array of exactly size elements is allocated on every call.
        ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return new byte[size];
        }
        return arrayPool.get(size, byte[].class);
    }

    @Override
    @NonNull
    public Bitmap getBitmap(int width, int height, @NonNull Bitmap.Config config) {
        return this.bitmapPool.getDirty(width, height, config);
    }

    @Override
    public void putBitmap(@NonNull Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }

    @Override
    @NonNull
    public int[] getIntArray(int size) {
        ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return new int[size];
        }
        return arrayPool.get(size, int[].class);
    }

    @Override
    public void putByteArray(@NonNull byte[] bytes) {
        // Without an ArrayPool the array is not stored anywhere, so nothing is reused and it is
        // left to garbage collection.
        ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bytes);
    }

    @Override
    public void putIntArray(@NonNull int[] ints) {
        ArrayPool arrayPool = this.arrayPool;
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(ints);
    }
}
