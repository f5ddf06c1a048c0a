/*
 * Collects single characters and char or string chunks in a fixed array and hands them to the
 * wrapped writer only when the array would overflow, on flush, or on close. Chunks at least as
 * long as the array skip it entirely, after pending characters are flushed, so output order is
 * kept.
 */
package unnamed;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;

class BufferedWriterBase extends FilterWriter implements StreamWriter, AutoCloseable {

    private int count;
    private final char buffer[];

    @Override
    public void write(int c) throws IOException {
        // A single character flushes only when the array is completely full, while chunk writes
        // below flush one step earlier.
        if (count == buffer.length)
            flushBuffer();
        buffer[count++] = (char) c;
    }

    @Override
    public void write(char cbuf[], int off, int len) throws IOException {
        // Chunks that do not fit into the buffer are written straight through.
        if (count + len >= buffer.length) {
            // Flushing first keeps earlier buffered text ahead of the new chunk. For example, with
            // size 8, count 5 and len 3, 5+3>=8 flushes, then the 3 chars are copied at index 0
            // and count becomes 3.
            flushBuffer();
            if (len >= buffer.length) {
                out.write(cbuf, off, len);
                return;
            }
        }
        System.arraycopy(cbuf, off, buffer, count, len);
        count += len;
    }

    @Override
    public void write(String str, int off, int len) throws IOException {
        if (count + len >= buffer.length) {
            flushBuffer();
            if (len >= buffer.length) {
                out.write(str, off, len);
                return;
            }
        }
        str.getChars(off, off + len, buffer, count);
        count += len;
    }

    BufferedWriterBase(Writer out, int bufferSize) {
        super(out);
        this.buffer = new char[bufferSize];
    }

    private void flushBuffer() throws IOException {
        out.write(buffer, 0, count);
        // Resetting count lets the same array be refilled from the start.
        count = 0;
    }

    @Override
    public void finishWriting() throws IOException {

    }

    @Override
    public void close() throws IOException {
        // Pending characters must reach the wrapped writer before it is closed, or they would be
        // lost.
        flushBuffer();
        super.close();
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        super.flush();
    }
}
