/*
 * A value type with no fields, read and written as JSON through a nested serializer. Every
 * instance equals every other instance of the exact same class, and each hashes to the hash of the
 * class name, so instances are interchangeable. toString gives the expanded form and toJsonString
 * the collapsed form.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class TaggedUnion2 {

    static class TaggedUnionSerializer
            extends JsonSerializerBase<TaggedUnion2> {

        public static final TaggedUnionSerializer INSTANCE = new TaggedUnionSerializer();

        @Override
        public TaggedUnion2 deserializeStruct(Xj2
                                             parser, boolean collapsed)
                throws IOException, JsonParseException {
            String discriminantValue = null;

            // In the collapsed form there is no object or tag to read, so discriminantValue stays
            // null.
            if (!collapsed) {
                JsonParserUtil.readStartObject(parser);
                discriminantValue = JsonTagReader.readTag(parser);
            }
            // Any tag at all is rejected because no subtype can match it; only an object without a
            // tag, or the collapsed form, yields a value.
            if (discriminantValue != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + discriminantValue + "\"");
            }


            TaggedUnion2 value = new TaggedUnion2();


            if (!collapsed) {
                JsonParserUtil.readEndObject(parser);
            }
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serializeStruct(TaggedUnion2 value, Nj2
                g, boolean collapsed)
                throws IOException, JsonGenerationException {
            // Only the expanded form makes the two calls on g; the collapsed form writes nothing
            // for this value.
            if (!collapsed) {
                g.A2();
            }

            if (!collapsed) {
                g.P0();
            }
        }

    }


    @Override
    public String toString() {
        return TaggedUnionSerializer.INSTANCE.serializeToString(this, false);
    }

    public String toJsonString() {
        return TaggedUnionSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj.getClass().equals(this.getClass())) {
            TaggedUnion2 other = (TaggedUnion2) obj;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.getClass().toString().hashCode();
    }

}
