/*
 * Read accessors for a content type (as String or ByteString), a data ByteString, and an indexed
 * list of f parts with its count.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.f;
import com.google.protobuf.p0;

import java.util.List;

public interface MultipartMessageOrBuilder extends p0 {
    String getContentType();

    ByteString getContentTypeBytes();

    ByteString getData();

    f getParts(int i);

    int getPartsCount();

    List<f> getPartsList();
}
