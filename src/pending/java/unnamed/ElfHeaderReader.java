/*
 * Reads the fields of a 64-bit ELF file header through the supplied parser and stores them in the
 * inherited table-header fields. The factory methods then build program-header, section-header and
 * entry readers, each given this same parser and this header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeaderReader extends BinaryFormat.TableHeader {
    private final BinaryParser parser;

    public ElfHeaderReader(final boolean bigEndian, final BinaryParser parser) throws IOException {
        this.bigEndian = bigEndian;
        this.parser = parser;
        // Eight bytes fit the widest field read here, a 64-bit offset. Setting the byte order
        // first makes every following read decode in the file's own endianness.
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // 64-bit ELF header fields at their fixed offsets
        this.type = parser.readHalf(buffer, 0x10L);
        this.phoff = parser.readLong(buffer, 0x20L);
        this.shoff = parser.readLong(buffer, 0x28L);
        this.phentsize = parser.readHalf(buffer, 0x36L);
        this.phnum = parser.readHalf(buffer, 0x38L);
        this.shentsize = parser.readHalf(buffer, 0x3AL);
        this.shnum = parser.readHalf(buffer, 0x3CL);
        this.shstrndx = parser.readHalf(buffer, 0x3EL);
    }

    @Override
    public BinaryFormat.ProgramHeaderBase newProgramHeader(final long baseOffset, final int index) throws IOException {
        return new ProgramHeaderReader(this.parser, this, baseOffset, index);
    }

    @Override
    public BinaryFormat.SectionHeaderBase newSectionHeader(final long index) throws IOException {
        return new SectionHeaderReader(this.parser, this, index);
    }

    @Override
    public BinaryFormat.TableEntryBase newSection(final int index) throws IOException {
        return new HeaderEntry(this.parser, this, index);
    }
}
