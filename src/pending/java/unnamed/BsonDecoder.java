/*
 * Reads one length-prefixed document from a stream or byte array and hands its raw bytes, header
 * included, to a writer as a single binary value. The byte-array overloads wrap the array in a
 * stream and turn an IOException into a BSONException. readObject decodes into a fresh
 * DocumentCallback and casts what it collects to BsonObject.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.bson.BSONException;

public class BsonDecoder implements DocumentDecoder {
  private static final int HEADER_LENGTH = 4;
  private static final int CHUNK_LENGTH = 8192;

  @Override
  public BsonObject readObject(InputStream inputStream) throws IOException {
    BsonWriter bsonWriter = new DocumentCallback();
    decode(inputStream, bsonWriter);
    return (BsonObject) bsonWriter.get();
  }

  @Override
  public BsonObject readObject(byte[] bsonBytes) {
    BsonWriter bsonWriter = new DocumentCallback();
    decode(bsonBytes, bsonWriter);
    return (BsonObject) bsonWriter.get();
  }

  @Override
  public int decode(byte[] bsonBytes, BsonWriter writer) {
    try {
      return decode(new ByteArrayInputStream(bsonBytes), writer);
    } catch (IOException e) {
      throw new BSONException("Invalid bytes received", e);
    }
  }

  @Override
  public int decode(InputStream inputStream, BsonWriter writer) throws IOException {
    byte[] headerBytes = new byte[HEADER_LENGTH];
    // the first four bytes hold the total document size
    int bytesRead = StreamBytes.readInt(inputStream, headerBytes);
    // The value read from the header is used as the whole document size, so anything smaller than
    // the header's own four bytes cannot describe a document.
    if (bytesRead < HEADER_LENGTH) {
      throw new BSONException("Invalid document size: " + bytesRead);
    }
    byte[] docBytes = readDocument(inputStream, headerBytes, bytesRead);
    writer.writeBinary(null, (byte) 0, docBytes);
    return bytesRead;
  }

  private static byte[] readDocument(InputStream inputStream, byte[] headerBytes, int size) throws IOException {
    int remaining = size - HEADER_LENGTH;
    ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, CHUNK_LENGTH));
    out.write(headerBytes, 0, HEADER_LENGTH);
    // The body is read in pieces of at most CHUNK_LENGTH bytes. For a size of 10000, remaining is
    // 9996, which gives a read of 8192 and then one of 1804.
    byte[] chunk = new byte[Math.min(remaining, CHUNK_LENGTH)];
    while (remaining > 0) {
      int n = Math.min(remaining, chunk.length);
      StreamBytes.readFully(inputStream, chunk, 0, n);
      out.write(chunk, 0, n);
      remaining -= n;
    }
    return out.toByteArray();
  }
}
