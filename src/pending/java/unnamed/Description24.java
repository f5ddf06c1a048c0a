/*
 * Wraps one required, non-null description string as an immutable value whose equality and hash
 * rest on that string alone. JSON conversion goes through the nested Serializer singleton: toJson
 * and toString both call it and differ only in the boolean passed to serialize. Deserializing an
 * object builds a new instance and caches it together with its own JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description24 {

    protected final String description;

    public Description24(String description) {
        if (description == null) throw new IllegalArgumentException("Required value for 'description' is null");
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }
  
    /** Serialize to a JSON string */
    public String toJson() {
        return Serializer.INSTANCE.serialize(this, true);
    }
 
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires the exact same class, so an instance of a subclass is never equal to a base
        // instance even with the same text.
        if (!other.getClass().equals(this.getClass())) {
            return false;
        } 

        Description24 o = (Description24) other;
        return (this.description == o.description || this.description.equals(o.description));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {description});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }

    static class Serializer extends JsonSerializerBase<Description24> {

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serializeInternal(Description24 value, JsonGenerator g, boolean start) throws IOException, JsonGenerationException {
            // g.A2() and g.P0() are called around the field only when start is false; with start
            // true just the description field is written.
            if (!start) g.A2();

            g.S0("description");
            AdapterHelper.stringAdapter().write(value.description, g);

            if (!start) g.P0();
        }

        @Override
        public Description24 deserializeInternal(JsonParser p, boolean start) throws IOException, JsonParseException {
            String tag = null;
            if (!start) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }

            // There are no subtypes, so any tag read from the object, whatever its value, aborts
            // parsing.
            if (tag != null) throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");

            String description = null;

            // Unknown fields are skipped, and a repeated description field keeps the last value
            // read.
            while (p.A() == JsonToken2.FIELD_NAME) {
                String name = p.A0();
                p.I1();

                if ("description".equals(name)) {
                    description = AdapterHelper.stringAdapter().read(p);
                    continue;
                }

                JsonParserUtil.skipValue(p);
            }

            if (description == null) throw new JsonParseException(p, "Required field \"description\" missing.");
            Description24 result = new Description24(description);

            if (!start) {
                JsonParserUtil.expectEndObject(p);
            }

            // Every successful parse also serializes the new instance once via toJson to fill the
            // cache.
            JsonCacheUtils.put(result, result.toJson());
            return result;
        }

    }

}
