/*
 * Holds one required, non-null description string and converts it to and from JSON through a
 * nested singleton codec. The codec reads an object's fields, keeps only "description", skips the
 * rest and rejects any type tag. It builds the value through the constructor, so the null check
 * applies to parsed input too. After parsing, it registers the new object with its verbose JSON in
 * a cache. toString and toVerboseString both delegate to the codec and differ only in the boolean
 * passed to toJson, while equality and hashing use the description alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description60
{
    protected final String description;

    public Description60(String description) {
        // Rejecting null here lets equals call description.equals directly without meeting a null
        // field.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

    public String toVerboseString() {
        return DescriptionCodec.INSTANCE.toJson(this, true);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Exact class comparison means a subclass instance never equals a Description60, even with
        // the same text.
        if (o.getClass().equals(getClass())) {
            Description60 o2 = (Description60) o;
            return (this.description == o2.description || this.description.equals(o2.description));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new java.lang.Object[] {description});
    }

    @Override
    public String toString() {
        return DescriptionCodec.INSTANCE.toJson(this, false);
    }

    static class DescriptionCodec extends JsonSerializerBase<Description60>
    {
        public static final DescriptionCodec INSTANCE = new DescriptionCodec();

        @Override
        public Description60 deserializeInternal(JsonParser parser, boolean isInnerElement) throws IOException, JsonParseException {
            String xDescription = null;

            // determine if subclass or not
            String tagVal = null;
            // When isInnerElement is true, no start-object token or tag is read and no end-object
            // is checked below, so fields are read from the parser's current position.
            if (!isInnerElement) {
                JsonParserUtil.expectStartObject(parser);
                tagVal = JsonTagReader.readTag(parser);
            }

            // no subtypes are known, so any tag is rejected
            if (tagVal != null) {
                throw new JsonParseException(parser, ("No subtype found that matches tag: \"" + tagVal + "\""));
            }

            while(parser.currentToken() == JsonToken.FIELD_NAME) {
                String propName = parser.currentName();
                parser.nextToken();
                // A repeated "description" field overwrites the earlier value, so the last one
                // read wins.
                switch (propName) {
                    case "description":
                        xDescription = AdapterHelper.stringAdapter().read(parser);
                        break;
                    default:
                        JsonParserUtil.skipValue(parser);
                }
            }

            if (xDescription == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }

            Description60 _temp_ = new Description60(xDescription);
            if (!isInnerElement) {
                JsonParserUtil.expectEndObject(parser);
            }
            // The cache key is the verbose JSON made by serializing the new value again with the
            // flag set to true.
            JsonCacheUtils.register(_temp_, _temp_.toVerboseString());
            return _temp_;
        }

        @Override
        public void serialize(Description60 val, JsonGenerator gen, boolean isInnerElement)
                throws IOException, JsonGenerationException {
            if (!isInnerElement) {
                gen.writeStartObject();
            }

            gen.writeFieldName("description");
            AdapterHelper.stringAdapter().write(val.description, gen);

            if (!isInnerElement) {
                gen.writeEndObject();
            }
        }
    }
}
