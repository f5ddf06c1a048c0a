/*
 * Adapts a RandomAccessFile to the InputStream API: bulk reads continue from the file's current
 * position, and closing the stream closes the file.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

class RandomAccessFileInputStream extends InputStream implements java.lang.AutoCloseable {

    private final RandomAccessFile file;

    @Override
    public int read() {
        // Single-byte reads always throw, so callers must use the array form of read.
        throw new UnsupportedOperationException();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return file.read(buffer, offset, length);
    }

    RandomAccessFileInputStream(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
