/*
 * Represents a JSON object with no fields. Every instance equals every other instance of the exact
 * same class, and the nested serializer writes and accepts only an empty object. Each deserialized
 * instance is recorded in JsonCacheUtils along with its JSON string.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class EmptyObject
{
    public EmptyObject()
    {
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

        // An exact class match is the only test because the type carries no state; a subclass
        // instance is never equal.
        if(other.getClass().equals(this.getClass()))
        {
            EmptyObject o = (EmptyObject)other;

            return
                true
            ;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Hashes the class's toString text, so all instances of one class share a hash code, which
        // keeps hashCode consistent with equals treating them all as equal.
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString()
    {
        return EmptyObjectSerializer.INSTANCE.serializeToString(this, false);
    }

    public String toJsonString()
    {
        return EmptyObjectSerializer.INSTANCE.serializeToString(this, true);
    }


    static class EmptyObjectSerializer extends JsonSerializerBase<EmptyObject>
    {
        public static final EmptyObjectSerializer INSTANCE = new EmptyObjectSerializer();

        @Override
        public EmptyObject deserialize(JsonInput parser, boolean nested) throws IOException, JsonParseException
        {
            String discriminator = null;


            // Top-level parsing consumes the opening brace and any type tag; nested parsing starts
            // with both already consumed.
            if(!nested)
            {
                JsonParserUtil.expectStartObject(parser);

                discriminator = JsonTagReader.readTag(parser);
            }


            // No subtypes exist, so any tag read above is rejected.
            if(discriminator != null)
            {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + discriminator + "\"");
            }




            // No field loop runs, so the end-object check follows directly after the tag.
            EmptyObject emptyObject = new EmptyObject();

            if(!nested)
            {
                JsonParserUtil.expectEndObject(parser);
            }

            // Recording happens only after the end-object check has passed.
            JsonCacheUtils.record((Object)emptyObject, emptyObject.toJsonString());

            return emptyObject;
        }

        @Override
        public void serialize(EmptyObject value, JsonOutput gen, boolean nested) throws IOException, JsonGenerationException
        {
            // Nested serialization writes nothing, since there are no fields to place into the
            // caller's object.
            if(!nested)
            {
                gen.writeStartObject();
            }

            if(!nested)
            {
                gen.writeEndObject();
            }
        }
    }
}
