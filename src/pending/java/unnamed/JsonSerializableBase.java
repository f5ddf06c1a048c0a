package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * JSON-serializable class without fields.
 */
public class JsonSerializableBase
{
    /**
     * Returns a JSON representation of the object.
     */
    public String toJson() {
        return Serializer.INSTANCE.toJsonString(this, true);
    }

    /**
     * Returns {@code true} if the argument is of the same class as this object.
     *
     * @param obj an object to compare.
     * @return {@code true} if obj has the same class; {@code false} otherwise.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Equality depends only on the exact runtime class: with no fields, any two instances of
        // one class are equal, while a subclass instance never equals a base one.
        if (obj.getClass().equals(this.getClass())) {
            final JsonSerializableBase other = (JsonSerializableBase) obj;
            return true;
        }
        return false;
    }


    /**
     * Returns a hash code derived from the class name.
     *
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode()
    {
        // Matches equals, since the hash depends only on the runtime class name.
        return getClass().toString().hashCode();
    }

    /**
     * Returns a JSON representation of the object.
     *
     * @return a text representation of the object.
     */
    @Override
    public String toString() {
        return Serializer.INSTANCE.toJsonString(this, false);
    }

    /**
     * Static serializer object
     */
    static class Serializer extends JsonSerializerBase<JsonSerializableBase>
    {
        /**
         * Singleton serializer object
         */
        public static final Serializer INSTANCE = new Serializer();
        @Override
        public void serializeInternal(JsonSerializableBase value, JsonGenerator jog, boolean inArray) throws IOException,
                JsonGenerationException
        {
            // When inArray is true, no object braces are written. deserializeInternal likewise
            // skips reading them in that case.
            if(!inArray) jog.writeStartObject();
            /* Do nothing -- the base object has no json fields */
            if(!inArray) jog.writeEndObject();
        }

        @Override
        public JsonSerializableBase deserializeInternal(JsonParser jp, boolean inArray) throws IOException,
                JsonParseException
        {
            String tag = null;
            // Outside an array, the start object and an optional tag are read. Any tag found is
            // rejected below, so only untagged input yields a base instance.
            if (!inArray) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            }
            if (tag == null) {
                JsonSerializableBase result = new JsonSerializableBase();
                if (!inArray) {
                    JsonParserUtil.expectEndObject(jp);
                }
                // The new result is stored in the cache together with its own toJson() string.
                JsonCacheUtils.store(result, result.toJson());
                return result;
            }
            else {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
            }
        }
    }
}
