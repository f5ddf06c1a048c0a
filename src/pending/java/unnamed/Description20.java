/*
 * Holds one required description string and converts it to and from a JSON object with a single
 * "description" field through the nested serializer's singleton. equals and hashCode compare only
 * that string. toJson and toString call the same serializeToString, differing only in the boolean
 * flag. Deserialization also caches each result with its JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class Description20 {
    /**
     * Guaranteed non-null by the constructor, which equals and hashCode rely on.
     */
    protected final String description;

    public Description20(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns a JSON serialized string of the object.
     */
    public String toJson() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Exact class match, so a subclass instance is never equal to a Description20; the
        // reference check short-circuits identical strings before equals runs.
        if (o.getClass().equals(this.getClass())) {
            Description20 obj = (Description20) o;
            return (this.description == obj.description || this.description.equals(obj.description));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash of a one-element array, so two instances with equal strings hash alike, matching
        // equals.
        return java.util.Arrays.hashCode(new Object[]{ description } );
    }

    /**
     * Returns a JSON serialized string of the object.
     */
    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description20> {

        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description20 deserialize(Xj2 _p, boolean skipToken)
        throws IOException, JsonParseException
        {
            String fieldTag = null;

            // When skipToken is false, the parser must sit at an object start, and a leading type
            // tag is read; when true, the enclosing object is handled by the caller.
            if (!skipToken) {
                // We expect to be just before the value
                JsonParserUtil.expectStartObject(_p);

                fieldTag = JsonTagReader.readTag(_p);
            }
            // This type has no subtypes, so any tag found is an error.
            if (fieldTag != null)
                throw new JsonParseException(_p, "No subtype found that matches tag: \"" + fieldTag + "\"");


            String description = null;

            // Stops at the first token that is not a field name; fields other than "description"
            // are skipped, so extra keys in the input do not fail parsing.
            while (_p.A() == rk2.FIELD_NAME) {
                String fieldName = _p.A0();
                _p.I1();

                if ("description".equals(fieldName)) {
                    // A repeated "description" field overwrites the earlier value.
                    description = AdapterHelper.stringSerializer().read(_p);
                    continue;
                }

                JsonParserUtil.skipValue(_p);
            }

            // A missing or null-valued field fails here with a parse error rather than with the
            // constructor's IllegalArgumentException.
            if (description == null) {
                throw new JsonParseException(_p, "Required field \"description\" missing.");
            }

            Description20 result = new Description20(description);
            if (!skipToken) {
                JsonParserUtil.expectEndObject(_p);
            }

            // Each parsed result is serialized again with toJson and cached under the object.
            JsonCacheUtils.put(result, result.toJson());
            return result;
        }

        @Override
        public void serialize(Description20 value, Nj2 _g, boolean skipToken) throws IOException, JsonGenerationException {
            // The wrapping calls happen only when skipToken is false, matching deserialize, which
            // consumes the enclosing object only in that case.
            if (!skipToken) {
                _g.A2();
            }

            _g.S0("description");
            AdapterHelper.stringSerializer().write(value.description, _g);

            if (!skipToken) {
                _g.P0();
            }
        }
    }
}
