/*
 * Reads a 32-bit ELF file header through an ElfParser, using a 4-byte scratch buffer set to the
 * file's byte order. It then hands out 32-bit program header, section header and symbol table
 * readers that share the same parser and this header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader32 extends Elf.Header
{

	private final ElfParser parser;

	public ElfHeader32(final boolean bigEndian, final ElfParser parser) throws IOException
	{
		this.bigEndian = bigEndian;
		this.parser = parser;
		// Four bytes hold a 32-bit word, the widest field this header reads.
		final ByteBuffer buf = ByteBuffer.allocate(4);
		// The byte order must be set before any read, or multi-byte fields would be decoded in the
		// wrong order.
		buf.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		// header fields sit at fixed offsets in a 32-bit ELF header
		this.type = parser.readHalf(buf, 16);
		// The program and section header table offsets are 32-bit words at bytes 28 and 32. The
		// entry sizes, counts and string table index that follow are 16-bit halves at bytes 42 to
		// 50.
		this.phOffset = parser.readWord(buf, 28);
		this.shOffset = parser.readWord(buf, 32);
		this.phEntrySize = parser.readHalf(buf, 42);
		this.phNum = parser.readHalf(buf, 44);
		this.shEntrySize = parser.readHalf(buf, 46);
		this.shNum = parser.readHalf(buf, 48);
		this.shStrIndex = parser.readHalf(buf, 50);
	}

	@Override
	public Elf.ProgramHeader getProgramHeader(final long phByteOffset, final int size) throws IOException
	{
		return new ProgramHeader32(this.parser, this, phByteOffset, size);
	}

	@Override
	public Elf.SectionHeader getSectionHeader(final long phByteOffset) throws IOException
	{
		return new SectionHeader32(this.parser, this, phByteOffset);
	}

	@Override
	public Elf.SymbolTable getSymbolTable(final int hdrOffset) throws IOException
	{
		return new SymbolTable32(this.parser, this, hdrOffset);
	}
}
