/*
 * Immutable value holding one required domain-name string, converted to and from JSON by a nested
 * singleton Serializer. toString and toJson both go through Serializer.INSTANCE and differ only in
 * the boolean flag passed. The serializer writes a single "domain_name" field. The deserializer
 * reads fields until none remain, skips unknown ones, demands "domain_name", builds the object and
 * records it with JsonCacheUtils together with its toJson text. Equality and hashing both rest on
 * the one string.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class DomainName {
    protected final String domainName;

    public DomainName(String domainName) {
        // Rejecting null here is what lets equals and hashCode use domainName without null checks.
        if (domainName == null) {
            throw new IllegalArgumentException("Required value for 'domainName' is null");
        }
        this.domainName = domainName;
    }

    public String getDomainName() {
        return domainName;
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.toJsonString(this, false);
    }

    public String toJson() {
        return Serializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        // Exact class comparison means an instance of a subclass is never equal to a plain
        // DomainName, even with the same string.
        if (obj == null || !obj.getClass().equals(getClass())) return false;
        DomainName o = (DomainName) obj;
        // The reference test is a shortcut for the same String object; equals covers equal text in
        // distinct objects.
        return (
                (this.domainName == o.domainName || this.domainName.equals(o.domainName))

        );
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array over the same field that equals compares keeps equal
        // objects' hash codes equal.
        return Arrays.hashCode(
                new java.lang.Object[]{
                        domainName
                });
    }

    static class Serializer extends JsonSerializerBase<DomainName> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serializeInternal(DomainName value, JsonGenerator jgen, boolean isEmbedded)
                throws IOException, JsonGenerationException {
            // When embedded, the enclosing writer owns the object braces, so only the field is
            // written here.
            if (!isEmbedded) {
                jgen.writeStartObject();
            }
            jgen.writeFieldName("domain_name");
            BuiltinSerializers.string().serialize(value.domainName, jgen);
            if (!isEmbedded) {
                jgen.writeEndObject();
            }
        }

        @Override
        public DomainName deserializeInternal(JsonParser jp, boolean wasStartParsed)
                throws IOException, JsonParseException {
            String fieldName;
            String typeTag = null;
            // If the caller has not consumed the opening brace, it is read here along with any
            // type tag; because DomainName has no subtypes, any tag that is found fails the parse.
            if (!wasStartParsed) {
                JsonParserUtil.expectStartObject(jp);
                typeTag = JsonTagReader.readTag(jp);
            }
            if (typeTag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + typeTag + "\"");
            }
            String field_domainName = null;
            // Consumes name/value pairs until the current token is no longer a field name; a
            // repeated "domain_name" overwrites the earlier value, so the last one wins.
            while (jp.getCurrentToken() == JsonToken2.FIELD_NAME) {
                fieldName = jp.getCurrentName();
                jp.nextToken(); // Move to value
                if ("domain_name".equals(fieldName)) {
                    field_domainName = BuiltinSerializers.string().deserialize(jp);
                } else {
                    JsonParserUtil.skipValue(jp);
                }
            }
            // A missing field surfaces as a JsonParseException tied to the parser position rather
            // than the constructor's IllegalArgumentException.
            if (field_domainName == null) {
                throw new JsonParseException(jp, "Required field \"domain_name\" missing.");
            }
            DomainName output = new DomainName(
                    field_domainName);
            if (!wasStartParsed) {
                JsonParserUtil.expectEndObject(jp);
            }
            // Each successful parse serializes the new object again so JsonCacheUtils can record
            // it with its JSON text.
            JsonCacheUtils.record(output, output.toJson());
            return output;
        }
    }
}
