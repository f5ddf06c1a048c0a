/*
 * Declares a byte buffer interface with a cursor (position, limit, mark), single-byte and
 * multi-byte reads, bulk copies at an index, and conversion to a standard ByteBuffer or byte
 * array.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Most mutators return ByteBuf, so calls can be chained. get, getDouble and getLong each come in
 * an index-free form and an index-taking form, while getInt only takes an index.
 */
public interface ByteBuf {

    ByteBuf asReadOnly();

    ByteBuf flip();

    ByteBuf fillAt(int index, byte value);

    ByteBuf clear();

    int remaining();

    int capacity();

    ByteBuf putBytesAt(int index, byte[] source, int offset, int length);

    ByteBuf rewind();

    byte get();

    byte get(int index);

    double getDouble();

    double getDouble(int index);

    int getInt(int index);

    long getLong();

    long getLong(int index);

    ByteBuf wrap(byte[] data);

    ByteBuf order(ByteOrder order);

    ByteBuf resetMark();

    byte[] array();

    ByteBuf getBytesAt(int index, byte[] buffer);

    int limit();

    ByteBuffer toByteBuffer();

    ByteBuf putArrayRange(byte[] value, int start, int length);

    ByteBuf skip(int numberOfBytes);

    boolean hasRemaining();

    int position();

    ByteBuf put(byte value);

    ByteBuf put(byte[] source, int offset, int length);

    int mark();

    ByteBuf setPosition(int newPosition);

    void release();

    int size();

}
