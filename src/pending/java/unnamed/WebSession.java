/*
 * Represents a web session identified by an optional session id and converts it to and from JSON
 * tagged "web". WebSessionSerializer reads a session_id field when present and skips other fields.
 * It writes session_id only when the id is non-null, so a null id survives a round trip. toJson
 * and toString both delegate to the serializer, passing different flags.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class WebSession extends SessionInfo {
    public WebSession(String sessionId) {
        super(sessionId);
    }

    public WebSession() {
        this(null);
    }

    @Override
    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    public String toJson() {
        return WebSessionSerializer.INSTANCE.toJsonString(this, true);
    }

    /**
     * Two sessions are equal only when they have the exact same runtime class and the same session
     * id, and two null ids count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != null) {
            if (obj.getClass().equals(getClass())) {
                WebSession that = (WebSession) obj;
                String str = this.sessionId;
                String str2 = that.sessionId;
                if (str == str2 || (str != null && str.equals(str2))) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return getClass().toString().hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return WebSessionSerializer.INSTANCE.toJsonString(this, false);
    }

    static class WebSessionSerializer extends JsonSerializerBase<WebSession> {
        public static final WebSessionSerializer INSTANCE = new WebSessionSerializer();

        @Override
        public WebSession deserializeInternal(JsonParser parser, boolean expectStartObject) throws IOException, JsonParseException {
            String tag = null;
            if (!expectStartObject) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
                if ("web".equals(tag)) {
                    tag = null;
                }
            }
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            String sessionId = null;
            // Reads fields until the current token is no longer a field name; if session_id is
            // missing, the id stays null.
            while (parser.getCurrentToken() == JsonToken2.FIELD_NAME) {
                String field = parser.getCurrentName();
                parser.nextToken();
                if ("session_id".equals(field)) {
                    sessionId = (String) AdapterHelper.nullableAdapter(AdapterHelper.stringAdapter()).deserialize(parser);
                } else {
                    JsonParserUtil.skipValue(parser);
                }
            }
            WebSession value = new WebSession(sessionId);
            if (!expectStartObject) {
                JsonParserUtil.expectEndObject(parser);
            }
            // The built value and its toJson text are passed to JsonCacheUtils.cache before the
            // value is returned.
            JsonCacheUtils.cache(value, value.toJson());
            return value;
        }

        @Override
        public void serializeInternal(WebSession value, JsonGenerator g, boolean rollup) throws IOException, JsonGenerationException {
            if (!rollup) {
                g.writeStartObject();
            }
            writeTag("web", g);
            if (value.sessionId != null) {
                g.writeFieldName("session_id");
                AdapterHelper.nullableAdapter(AdapterHelper.stringAdapter()).serialize(value.sessionId, g);
            }
            if (!rollup) {
                g.writeEndObject();
            }
        }
    }
}
