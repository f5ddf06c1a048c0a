/*
 * Character sink contract with int, ranged string and ranged char-array writes, plus finishWriting
 * alongside close and flush.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

interface StreamWriter extends Closeable, Flushable {

	void write(int value) throws IOException;

	void write(String str, int offset, int length) throws IOException;

	void write(char[] buffer, int offset, int length) throws IOException;

	void finishWriting() throws IOException;

}
