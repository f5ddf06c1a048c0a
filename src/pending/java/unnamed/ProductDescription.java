/*
 * A value type holding one required description string, with equality based on that string. Its
 * nested serializer reads and writes the object as JSON with a single "description" field. toJson
 * and toString both produce output through the serializer's shared INSTANCE. The start flag tells
 * the serializer whether the surrounding braces are handled by the caller.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ProductDescription {
    protected final String description;

    public ProductDescription(final String description) {
        // Because of this check, description is never null, so equals can call description.equals
        // without a null guard.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String toJson() {
        return DescriptionSerializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (object == null) {
            return false;
        }
        else {
            // The check compares exact runtime classes, so an instance is never equal to an
            // instance of a subclass, even when the descriptions match.
            if (object.getClass().equals(this.getClass())) {
                final ProductDescription other = (ProductDescription) object;
                return (this.description == other.description || this.description.equals(other.description));
            }
            else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, so the result is 31 plus the description's hash code.
        return Arrays.hashCode(new Object[] { description });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.toJsonString(this, false);
    }

    static class DescriptionSerializer extends RecordSerializer<ProductDescription> {
        public static final DescriptionSerializer INSTANCE;

        @Override
        public ProductDescription deserialize(final JsonInput p, final boolean start) throws IOException, JsonParseException {
            // Unless the caller already consumed it, read the opening brace and an optional subtype tag here.
            String discriminator = null;
            // When start is true, the caller has already consumed the opening brace, so no tag is
            // read and discriminator stays null.
            if (!start) {
                SerializerSupport.expectStartObject(p);
                discriminator = TagReader.readTag(p);
            }
            // This type has no subtypes, so any tag that is present fails the parse.
            if (discriminator != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + discriminator + "\"");
            }

            String description = null;

            // Fields are read until the next token is not a field name. Unknown fields are
            // skipped, and if "description" appears twice, the last value wins. For example,
            // {"description":"a","x":1} yields "a".
            while (p.currentToken() == JsonTokenKind.FIELD_NAME) {
                final String field = p.currentName();
                p.nextToken();

                if ("description".equals(field)) {
                    description = BuiltinSerializers.string().read(p);
                }
                else {
                    SerializerSupport.skipValue(p);
                }
            }

            if (description == null) {
                throw new JsonParseException(p, "Required field \"description\" missing.");
            }

            final ProductDescription value = new ProductDescription(description);
            // The closing brace is checked only when this method also read the opening one.
            if (!start) {
                SerializerSupport.expectEndObject(p);
            }
            DeserializationLogger.log(value, value.toJson());
            return value;
        }

        @Override
        public void serialize(final ProductDescription value, final JsonOutput g, final boolean start) throws IOException, JsonGenerationException {
            // With start true, only the field is written, into an object the caller has already
            // opened.
            if (!start) {
                g.writeStartObject();
            }
            g.writeFieldName("description");
            BuiltinSerializers.string().write(value.description, g);
            if (!start) {
                g.writeEndObject();
            }
        }

        static {
            INSTANCE = new DescriptionSerializer();
        }
    }
}
