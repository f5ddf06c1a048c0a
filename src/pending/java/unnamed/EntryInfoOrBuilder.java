/*
 * Read accessors shared by a protobuf-lite message and its builder: scalar fields, string fields
 * with ByteString twins, a repeated item list, and a metadata field with a presence check.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface EntryInfoOrBuilder extends MessageLiteOrBuilder {
    EntryInfo.Status getStatus();

    /**
     * Indexes the same repeated field as getItemList, from zero to getItemCount minus one.
     */
    EntryItem getItem(int index);

    int getItemCount();

    String getLabel();

    int getWeight();

    int getPriority();

    ByteString getDescriptionBytes();

    int getVersion();

    String getDescription();

    String getDisplayName();

    EntryInfo.Metadata getMetadata();

    String getName();

    ByteString getNameBytes();

    String getType();

    ByteString getTypeBytes();

    ByteString getDisplayNameBytes();

    List<EntryItem> getItemList();

    EntryOptions getOptions();

    ByteString getSummaryBytes();

    EntryInfo.Scope getScope();

    boolean hasMetadata();
}
