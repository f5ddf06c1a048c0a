package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Value object holding a required description, with its JSON serializer.
 */
public class Description
{
    /**
     * The description. Never null.
     */
    protected final String description;

    /**
     * Constructs a new Description instance.
     * @param description the description, must not be null.
     */
    public Description(String description)
    {
        // Ensure not null
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }

        this.description = description;
    }

    /**
     * Gets the description.
     * @return the description, never null
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Returns a JSON string representation of this object.
     */
    public String toJsonString()
    {
        return Serializer.INSTANCE.toJson(this, true);
    }

    /**
     * Compares this object to the specified object.
     * The result is <tt>true</tt> if and only if the argument is not
     * <tt>null</tt> and is a <tt>Description</tt> object that has
     * the same value for all props.
     *
     * @param other the object to compare this instance with.
     * @return <tt>true</tt> if the specified object is equal to this
     * <tt>Description</tt> object; <tt>false</tt> otherwise.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }

        if (other.getClass().equals(this.getClass())) {
            Description obj = (Description) other;

            // The field is never null, so equals is called on it safely; only objects of exactly
            // the same class can be equal.
            return ((this.description == obj.description
                    || this.description.equals(obj.description)));
        }

        return false;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode()
    {
        // Hashes the single field the same way equals compares it.
        return Arrays.hashCode(new Object[] {description});
    }

    /**
     * Returns this object serialized as JSON.
     */
    @Override
    public String toString()
    {
        // Compact JSON, while toJsonString uses the pretty-printed form.
        return Serializer.INSTANCE.toJson(this, false);
    }

    /**
     * JSON serializer for {@link Description}.
     */
    static class Serializer extends JsonSerializerBase<Description> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public Description deserialize(JsonParser p, boolean isPathBoxed) throws IOException, JsonParseException
        {
            // Without boxing, the object must start here and carry no subtype tag.
            String tag = null;
            // In boxed mode, the caller has already read the start of the object and any tag.
            if (!isPathBoxed) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }
            if (tag != null) {
                // Description has no subtypes, so any tag at all is rejected.
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }

            String description = null;
            // Reads fields until the end of the object; values of unknown fields are skipped.
            while (p.getCurrentToken() == JsonToken2.FIELD_NAME) {
                String propertyName = p.getCurrentName();
                p.nextToken();

                if ("description".equals(propertyName)) {
                    description = (String) AdapterHelper.string().readValue(p);
                } else {
                    // Skip unknown fields
                    JsonParserUtil.skipValue(p);
                }
            }

            // Ensure required props are set
            if (description == null) {
                // The description field must be present; a JSON null value also counts as missing.
                throw new JsonParseException(p, "Required field \"description\" missing.");
            }

            // Instantiate new object
            Description descriptionObj = new Description(description);

            // The end of the object is only checked when this method also read its start.
            if (!isPathBoxed) {
                JsonParserUtil.expectEndObject(p);
            }

            // Builds pretty-printed JSON again for every object it reads.
            JsonCacheUtils.log(descriptionObj, descriptionObj.toJsonString());

            return descriptionObj;
        }

        @Override
        public void serialize(Description t, JsonGenerator g, boolean isPathBoxed) throws IOException, JsonGenerationException
        {
            if (!isPathBoxed) {
                //Write start
                g.writeStartObject();
            }

            {
                // Write description (String) property
                g.writeFieldName("description");
                // Always writes the field, since the description is never null.
                AdapterHelper.string().writeValue(t.description, g);
            }

            if (!isPathBoxed) {
                // Write end
                g.writeEndObject();
            }
        }
    }
}
