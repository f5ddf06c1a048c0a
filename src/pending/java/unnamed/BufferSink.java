/*
 * Declares a chainable byte sink that is both a Sink and a WritableByteChannel and exposes its
 * Buffer2 and an OutputStream view. Most write and emit methods return the sink itself, so calls
 * can be chained. Text, raw bytes, ByteStrings, other sources and numbers in several encodings all
 * go through this one type.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import org.jetbrains.annotations.NotNull;

public interface BufferSink extends Sink, WritableByteChannel {
   @NotNull
   Buffer2 getBuffer();

   /**
    * Deprecated at WARNING level only, so existing callers still compile; the replacement is
    * getBuffer, which returns the same Buffer2 type.
    */
   @KotlinDeprecated(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @ReplaceWith(expression = "buffer", imports = {}))
   @NotNull
   Buffer2 buffer();

   @NotNull
   OutputStream outputStream();

   /**
    * Like emit, this returns the sink, so it can close a chain of writes.
    */
   @NotNull
   BufferSink emitCompleteSegments() throws IOException;

   @NotNull
   BufferSink emit() throws IOException;

   /**
    * Redeclared from Sink and WritableByteChannel so both contracts share this one flush
    * signature.
    */
   @Override
   void flush() throws IOException;

   @NotNull
   BufferSink writeUtf8(@NotNull String string) throws IOException;

   /**
    * This overload encodes only the part of string selected by beginIndex and endIndex.
    */
   @NotNull
   BufferSink writeUtf8(@NotNull String string, int beginIndex, int endIndex) throws IOException;

   @NotNull
   BufferSink writeUtf8CodePoint(int codePoint) throws IOException;

   @NotNull
   BufferSink writeString(@NotNull String string, @NotNull Charset charset) throws IOException;

   /**
    * This overload takes the same index pair as the UTF-8 variant, plus an explicit Charset.
    */
   @NotNull
   BufferSink writeString(@NotNull String string, int beginIndex, int endIndex, @NotNull Charset charset) throws IOException;

   @NotNull
   BufferSink write(@NotNull byte[] source) throws IOException;

   @NotNull
   BufferSink write(@NotNull byte[] source, int offset, int byteCount) throws IOException;

   /**
    * Unlike the other writers, this returns a long count instead of the sink, so it cannot
    * continue a chain.
    */
   long writeAll(@NotNull Source source) throws IOException;

   @NotNull
   BufferSink writeFromSource(@NotNull Source source, long byteCount) throws IOException;

   @NotNull
   BufferSink write(@NotNull ByteString byteString) throws IOException;

   @NotNull
   BufferSink write(@NotNull ByteString byteString, int offset, int byteCount) throws IOException;

   /**
    * The parameter is an int although a byte is written, so callers can pass widened values
    * without casting.
    */
   @NotNull
   BufferSink writeByte(int b) throws IOException;

   /**
    * The short writers also take an int; the Le variant differs only in byte order.
    */
   @NotNull
   BufferSink writeShort(int s) throws IOException;

   @NotNull
   BufferSink writeShortLe(int s) throws IOException;

   @NotNull
   BufferSink writeInt(int i) throws IOException;

   @NotNull
   BufferSink writeIntLe(int i) throws IOException;

   @NotNull
   BufferSink writeLong(long v) throws IOException;

   @NotNull
   BufferSink writeLongLe(long v) throws IOException;

   /**
    * Writes the number as decimal text, unlike writeLong, which takes the same long for a binary
    * form.
    */
   @NotNull
   BufferSink writeDecimalLong(long v) throws IOException;

   @NotNull
   BufferSink writeHexadecimalUnsignedLong(long v) throws IOException;
}
