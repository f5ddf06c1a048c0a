/*
 * Represents a variant with no data of its own, converted to and from JSON through the nested
 * Serializer singleton. Since there are no fields, instances are interchangeable: equals matches
 * any object of exactly the same class and hashCode depends only on the class. toJson and toString
 * both go through serializeToString and differ only in the boolean passed.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class TaggedUnion3
{
    public String toJson() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o.getClass().equals(this.getClass())) {
            final TaggedUnion3 taggedUnion3 = (TaggedUnion3)o;
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Hashing the class's string form gives every instance the same hash, consistent with
        // equals.
        return this.getClass().toString().hashCode();
    }
    
    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }
    
    static class Serializer extends JsonSerializerBase<TaggedUnion3>
    {
        public static final Serializer INSTANCE;
        
        @Override
        public TaggedUnion3 deserializeInternal(final JsonParser parser, final boolean b) throws IOException, JsonParseException {
            String tag;
            if (!b) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            else {
                tag = null;
            }
            // Any tag is rejected; when b is true no tag is read at all.
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            // There is no field loop, so after the tag the parser goes straight to the end-object
            // check when b is false.
            final TaggedUnion3 taggedUnion3 = new TaggedUnion3();
            if (!b) {
                JsonParserUtil.expectEndObject(parser);
            }
            // The new instance is stored in JsonCacheUtils alongside its own JSON, which means
            // each parse also serializes once.
            JsonCacheUtils.put(taggedUnion3, taggedUnion3.toJson());
            return taggedUnion3;
        }
        
        @Override
        public void serializeInternal(final TaggedUnion3 taggedUnion, final JsonGenerator jsonGenerator, final boolean b) throws IOException, JsonGenerationException {
            // No fields are written; only when b is false do the two bracketing generator calls
            // run.
            if (!b) {
                jsonGenerator.A2();
            }
            if (!b) {
                jsonGenerator.P0();
            }
        }
        
        static {
            INSTANCE = new Serializer();
        }
    }
}
