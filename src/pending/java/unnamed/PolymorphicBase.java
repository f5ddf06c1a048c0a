/*
 * Field-less base type with JSON conversion through a nested StructSerializer singleton; toJson
 * and toString both call its k method, differing only in the boolean passed. Equality and hash
 * depend only on the runtime class, so all instances of one class are equal and share a hash.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.dropbox.core.stone.StructSerializer;

public class PolymorphicBase {
    public String toJson() {
        return Serializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o.getClass().equals(getClass())) {
            PolymorphicBase other = (PolymorphicBase)o;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.k(this, false);
    }

    static class Serializer extends StructSerializer<PolymorphicBase> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public PolymorphicBase deserialize(
                JsonParser parser,
                boolean skipStartEnd
        ) throws IOException, JsonParseException {
            String obj = null;
            // With skipStartEnd true, obj stays null and a new instance is always returned;
            // otherwise the tag read by CompositeSerializer.r must be absent.
            if (!skipStartEnd) {
                StoneSerializer.h(parser);
                obj = CompositeSerializer.r(parser);
            }
            if (obj == null) {
                PolymorphicBase instance = new PolymorphicBase();
                if (!skipStartEnd) {
                    StoneSerializer.e(parser);
                }
                StoneDeserializerLogger.a(instance, instance.toJson());
                return instance;
            }
            // Any tag present is rejected: a tag of foo gives the message No subtype found that
            // matches tag: "foo".
            throw new JsonParseException(parser,
                    "No subtype found that matches tag: \"" + obj + "\"");
        }

        @Override
        public void serialize(
                PolymorphicBase value,
                JsonGenerator g,
                boolean skipStartEnd
        ) throws IOException, JsonGenerationException {
            // No fields are written; only the two generator calls around the empty object, and
            // only when skipStartEnd is false.
            if (!skipStartEnd) {
                g.A2();
            }
            if (!skipStartEnd) {
                g.P0();
            }
        }

    }
}
