/*
 * Read accessors for a protobuf message with a name, a target, a repeated sources list and a
 * deprecated repeated legacy sources list. Every string is also offered as a raw ByteString, and
 * only name has a presence check, through hasName.
 */
package unnamed;

import java.util.List;
import java.lang.Deprecated;

public interface NamedTargetOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    @Deprecated
    String getLegacySources(int index);

    @Deprecated
    List<String> getLegacySourcesList();

    @Deprecated
    com.google.protobuf.ByteString getLegacySourcesBytes(int index);

    @Deprecated
    int getLegacySourcesCount();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    List<String> getSourcesList();

    String getSources(int index);

    int getSourcesCount();

    com.google.protobuf.ByteString getSourcesBytes(int index);

    String getTarget();

    com.google.protobuf.ByteString getTargetBytes();

    boolean hasName();
}
