/*
 * Holds a required version string and turns it to and from a JSON object with one "version" field.
 * The nested serializer reads fields until the object ends and skips unknown ones. It rejects a
 * type tag or a missing version and records each result with its JSON form in JsonCacheUtils.
 * toJson and toString both go through the same serializer instance and differ only in the flag
 * they pass. Equality and hashing depend on the version alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ApiVersion {

    static class ApiVersionSerializer extends JsonSerializerBase<ApiVersion> {
        public static final ApiVersionSerializer INSTANCE = new ApiVersionSerializer();

        @Override
        public ApiVersion deserialize(JsonParser parser, boolean skipStartToken) throws IOException, JsonParseException {
            String str = null;
            String compositeTypeTag = null;
            // When the caller has already consumed the opening brace, no start object or tag is
            // read.
            if (!skipStartToken) {
                JsonParserUtil.expectStartObject(parser);
                compositeTypeTag = JsonTagReader.readTag(parser);
            }
            // ApiVersion has no subtypes, so any tag that is present is an error.
            if (compositeTypeTag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + compositeTypeTag + "\"");
            }
            while (parser.A() == JsonToken.FIELD_NAME) {
                String propertyName = parser.A0();
                parser.I1();
                if ("version".equals(propertyName)) {
                    str = (String) AdapterHelper.stringSerializer().read(parser);
                } else {
                    // Fields other than "version" are skipped, so extra properties in the input
                    // are allowed.
                    JsonParserUtil.skipValue(parser);
                }
            }
            // An input of {} reaches this point with str still null and fails here.
            if (str == null) {
                throw new JsonParseException(parser, "Required field \"version\" missing.");
            }
            ApiVersion returnValue = new ApiVersion(str);
            if (!skipStartToken) {
                JsonParserUtil.expectEndObject(parser);
            }
            // deserialize serializes the new object again just to record it alongside its JSON
            // form.
            JsonCacheUtils.record(returnValue, returnValue.toJson());
            return returnValue;
        }

        @Override
        public void serialize(ApiVersion value, JsonGenerator generator, boolean skipStartToken) throws IOException, JsonGenerationException {
            if (!skipStartToken) {
                generator.A2();
            }
            generator.S0("version");
            AdapterHelper.stringSerializer().write(value.version, generator);
            if (!skipStartToken) {
                generator.P0();
            }
        }
    }

    protected final String version;


    public ApiVersion(String version) {
        // Rejecting null lets equals and hashCode use version without null checks.
        if (version == null) {
            throw new IllegalArgumentException("Required value for 'version' is null");
        }
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }


    public String toJson() {
        return ApiVersionSerializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // ApiVersion.
        if (obj.getClass().equals(getClass())) {
            ApiVersion another = (ApiVersion) obj;
            return (this.version == another.version || this.version.equals(another.version)) ? true : false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a single element this gives 31 + version.hashCode(), so equal versions give equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.version});
    }

    @Override
    public String toString() {
        return ApiVersionSerializer.INSTANCE.toJsonString(this, false);
    }
}
