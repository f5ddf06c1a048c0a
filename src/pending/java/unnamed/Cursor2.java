/*
 * Cursor2 wraps one required, non-null cursor string and converts it to and from a JSON object
 * with a single "cursor" field. The nested CursorSerializer singleton does both directions, and
 * toJson and toString both go through it. Deserializing reads fields until no FIELD_NAME token
 * remains, skips unknown ones, and fails if "cursor" never appears. Equality and hashing use only
 * the cursor value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

class Cursor2 {
    protected final String cursor;

    /**
     * A null cursor is rejected here, so every instance, including those built by the
     * deserializer, holds a non-null value.
     */
    public Cursor2(String cursor) {
        if (cursor == null) {
            throw new IllegalArgumentException("Required value for 'cursor' is null");
        }
        this.cursor = cursor;
    }

    
    public String getCursor() {
        return cursor;
    }

    /**
     * toJson and toString produce their text the same way and differ only in the boolean passed to
     * serialize.
     */
    public String toJson() {
        return CursorSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Requires exactly the same runtime class, so an instance of a subclass never equals a
        // plain Cursor2 even with the same cursor.
        if (o.getClass().equals(this.getClass())) {
            Cursor2 other = (Cursor2) o;
            return (this.cursor == other.cursor || this.cursor.equals(other.cursor));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { cursor });
    }

    @Override
    public String toString() {
        return CursorSerializer.INSTANCE.serialize(this, false);
    }

    static class CursorSerializer extends JsonSerializerBase<Cursor2> {
        public static final CursorSerializer INSTANCE = new CursorSerializer();

        @Override
        public Cursor2 deserializeInternal(StreamParser parser, boolean ignoreTag) throws IOException, JsonParseException {
            String cursor = null;

        String tag = null;
        if(!ignoreTag) {
            JsonParserUtil.expectStartObject(parser);
            tag = JsonTagReader.readTag(parser);
        }
        if(tag != null) {
            throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
        }

        // Read each field
        while(parser.currentToken() == JsonToken2.FIELD_NAME) {
            String fieldName = parser.currentName();
            parser.nextToken();

            if("cursor".equals(fieldName)) {
                cursor = (String) AdapterHelper.stringAdapter().read(parser);
            } else {
                JsonParserUtil.skipValue(parser);
            }
        }

        // validate
        if(cursor == null) {
            throw new  JsonParseException(parser, "Required field \"cursor\" missing.");
        }

        Cursor2 cursorObject = new Cursor2(cursor);
        // The closing brace is consumed only when the opening one was, so the two paths stay
        // balanced.
        if (!ignoreTag) {
            JsonParserUtil.expectEndObject(parser);
        }
        JsonCacheUtils.log(cursorObject, cursorObject.toJson());
        return cursorObject;
}


        @Override
        public void serializeInternal(Cursor2 value, StreamGenerator g, boolean ignoreTag) throws IOException, JsonGenerationException {
            if(!ignoreTag) {
                g.writeStartObject();
            }

            g.writeFieldName("cursor");
            AdapterHelper.stringAdapter().write(value.cursor, g);


            if(!ignoreTag) {
                g.writeEndObject();
            }
        }
    }
}
