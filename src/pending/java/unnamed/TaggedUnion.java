/*
 * Models a union with no variants, along with its JSON form. Serialization emits an empty object,
 * or nothing when collapsed. Deserialization succeeds only when no tag is present and rejects any
 * tag. All instances of the class compare equal, and both string forms come from the serializer's
 * describe.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class TaggedUnion {
    static class TaggedUnionSerializer extends JsonSerializerBase<TaggedUnion> {
        public static final TaggedUnionSerializer INSTANCE = new TaggedUnionSerializer();

        TaggedUnionSerializer() {
        }

        @Override
        public void serialize(TaggedUnion value, JsonOutput g2, boolean collapse) throws IOException, JsonGenerationException {
            // When collapse is true nothing is written, since there are no fields to place in an
            // enclosing object.
            if (!collapse) {
                g2.writeStartObject();
            }
            if (!collapse) {
                g2.writeEndObject();
            }
        }

        @Override
        public TaggedUnion deserialize(JsonInput p2, boolean collapsed) throws IOException, JsonParseException {
            String tag;
            // In collapsed mode no tag is read, so tag stays null and parsing always succeeds.
            if (!collapsed) {
                JsonParserUtil.expectObjectStart(p2);
                tag = JsonTagReader.readTag(p2);
            } else {
                tag = null;
            }
            if (tag == null) {
                TaggedUnion value = new TaggedUnion();
                if (!collapsed) {
                    JsonParserUtil.finishObject(p2);
                }
                // The new value is passed, together with its toTaggedString result, to
                // JsonCacheUtils.cache before being returned.
                JsonCacheUtils.cache(value, value.toTaggedString());
                return value;
            } else {
                // Any tag, for example "a", is an error because no variant exists.
                throw new JsonParseException(p2, "No subtype found that matches tag: \"" + tag + "\"");
            }
        }
    }

    /**
     * Differs from toString only in passing true as describe's second argument.
     */
    public String toTaggedString() {
        return TaggedUnionSerializer.INSTANCE.describe(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The classes must match exactly, so a subclass instance never equals a TaggedUnion.
        if (!o.getClass().equals(getClass())) {
            return false;
        }
        TaggedUnion other = (TaggedUnion) o;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the class, which keeps it consistent with equals, since equals
        // treats all same-class instances as equal.
        return getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return TaggedUnionSerializer.INSTANCE.describe(this, false);
    }
}
