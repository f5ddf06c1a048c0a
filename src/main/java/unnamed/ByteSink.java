package unnamed;

import java.io.IOException;

/**
 * Interface to write data.
 */
public interface ByteSink
{

	/**
	 * Called with a byte offset before writing.
	 *
	 * @param offset the offset, in bytes, of the relative position from 0.
	 * @throws IOException
	 */
	void reserve(long offset) throws IOException, IllegalAccessException;

	/**
	 * Called with the amount of bytes that were written.
	 *
	 * @param bytesWritten the number of bytes that were written.
	 * @throws IOException
	 */
	void commit(long bytesWritten) throws IOException, IllegalAccessException;

	/**
	 * Writes the specified number ({@code length} parameter) of bytes from the specified
	 * {@code buffer} starting at the position specified by the {@code offset}
	 * parameter.
	 *
	 * @param buffer The buffer to use for the operation.
	 * @param offset The offset in bytes at which writing should start.
	 * @param length The amount of bytes to write.
	 * @throws IOException
	 */
	void write(byte[] buffer, int offset, int length) throws IOException;

	/**
	 * Flushes this sink.
	 *
	 * @throws IOException if an I/O error occurs.
	 */
	void flush() throws IOException;

	/**
	 * Closes this sink.
	 *
	 * @throws IOException if an I/O error occurs.
	 */
	void close() throws IOException;
}
