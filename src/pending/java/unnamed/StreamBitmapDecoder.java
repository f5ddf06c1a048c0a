/*
 * Glide decoder that turns an InputStream into a Bitmap through Downsampler. The source is wrapped
 * in a recyclable buffered stream unless it already is one. That stream is then wrapped in a
 * RecyclingInputStream, whose recorded exception is checked after decoding, and finally in a
 * MarkEnforcingInputStream. The callbacks fix the mark limit once bounds are read and rethrow any
 * recorded exception. The wrappers are released in finally.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.MarkEnforcingInputStream;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    private final ArrayPool byteArrayPool;
    private final Downsampler downsampler;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        RecyclableBufferedInputStream bufferedStream;
        boolean ownsBufferedStream;
        // A buffered stream passed in belongs to the caller, so it is reused without being
        // released here; only a stream created below is released.
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsBufferedStream = false;
        } else {
            bufferedStream = new RecyclableBufferedInputStream(source, this.byteArrayPool);
            ownsBufferedStream = true;
        }
        RecyclingInputStream exceptionStream = RecyclingInputStream.obtain(bufferedStream);
        MarkEnforcingInputStream markEnforcingStream = new MarkEnforcingInputStream(exceptionStream);
        StreamDecodeCallbacks callbacks = new StreamDecodeCallbacks(bufferedStream, exceptionStream);
        try {
            return this.downsampler.decode(markEnforcingStream, width, height, options, callbacks);
        } finally {
            // Both releases run whether decoding returns or throws.
            exceptionStream.release();
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Options are ignored, and the answer rests on Downsampler alone.
        return this.downsampler.handles(source);
    }

    static class StreamDecodeCallbacks implements Downsampler.DecodeCallbacks {
        private final RecyclableBufferedInputStream stream;
        private final RecyclingInputStream exceptionTracker;

        StreamDecodeCallbacks(RecyclableBufferedInputStream stream, RecyclingInputStream exceptionTracker) {
            this.stream = stream;
            this.exceptionTracker = exceptionTracker;
        }

        @Override
        public void onBoundsObtained() {
            this.stream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
            IOException e = this.exceptionTracker.getException();
            if (e != null) {
                // An exception recorded by the wrapper takes precedence over a decoded bitmap: any
                // bitmap goes back to the pool, and then the exception is rethrown.
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw e;
            }
        }
    }
}
