/*
 * Read accessors for an import status message: done flag, name as text or bytes, optional
 * metadata, and an error-or-response result.
 */
package unnamed;

import com.huawei.agconnect.applinking.a.c.f;

public interface ImportStatusOrBuilder
    extends
    com.google.protobuf.p0 {

  boolean hasError();

  ImportStatus.ResultCase getResultCase();

  boolean hasResponse();

  ErrorResponse2 getError();

  com.google.protobuf.f getResponse();

  boolean getDone();

  String getName();

  com.google.protobuf.ByteString getNameBytes();

  boolean hasMetadata();

  com.google.protobuf.f getMetadata();
}
