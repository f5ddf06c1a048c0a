/*
 * A hashing sink that narrows each put method of ValueSink to return HashSink, so calls chain.
 * Ignoring those returned values is allowed. hashCode is redeclared as deprecated.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.lang.Deprecated;

@ApiMarker
@ResultsIgnorable
public interface HashSink extends ValueSink {
  @Override
  @ResultIgnorable
  HashSink putByte(byte b);

  @Override
  @ResultIgnorable
  HashSink putBytes(byte[] bytes);

  @Override
  @ResultIgnorable
  HashSink putChar(char c);

  @Override
  @ResultIgnorable
  HashSink putString(CharSequence charSequence);

  @Override
  @ResultIgnorable
  HashSink putBytes(byte[] bytes, int off, int len);

  @Override
  @ResultIgnorable
  HashSink putBytes(ByteBuffer bytes);

  @Override
  @ResultIgnorable
  HashSink putString(CharSequence charSequence, Charset charset);

  HashValue asSink();

  @Override
  @Deprecated
  int hashCode();

  /**
   * The funnel decides which parts of the object are fed into this sink, and the annotation allows
   * from to be null.
   */
  @ResultIgnorable
  <T> HashSink putWith(@Nullable3 T from, ObjectFunnel<? super T> funnel);

  @Override
  @ResultIgnorable
  HashSink putBoolean(boolean b);

  @Override
  @ResultIgnorable
  HashSink putDouble(double d);

  @Override
  @ResultIgnorable
  HashSink putFloat(float f);

  @Override
  @ResultIgnorable
  HashSink putInt(int i);

  @Override
  @ResultIgnorable
  HashSink putLong(long l);

  @Override
  @ResultIgnorable
  HashSink putShort(short s);
}
