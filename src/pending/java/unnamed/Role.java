/*
 * Maps user roles to and from JSON string tags. Deserialize accepts either a bare string or an
 * object holding a .tag field; viewer, editor and max map to their constants, and any other tag
 * becomes OTHER. Serialize passes the lowercase tag to the generator, and OTHER is written as
 * other.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public enum Role {
    VIEWER,
    EDITOR,
    MAX,
    OTHER;

    static class Serializer extends JsonDeserializer2<Role> {
        public static final Serializer INSTANCE = new Serializer();

        @Override public Role deserialize(JsonParser p) throws IOException, JsonParseException {
            String tag;
            boolean isCollapsed = false;
            // A string token is the short form: the whole value is the tag, and there is no object
            // to close afterwards.
            if (p.A() == JsonToken2.VALUE_STRING) {
                tag = JsonParserUtil.getStringValue(p);
                isCollapsed = true;
                p.I1();
            } else {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }
            // Only reachable without a tag in practice for the object form; it fails instead of
            // defaulting to OTHER.
            if (tag == null) throw new JsonParseException(p, "Required field missing: .tag");

            Role rv;
            if ("viewer".equals(tag)) {
                rv = Role.VIEWER;
            } else if ("editor".equals(tag)) {
                rv = Role.EDITOR;
            } else if ("max".equals(tag)) {
                rv = Role.MAX;
            } else {
                rv = Role.OTHER;
            }
            // Only the object form skips any remaining fields and then expects the closing brace.
            if (!isCollapsed) {
                JsonParserUtil.skipFields(p);
                JsonParserUtil.expectEndObject(p);
            }
            return rv;
        }

        @Override public void serialize(Role value, JsonGenerator g) throws IOException, JsonGenerationException {
            switch (value) {
                case VIEWER: g.h("viewer"); break;
                case EDITOR: g.h("editor"); break;
                case MAX: g.h("max"); break;
                default: g.h("other"); break;
            }
        }
    }
}
