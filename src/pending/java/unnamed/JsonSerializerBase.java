/*
 * Serializer base whose public deserialize and serialize methods delegate to abstract variants,
 * always passing collapse as false.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public abstract class JsonSerializerBase<T> extends JsonFieldUtils<T> {

    /**
     * In UserListSerializer, collapse true skips the object start and end checks and the tag read,
     * so the fields are read from an object the caller has already opened.
     */
    public abstract T deserializeInternal(JsonParser jsonParser, boolean collapse) throws IOException, JsonParseException;

    public abstract void serializeInternal(T value, JsonGenerator jsonGenerator, boolean collapse) throws IOException, JsonGenerationException;

    @Override
    public T deserialize(JsonParser jsonParser) throws IOException, JsonParseException {
        return deserializeInternal(jsonParser, false);
    }

    @Override
    public void serialize(T value, JsonGenerator jsonGenerator) throws IOException, JsonGenerationException {
        serializeInternal(value, jsonGenerator, false);
    }
}
