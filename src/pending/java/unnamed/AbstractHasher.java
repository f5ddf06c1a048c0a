/*
 * Implements the one-shot hashing calls of HashFunction by creating a new sink per call, feeding
 * it the single input and returning the HashCode from asSink. Calls that know their input size
 * pass it to newHasher, which rejects only negative sizes and otherwise ignores the hint.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import com.google.common.hash.HashCode;
import com.google.common.hash.ParametricNullness;

@Marker19
@Annotation2
abstract class AbstractHasher implements HashFunction {
  @Override
  public <T> HashCode hashObject(@ParametricNullness T instance, Funnel<? super T> funnel) {
    return newHashSink().putWith(instance, funnel).asSink();
  }

  @Override
  public HashSink newHasher(int expectedInputSize) {
    com.google.common.base.Preconditions.checkArgument(
        expectedInputSize >= 0, "expectedInputSize must be >= 0 but was %s", expectedInputSize);
    return newHashSink();
  }

  @Override
  public HashCode putBytes(byte[] input) {
    return putBytesRange(input, 0, input.length);
  }

  @Override
  public HashCode putInt2(int input) {
    return newHasher(4).putInt(input).asSink();
  }

  @Override
  public HashCode putLong2(long input) {
    return newHasher(8).putLong(input).asSink();
  }

  @Override
  public HashCode putString(CharSequence input, Charset charset) {
    return newHashSink().putStringWithCharset(input, charset).asSink();
  }

  @Override
  public HashCode putUnencodedChars(CharSequence input) {
    // The size hint is two bytes per char, so a 5-char input passes 10.
    return newHasher(input.length() * 2).putCharSequence(input).asSink();
  }

  @Override
  public HashCode putByteBuffer(ByteBuffer input) {
    return newHasher(input.remaining()).putByteBuffer(input).asSink();
  }

  @Override
  public HashCode putBytesRange(byte[] input, int off, int len) {
    // Throws IndexOutOfBoundsException when off is negative, or when off + len is below off or
    // past the array end; with a 4-byte array, off 2 and len 3 give an end of 5 and fail.
    com.google.common.base.Preconditions.checkPositionIndexes(off, off + len, input.length);
    return newHasher(len).putBytesRange(input, off, len).asSink();
  }
}
