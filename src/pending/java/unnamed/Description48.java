/*
 * Immutable value holding one non-null description string, with equality, hashing and JSON
 * conversion. The nested Serializer writes and reads the single "description" field; toJson and
 * toString both go through its shared INSTANCE and differ only in the boolean passed. Reading
 * rejects a type tag, skips fields it does not know and fails when the description is absent.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description48 {
    protected final String description;

    public Description48(String str) {
        // A null argument is rejected here, so description is never null after construction.
        if (str != null) {
            this.description = str;
            return;
        }
        throw new IllegalArgumentException("Required value for 'description' is null");
    }

    public String getDescription() {
        return this.description;
    }

    public String toJson() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass never equals a plain Description48.
        if (obj.getClass().equals(getClass())) {
            Description48 description48 = (Description48) obj;
            String str3 = this.description;
            String str4 = description48.description;
            // Safe to call equals on str3 because the constructor rejects null.
            return str3 == str4 || str3.equals(str4);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the one-element array, matching equals, which compares only description.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<Description48> {
        /**
         * Shared instance used by toJson and toString.
         */
        public static final Serializer INSTANCE = new Serializer();

        Serializer() {
        }

        @Override
        public void serializeInternal(Description48 description48, JsonGenerator generator, boolean z) throws IOException, JsonGenerationException {
            // When z is true the start and end of the object are not written, leaving only the
            // field name and value.
            if (!z) {
                generator.writeStartObject();
            }
            generator.writeFieldName("description");
            AdapterHelper.stringAdapter().write(description48.description, generator);
            if (!z) {
                generator.writeEndObject();
            }
        }

        @Override
        public Description48 deserializeInternal(JsonParser parser, boolean z) throws IOException, JsonParseException {
            String str = null;
            String tag = null;
            // Only when z is false is the opening brace expected and a type tag read.
            if (!z) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            if (tag != null) {
                // Any tag is an error, since this type has no subtypes to pick from.
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            while (true) {
                // Loop runs while the current token is a field name and ends at the first token
                // that is not.
                if (parser.currentToken() != JsonToken2.FIELD_NAME) {
                    break;
                }
                String currentName = parser.currentName();
                // Moves onto the field's value before it is read or skipped.
                parser.nextToken();
                if ("description".equals(currentName)) {
                    str = (String) AdapterHelper.stringAdapter().read(parser);
                } else {
                    // Unknown fields are skipped with their nested content, so extra keys do not
                    // fail the read.
                    JsonParserUtil.skipChildren(parser);
                }
            }
            // A missing or null description falls through to the error below.
            if (str != null) {
                Description48 description48 = new Description48(str);
                if (!z) {
                    JsonParserUtil.expectEndObject(parser);
                }
                // The result is cached together with its own pretty JSON text from toJson.
                JsonCacheUtils.cache(description48, description48.toJson());
                return description48;
            }
            throw new JsonParseException(parser, "Required field \"description\" missing.");
        }
    }
}
