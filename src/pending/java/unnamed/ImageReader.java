/*
 * Five implementations of one reading contract, each over a different image source: a byte array,
 * a File, a ByteBuffer, an InputStream and a ParcelFileDescriptor. Each answers orientation and
 * type queries by passing its source and the ImageHeaderParser list to static helpers in
 * com.bumptech.glide.load, and decodes with the matching BitmapFactory call. The byte-array reader
 * wraps its array in a new ByteBuffer per call, and the File reader opens a new stream per call,
 * so those calls can come in any order. The other three reach their data through ByteBufferUtil,
 * the stream wrapper and the descriptor rewinder. stopGrowingBuffers is empty in every reader
 * except the stream one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * An internal interface to abstract away some details of how to read various types of images and
 * image metadata when decoding images.
 */
interface ImageReader {
    void stopGrowingBuffers();

    int getImageOrientation() throws IOException;

    /**
     * BitmapFactory returns null when the data cannot be decoded, and also when
     * options.inJustDecodeBounds is set, which fills in only the size fields.
     */
    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /**
     * Keeps the caller's array as given, without copying it, so later changes to that array are
     * seen by every call.
     */
    final class ByteArrayImageReader implements ImageReader {
        private final byte[] bytes;
        private final List<ImageHeaderParser> parsers;
        private final ArrayPool arrayPool;

        ByteArrayImageReader(byte[] bytes, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            this.bytes = bytes;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        @Override
        public void stopGrowingBuffers() {
        }

        @Override
        public int getImageOrientation() throws IOException {
            // ByteBuffer.wrap shares the array and starts at position 0, so each query reads the
            // data from the start.
            return com.bumptech.glide.load.a.c(this.parsers, ByteBuffer.wrap(this.bytes), arrayPool);
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            // Decodes the whole array, from offset 0 to its full length.
            return BitmapFactory.decodeByteArray(this.bytes, 0, this.bytes.length, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return com.bumptech.glide.load.a.g(this.parsers, ByteBuffer.wrap(this.bytes));
        }
    }

    /**
     * Each method opens its own FileInputStream, wrapped in a RecyclableBufferedInputStream that
     * takes buffers from arrayPool, and closes it in finally, so no stream outlives a call.
     */
    final class FileImageReader implements ImageReader {
        private final File file;
        private final List<ImageHeaderParser> parsers;
        private final ArrayPool arrayPool;

        FileImageReader(File file, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            this.file = file;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        @Override
        public void stopGrowingBuffers() {
        }

        @Override
        public int getImageOrientation() throws IOException {
            InputStream is = null;

            int orientation;
            // If the FileInputStream constructor throws, is stays null and the finally block has
            // nothing to close.
            try {
                is = new RecyclableBufferedInputStream(new FileInputStream(this.file), this.arrayPool);
                orientation = com.bumptech.glide.load.a.b(this.parsers, is, arrayPool);
            } finally {
                if (is != null) {
                    try {
                        // Close errors are swallowed so they cannot hide the result, or an
                        // exception already thrown from the try block.
                        is.close();
                    } catch (IOException ignored) {
                    }
                }

            }

            return orientation;
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws FileNotFoundException {
            // Only FileNotFoundException is declared, because BitmapFactory.decodeStream itself
            // throws no checked exception.
            InputStream is = null;

            Bitmap bitmap;
            try {
                is = new RecyclableBufferedInputStream(new FileInputStream(this.file), this.arrayPool);
                bitmap = BitmapFactory.decodeStream(is, null, options);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }

            }

            return bitmap;
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            InputStream is = null;

            ImageHeaderParser.ImageType type;
            try {
                is = new RecyclableBufferedInputStream(new FileInputStream(this.file), this.arrayPool);
                type = com.bumptech.glide.load.a.f(this.parsers, is, arrayPool);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }

            }

            return type;
        }
    }

    /**
     * Keeps the caller's buffer as given. Decoding reads through the stream from getInputStream,
     * while the two header queries pass the ByteBufferUtil.d result directly.
     */
    final class ByteBufferImageReader implements ImageReader {
        private final ByteBuffer buffer;
        private final List<ImageHeaderParser> parsers;
        private final ArrayPool arrayPool;

        ByteBufferImageReader(ByteBuffer buffer, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            this.buffer = buffer;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        private InputStream getInputStream() {
            return ByteBufferUtil.g(ByteBufferUtil.d(this.buffer));
        }

        @Override
        public void stopGrowingBuffers() {
        }

        @Override
        public int getImageOrientation() throws IOException {
            return com.bumptech.glide.load.a.c(this.parsers, ByteBufferUtil.d(this.buffer), arrayPool);
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            return BitmapFactory.decodeStream(this.getInputStream(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return com.bumptech.glide.load.a.g(this.parsers, ByteBufferUtil.d(this.buffer));
        }
    }

    /**
     * Wraps a one-shot InputStream, so every method reads through the same wrapper instead of
     * opening the source again.
     */
    final class StreamImageReader implements ImageReader {
        private final ArrayPool arrayPool;
        private final com.bumptech.glide.load.data.c stream;
        private final List<ImageHeaderParser> parsers;

        StreamImageReader(InputStream is, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            // arrayPool and parsers are checked before the stream is wrapped. The InputStream
            // itself is not checked here.
            this.arrayPool = Preconditions4.checkNotNull(arrayPool);
            this.parsers = Preconditions4.checkNotNull(parsers);
            this.stream = new com.bumptech.glide.load.data.c(is, arrayPool);
        }

        @Override
        public void stopGrowingBuffers() {
            this.stream.b();
        }

        @Override
        public int getImageOrientation() throws IOException {
            // Every method takes its stream from the wrapper's a(), so header queries and decoding
            // share one wrapper.
            return com.bumptech.glide.load.a.b(this.parsers, this.stream.a(), arrayPool);
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeStream(this.stream.a(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return com.bumptech.glide.load.a.f(this.parsers, this.stream.a(), arrayPool);
        }
    }

    /**
     * Callers must check that the API level is at least 21 before creating this reader.
     */
    @RequiresApi(21)
    final class ParcelFileImageReader implements ImageReader {
        private final ArrayPool arrayPool;
        private final List<ImageHeaderParser> parsers;
        private final ParcelFileDescriptorRewinder rewinder;

        ParcelFileImageReader(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            this.arrayPool = Preconditions4.checkNotNull(arrayPool);
            this.parsers = Preconditions4.checkNotNull(parsers);
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public void stopGrowingBuffers() {
        }

        @Override
        public int getImageOrientation() throws IOException {
            return com.bumptech.glide.load.a.a(this.parsers, this.rewinder, arrayPool);
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // Decodes straight from the descriptor returned through the rewinder's a(), with no
            // buffered stream and no use of arrayPool.
            return BitmapFactory.decodeFileDescriptor(this.rewinder.a().getFileDescriptor(), null, options);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return com.bumptech.glide.load.a.e(this.parsers, this.rewinder, arrayPool);
        }
    }
}
