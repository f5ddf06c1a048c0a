package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Immutable value holding one required title. Equality and hash code depend only on the title.
 */
public class TitleInfo {

    protected final String title;

    // Constructor
    public TitleInfo(String title) {
        if (title == null)
            throw new IllegalArgumentException("Required value for 'title' is null");
        this.title = title;
    }

    public TitleInfo() {
        // The default is a string of two double-quote characters, not an empty string.
        // Deserialization uses the same default when 'title' is absent.
        this("\"\"");
    }

    public String getTitle() {
        return title;
    }

    /**
     * Serialize into a JSON string.
     *
     * @return JSON string.
     */
    public String toJson() {
        return TitleSerializer.INSTANCE.toJsonString(this, true);
    }

    /**
     * Compare with another {@link TitleInfo} object for equality.
     *
     * @param object The object to be compared.
     * @return boolean This object is the same as the given object.
     */
    @Override
    public boolean equals(Object object) {

        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance is never equal to a TitleInfo.
        if (!object.getClass().equals(getClass())) {
            return false;
        }

        TitleInfo other = (TitleInfo) object;


        // title is never null because the constructor rejects null, so the equals call cannot
        // throw.
        return (title == other.title || title.equals(other.title));
    }

    /**
     * Returns a hash code for this {@link TitleInfo} object.
     *
     * @return int Hash code of this object.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{title});
    }

    /**
     * Returns a {@link String} representation of this {@link TitleInfo} object.
     *
     * @return String Description of this object.
     */
    @Override
    public String toString() {
        return TitleSerializer.INSTANCE.toJsonString(this, false);
    }

    /*package*/
    static class TitleSerializer extends JsonSerializerBase<TitleInfo> {

        public static final TitleSerializer INSTANCE = new TitleSerializer();

        /**
         * Deserialize next object from the given json parser.
         * Unless {@code dataAlreadyBuffered} is set, expects {@link JsonToken#START_OBJECT} as current token
         * and parses the object until the matching {@link JsonToken#END_OBJECT}.
         *
         * @param parser the json parser to read from.
         * @return the deserialized object.
         * @throws IOException if exception occurs while parsing json.
         */
        @Override
        public TitleInfo deserializeInternal(JsonParser parser, boolean dataAlreadyBuffered) throws IOException, JsonParseException {

            String subtype = null;
            // When the data is already buffered, the caller has consumed the opening token and any
            // tag.
            if (!dataAlreadyBuffered) {
                JsonParserUtil.expectStartObject(parser);
                // Check if serialized data contains the subtype id tag (aka 'tag' field)
                subtype = JsonTagReader.readTag(parser);
            }

            // TitleInfo has no subtypes, so any tag is rejected.
            if (subtype != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + subtype + '\"');
            }

            // Define field values
            String title = "\"\"";

            // Parse object props
            while (parser.A() == JsonToken.FIELD_NAME) {
                String fieldName = parser.A0();
                parser.I1();
                // Unknown fields are skipped, and if 'title' repeats the last value wins. A null
                // title read here makes the constructor throw IllegalArgumentException.
                if ("title".equals(fieldName)) {
                    title = (String) AdapterHelper.stringAdapter().read(parser);
                } else {
                    JsonParserUtil.skipValue(parser);
                }

            }

            // Construct the result
            TitleInfo target = new TitleInfo(title);

            if (!dataAlreadyBuffered) {
                // skip END_OBJECT token
                JsonParserUtil.expectEndObject(parser);
            }

            // The result's own serialized form is cached alongside it.
            JsonCacheUtils.cacheJson(target, target.toJson());

            return target;
        }


        /**
         * Serialize target object using provided json generator.
         *
         * @param target            the object to serialize.
         * @param jsonGenerator     the json generator to write to.
         * @param dataWillBeWrapped the flag to indicate data wrapper which includes START_OBJECT token.
         * @throws IOException             if exception occurs while writing json.
         * @throws JsonGenerationException if exception occurs during json string generation.
         */
        @Override
        public void serialize(TitleInfo target, JsonGenerator jsonGenerator, boolean dataWillBeWrapped) throws IOException, JsonGenerationException {

            // The calls outside the field are made only when the caller does not provide the
            // wrapping object.
            if (!dataWillBeWrapped) {
                jsonGenerator.A2();
            }

            jsonGenerator.S0("title");
            AdapterHelper.stringAdapter().write(target.title, jsonGenerator);


            if (!dataWillBeWrapped) {
                jsonGenerator.P0();
            }
        }
    }
}
