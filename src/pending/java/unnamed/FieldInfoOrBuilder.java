/*
 * Read accessors for a protobuf lite message describing a field. Each string property also has a
 * ByteString form, and parameters form a repeated list read by index, count or whole list.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface FieldInfoOrBuilder extends MessageLiteOrBuilder {
    String getDisplayName();

    ByteString getDisplayNameBytes();

    FieldParameter getParameter(int i);

    int getParameterCount();

    List<FieldParameter> getParameterList();

    FieldOptions getOptions();

    int getFlagsValue();

    String getName();

    ByteString getNameBytes();

    String getType();

    ByteString getTypeBytes();

    String getDescription();

    ByteString getDescriptionBytes();
}
