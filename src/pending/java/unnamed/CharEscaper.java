/*
 * Escapes a string one char at a time, where a subclass maps each char to a replacement array, or
 * to null when the char stays as it is. escape scans for the first char that needs replacing and
 * returns the input itself when none does. Otherwise escapeSlow copies runs of unchanged chars and
 * the replacements into a buffer from CharBufferPool, growing it with growBuffer as needed.
 */
package unnamed;

@PortableClass
@NonNullByDefault
public abstract class CharEscaper extends Escaper {
	private static final int DEST_PAD_MULTIPLIER = 2;

	protected CharEscaper() {
	}

	/**
	 * Allocates a buffer of size chars and keeps only the first index chars already written; a
	 * negative size can only come from the capacity sum overflowing int.
	 */
	private static char[] growBuffer(char[] dest, int index, int size) {
		if (size < 0)
			throw new AssertionError("Cannot increase internal buffer any further");
		char[] copy = new char[size];
		if (index > 0)
			System.arraycopy(dest, 0, copy, 0, index);
		return copy;
	}

	@Override
	public String escape(String string) {
		com.google.common.base.Preconditions.checkNotNull(string);
		int length = string.length();
		for (int index = 0; index < length; index++) {
			char c = string.charAt(index);
			// escapeSlow calls escapeChar again on this same char, so a subclass must return the
			// same answer both times.
			if (escapeChar(c) != null)
				return escapeSlow(string, index);
		}
		return string;
	}

	@NullableResult
	protected abstract char[] escapeChar(char c);

	protected final String escapeSlow(String s, int index) {
		int length = s.length();
		// initial output buffer, replaced by a larger copy when it runs out of room
		char[] dest = CharBufferPool.getCharBuffer();
		int chunkStart = 0;
		int destPos = 0;
		int capacity = dest.length;
		while (index < length) {
			char[] replacement = escapeChar(s.charAt(index));
			if (replacement != null) {
				int replacementLength = replacement.length;
				int skipped = index - chunkStart;
				int afterSkipped = destPos + skipped;
				int required = afterSkipped + replacementLength;
				if (capacity < required) {
					// leave extra room for the rest of the input to limit further growth
					capacity = required + 2 * (length - index);
					dest = growBuffer(dest, destPos, capacity);
				}
				if (skipped > 0) {
					s.getChars(chunkStart, index, dest, destPos);
					destPos = afterSkipped;
				}
				if (replacementLength > 0) {
					System.arraycopy(replacement, 0, dest, destPos, replacementLength);
					destPos += replacementLength;
				}
				chunkStart = index + 1;
			}
			index++;
		}
		int remaining = length - chunkStart;
		if (remaining > 0) {
			int end = destPos + remaining;
			if (capacity < end)
				dest = growBuffer(dest, destPos, end);
			s.getChars(chunkStart, length, dest, destPos);
			destPos = end;
		}
		// Only the first destPos chars are valid; the rest of the buffer is unused room.
		return new String(dest, 0, destPos);
	}
}
