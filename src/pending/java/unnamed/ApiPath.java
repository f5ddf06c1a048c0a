/*
 * Wraps a validated path string and converts it to and from JSON with a single "path" field. The
 * constructor rejects null and any string outside three accepted shapes, so every instance holds a
 * checked, non-null path, and equals and hashCode compare only that string. The nested serializer
 * writes and reads the field. Deserialization builds its result through the same constructor, so
 * bad JSON input fails the same validation.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;

public class ApiPath {
    protected final String path;

    public ApiPath(String path) {
        if (path == null) {
            throw new IllegalArgumentException("Required value for 'path' is null");
        } else if (!Pattern.matches("(/(.|[\\r\\n])*)|(ns:[0-9]+(/.*)?)|(id:.*)", path)) {
            throw new IllegalArgumentException("String 'path' does not match pattern");
        } else {
            this.path = path;
        }
    }

    public String getPath() {
        return this.path;
    }

    public String toJsonString() {
        return ApiPathSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!other.getClass().equals(this.getClass())) {
            return false;
        } else {
            ApiPath o = (ApiPath)other;
            return this.path == o.path || this.path.equals(o.path);
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.path});
    }

    @Override
    public String toString() {
        return ApiPathSerializer.INSTANCE.serializeToString(this, false);
    }

    static class ApiPathSerializer extends JsonSerializerBase<ApiPath> {
        public static final ApiPathSerializer INSTANCE = new ApiPathSerializer();

        @Override
        public ApiPath deserialize(Xj2 jsonParser, boolean fromCollapsedFormat) throws IOException, JsonParseException {
            String unionTag = null;
            if (!fromCollapsedFormat) {
                JsonParserUtil.expectStartObject(jsonParser);
                unionTag = JsonFieldUtils.readTag(jsonParser);
            }

            // Any tag read in the non-collapsed form is rejected, whatever its value.
            if (unionTag != null) {
                throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + unionTag + "\"");
            } else {
                String path = null;

                // Fields are read while the current token is a field name. "path" is read as a
                // string, any other field is skipped, and a repeated "path" keeps the last value.
                while (jsonParser.A() == JsonToken2.FIELD_NAME) {
                    String fieldName = jsonParser.A0();
                    jsonParser.I1();
                    if ("path".equals(fieldName)) {
                        path = (String)AdapterHelper.stringSerializer().readValue(jsonParser);
                    } else {
                        JsonParserUtil.skipValue(jsonParser);
                    }
                }

                if (path == null) {
                    throw new JsonParseException(jsonParser, "Required field \"path\" missing.");
                } else {
                    // The result is built through the constructor, so a "path" that fails the
                    // pattern throws IllegalArgumentException here rather than JsonParseException.
                    ApiPath result = new ApiPath(path);
                    if (!fromCollapsedFormat) {
                        JsonParserUtil.expectEndObject(jsonParser);
                    }

                    JsonCacheUtils.onDeserialized(result, result.toJsonString());
                    return result;
                }
            }
        }

        @Override
        public void serialize(ApiPath value, Nj2 jsonGenerator, boolean fromCollapsedFormat) throws IOException, JsonGenerationException {
            // The calls before and after the field run only in the non-collapsed form, matching
            // deserialize, which expects an enclosing object only then.
            if (!fromCollapsedFormat) {
                jsonGenerator.A2();
            }

            jsonGenerator.S0("path");
            AdapterHelper.stringSerializer().writeValue(value.path, jsonGenerator);
            if (!fromCollapsedFormat) {
                jsonGenerator.P0();
            }

        }
    }
}
