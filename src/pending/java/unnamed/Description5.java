/*
 * Wraps a single required description string as a value object and converts it to and from JSON
 * through a nested serializer singleton. The constructor rejects null, and equals and hashCode
 * compare only that string. Both string forms delegate to the serializer. Deserialization reads
 * the description field and builds the object through the same constructor. It then records each
 * result in JsonCacheUtils along with its JSON string.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description5
{
    protected final String description;

    public Description5(String description)
    {
        // Null is refused here, so every instance, including those built by the deserializer,
        // holds a non-null description that equals and hashCode can use without checks.
        if(description == null)
        {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }

        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

    @Override
    public boolean equals(Object other)
    {
        if(other == this)
        {
            return true;
        }

        if(other == null)
        {
            return false;
        }

        // Compares exact runtime classes rather than using instanceof, so a subclass instance is
        // never equal to a Description5, even with the same text.
        if(other.getClass().equals(this.getClass()))
        {
            Description5 o = (Description5)other;

            return ( description == o.description ||
                            this.description.equals(o.description));
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Arrays.hashCode over one element gives 31 + description.hashCode(); for example, the
        // text "a" (hash 97) yields 128.
        return Arrays.hashCode(new Object[]
        {
             description
        });
    }

    @Override
    public String toString()
    {
        // Both string forms call the same serializer and differ only in the boolean flag they
        // pass.
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    public String toJsonString()
    {
        return DescriptionSerializer.INSTANCE.serializeToString(this, true);
    }


    static class DescriptionSerializer extends JsonSerializerBase<Description5>
    {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description5 deserialize(JsonInput parser, boolean nested) throws IOException, JsonParseException
        {
            String discriminator = null;


            // At top level the serializer opens the object and reads a type tag itself. When
            // nested, the caller has already done both, so the parser is at the first field name.
            if(!nested)
            {
                JsonParserUtil.expectStartObject(parser);

                discriminator = JsonTagReader.readTag(parser);
            }


            // Description5 has no subtypes, so any tag that was read is rejected.
            if(discriminator != null)
            {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + discriminator + "\"");
            }


            String description = null;

            // Consumes name/value pairs until the current token is no longer a field name. Unknown
            // fields are skipped, and a repeated description field overwrites the earlier value.
            while (parser.currentToken() == JsonToken2.FIELD_NAME)
            {
                String fieldName = parser.currentName();
                parser.nextToken();

                if("description".equals(fieldName))
                {
                    description = AdapterHelper.stringSerializer().read(parser);
                }
                else
                {
                    JsonParserUtil.skipValue(parser);
                }
            }


            // Checked here so that a missing field is reported as a JsonParseException rather than
            // as the constructor's IllegalArgumentException.
            if(description == null) throw new JsonParseException(parser, "Required field \"description\" missing.");

            Description5 fileResult = new Description5(description);

            if(!nested)
            {
                JsonParserUtil.expectEndObject(parser);
            }

            // Recording happens only after the closing brace has been accepted, so a parse that
            // fails records nothing.
            JsonCacheUtils.record((Object)fileResult, fileResult.toJsonString());

            return fileResult;
        }

        @Override
        public void serialize(Description5 value, JsonOutput gen, boolean nested) throws IOException, JsonGenerationException
        {
            // Nested output writes just the field, leaving the caller to open and close the
            // enclosing object.
            if(!nested)
            {
                gen.writeStartObject();
            }

            gen.writeFieldName("description");
            AdapterHelper.stringSerializer().write(value.description, gen);

            if(!nested)
            {
                gen.writeEndObject();
            }
        }
    }
}
