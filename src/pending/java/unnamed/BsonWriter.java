/*
 * Declares a writer that emits values in BSON, the binary document format of the org.bson library.
 * Most value kinds come in two forms: a plain method that takes only the value, and a ...Field
 * method that also takes the field name. Documents and arrays have separate start and end calls,
 * and writeCurrentValue takes its value from a BsonReader instead of an argument. Decimal128Codec2
 * writes its values through writeDecimal128.
 */
package unnamed;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;
import org.bson.BsonDbPointer;
import org.bson.BsonReader;
import org.bson.BsonRegularExpression;
import org.bson.BsonTimestamp;

public interface BsonWriter {
    void writeDocument(BinaryValue value);

    void flush();

    /**
     * Parameter types are as declared here; writeArrayField takes a BsonTimestamp and
     * writeTimestampField a BsonRegularExpression, so implementations must match these exact
     * signatures.
     */
    void writeArrayField(String name, BsonTimestamp value);

    void writeArrayValue(BsonTimestamp value);

    void writeBoolean(boolean value);

    void writeBooleanField(String name, boolean value);

    void writeBsonValue(BsonDbPointer value);

    void writeBsonValueField(String name, BsonDbPointer value);

    void writeCurrentValue(BsonReader reader);

    void writeDateTime(long value);

    void writeDateTimeField(String name, long value);

    void writeDecimal128(Decimal128 value);

    void writeDecimal128Field(String name, Decimal128 value);

    void writeDocumentField(String name, BinaryValue value);

    void writeDouble(double value);

    void writeDoubleField(String name, double value);

    void writeEndArray();

    void writeEndDocument();

    void writeFieldName(String name);

    void writeInt32(int value);

    void writeInt32Field(String name, int value);

    void writeInt64(long value);

    void writeInt64Field(String name, long value);

    void writeJavaScript(String value);

    void writeJavaScriptField(String name, String value);

    void writeJavaScriptValue(String value);

    void writeJavaScriptWithScope(String value);

    void writeMaxKey();

    void writeMinKey();

    void writeNull();

    void writeObjectId(ObjectId value);

    void writeObjectIdField(String name, ObjectId value);

    void writeRawBytes(String value);

    void writeRegex(String value);

    void writeRegexField(String name, String value);

    void writeRegexValue(String value);

    void writeStartArray();

    void writeStartDocument();

    void writeString(String value);

    void writeStringField(String name, String value);

    void writeSymbol(String value);

    void writeSymbolField(String name, String value);

    void writeSymbolValue(String value);

    void writeTimestampField(String name, BsonRegularExpression value);

    void writeTimestampValue(BsonRegularExpression value);

    void writeUndefined();

    void writeUtf8(String value);
}
