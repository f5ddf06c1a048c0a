package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public abstract class JsonTagReader<T> extends JsonParserUtil<T> {

    protected static final String TAG_FIELD_NAME = ".tag";

    /** Whether the given {@link JsonParser}'s current token is a field name token on {@code .tag}. */
    static protected boolean isTagFieldStart(JsonParser p) throws IOException, JsonParseException {
        return (p.getCurrentToken() == JsonToken.FIELD_NAME) && TAG_FIELD_NAME.equals(p.getCurrentName());
    }

    /**
     * Returns null and leaves the parser in place if the current token is not the .tag field. On
     * success, the parser sits on the token after the tag value.
     */
    static protected String readTag(JsonParser p) throws IOException, JsonParseException {
        if (!JsonTagReader.isTagFieldStart(p)) {
            return null;
        }
        p.nextToken(); // move from the .tag field name to its value
        String tag = readString(p);
        p.nextToken(); // move past the tag value
        return tag;
    }

    /**
     * A null tag writes nothing, so readTag later reads this object's tag back as null.
     */
    protected void writeTag(String tag, JsonGenerator g) throws IOException, JsonGenerationException {
        if (null != tag) {
            g.writeStringField(TAG_FIELD_NAME, tag);
        }
    }
}
