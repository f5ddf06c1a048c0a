/*
 * Fills an 8-byte buffer, in the byte order the table header gives, from the file position of
 * entry index and keeps the result as value.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeaderEntry extends BinaryFormat.TableEntryBase {
    public HeaderEntry(final BinaryParser parser, final BinaryFormat.TableHeader header, final int index) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Position is dataOffset + index * entrySize + 44; for example, dataOffset 100, index 2
        // and entrySize 16 give 176.
        this.value = parser.readInto(buffer, header.dataOffset + index * header.entrySize + 44L);
    }
}
