/*
 * Read accessors for a name, both as a String and as raw ByteString bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface FileNameOrBuilder
extends com.google.protobuf.p0 {
    public String getName();

    public ByteString getNameBytes();
}
