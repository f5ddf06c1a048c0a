/*
 * Decodes a bitmap from a ByteBuffer on API 28 and later by wrapping the buffer in a platform
 * ImageDecoder source and passing it, with the requested size and options, to one
 * ImageSourceDecoder kept per instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(api=28)
public final class ByteBufferBitmapDecoder
implements DataDecoder<ByteBuffer, Bitmap> {
    private final ImageSourceDecoder bitmapDecoder = new ImageSourceDecoder();

    @Override
    public DecodedResource<Bitmap> decode(@NonNull ByteBuffer byteBuffer, int width, int height, @NonNull DecodeOptions options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
        return this.bitmapDecoder.decode(source, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer byteBuffer, @NonNull DecodeOptions options) throws IOException {
        // Every buffer is accepted, without looking at its contents or at the options.
        return true;
    }
}
