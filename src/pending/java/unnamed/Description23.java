/*
 * Holds one required description string as an immutable value and converts it to and from JSON
 * through the nested Serializer singleton. The constructor rejects null, so every instance carries
 * a non-null description that equals, hashCode and both string forms rely on. toJson and toString
 * both call Serializer.INSTANCE.serializeToString and differ only in the boolean they pass.
 * Deserializing builds the object from a "description" field and also records it in JsonCacheUtils
 * with its own JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description23
{
    protected final String description;
    
    public Description23(final String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public String toJson() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o.getClass().equals(this.getClass())) {
            final Description23 taggedUnion7 = (Description23)o;
            // The constructor rules out null, so this equals call cannot throw; matching by exact
            // class means a subclass instance never equals this one.
            return (this.description == taggedUnion7.description || this.description.equals(taggedUnion7.description));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 + description.hashCode(), so equal
        // descriptions give equal hashes.
        return Arrays.hashCode(new Object[] { this.description });
    }
    
    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }
    
    static class Serializer extends JsonSerializerBase<Description23>
    {
        public static final Serializer INSTANCE;
        
        @Override
        public Description23 deserializeInternal(final JsonParser parser, final boolean b) throws IOException, JsonParseException {
            String tag;
            // When b is true there is no start-object check or tag read and tag stays null, so
            // only the non-b path can hit the unknown-tag error.
            if (!b) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            else {
                tag = null;
            }
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            String substring = null;
            // Fields are read while parser.A() reports FIELD_NAME; values under other names are
            // skipped, and a repeated "description" overwrites the earlier one, so the last wins.
            while (parser.A() == JsonToken2.FIELD_NAME) {
                final String a0 = parser.A0();
                parser.I1();
                if ("description".equals(a0)) {
                    substring = AdapterHelper.string().deserialize(parser);
                }
                else {
                    JsonParserUtil.skipValue(parser);
                }
            }
            if (substring != null) {
                final Description23 description23 = new Description23(substring);
                if (!b) {
                    JsonParserUtil.expectEndObject(parser);
                }
                JsonCacheUtils.put(description23, description23.toJson());
                return description23;
            }
            throw new JsonParseException(parser, "Required field \"description\" missing.");
        }
        
        @Override
        public void serializeInternal(final Description23 description23, final JsonGenerator jsonGenerator, final boolean b) throws IOException, JsonGenerationException {
            // As in the deserializer, only when b is false do extra generator calls bracket the
            // single field.
            if (!b) {
                jsonGenerator.A2();
            }
            jsonGenerator.S0("description");
            AdapterHelper.string().serialize(description23.description, jsonGenerator);
            if (!b) {
                jsonGenerator.P0();
            }
        }
        
        static {
            INSTANCE = new Serializer();
        }
    }
}
