/*
 * Read-only view of a protobuf lite metadata message: each string field has a String getter and a
 * ByteString getter for the same value as encoded bytes, and the repeated alias and tag fields
 * also have count, indexed and whole-list accessors.
 */
package unnamed;

import java.util.List;

public interface MetadataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Valid indexes run from 0 to getAliasCount() minus one; getTag follows the same rule with
     * getTagCount.
     */
    String getAliasAt(int index);

    com.google.protobuf.ByteString getAliasBytesAt(int index);

    int getAliasCount();

    List<String> getAliasList();

    String getDescription();

    com.google.protobuf.ByteString getDescriptionBytes();

    String getFolderId();

    com.google.protobuf.ByteString getFolderIdBytes();

    String getId();

    com.google.protobuf.ByteString getIdBytes();

    String getMimeType();

    com.google.protobuf.ByteString getMimeTypeBytes();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    String getPath();

    com.google.protobuf.ByteString getPathBytes();

    int getSize();

    String getTag(int index);

    com.google.protobuf.ByteString getTagBytes(int index);

    int getTagCount();

    List<String> getTagList();

    String getTitle();

    com.google.protobuf.ByteString getTitleBytes();

    String getUuid();

    com.google.protobuf.ByteString getUuidBytes();
}
