/*
 * Declares getters for a payload and its byte form, count, flags, seconds, nanos, offset, limit,
 * index and category, plus presence checks for payload and offset.
 */
package unnamed;

import android.car.occupantconnection.Payload;

public interface DataOrBuilder extends com.google.protobuf.p0 {
    Payload getPayload();

    com.google.protobuf.z getPayloadBytes();

    int getCount();

    int getFlags();

    boolean hasPayload();

    int getNanos();

    int getSeconds();

    int getOffset();

    boolean hasOffset();

    int getLimit();

    int getIndex();

    Data.Category getCategory();
}
