/*
 * Immutable wrapper around a required Date that reads and writes itself as JSON under the key
 * new_value through its nested Serializer singleton. The constructor stores the Date returned by
 * DateUtils.normalize, and both the JSON reader and direct callers go through it. As a result,
 * equality, hashing and output all see the normalized value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class NewValue {
    protected final Date newValue;

    public NewValue(Date newValue) {
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        // Normalizing after the null check means DateUtils.normalize never receives null here.
        newValue = DateUtils.normalize(newValue);
        this.newValue = newValue;
    }

    /**
     * @return The current property value
     */
    public Date getNewValue() {
        return newValue;
    }

    public String toJsonString() {
        return Serializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        else if (obj.getClass().equals(this.getClass())) {
            NewValue other = (NewValue) obj;
            return (this.newValue == other.newValue) || (this.newValue.equals(other.newValue));
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Equals 31 + newValue.hashCode(), so equal normalized dates hash alike.
        return Arrays.hashCode(new Object[] {
                this.newValue
        });
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }

    static class Serializer extends JsonSerializerBase<NewValue> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public NewValue deserializeInternal(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
            String t = null;
            Date newValue = null;

            // A type tag is looked for only outside collapsed mode, and any tag fails because
            // NewValue declares no subtypes.
            if (!collapsed) {
                JsonParserUtil.expectStartObject(p);
                t = JsonTagReader.readTag(p);
            }
            if (t != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + t + "\"");
            }

            // Fields other than new_value are skipped; when new_value repeats, the last one read
            // wins.
            while (p.A() == JsonToken2.FIELD_NAME) {
                final String tag = p.A0();
                p.I1();
                if ("new_value".equals(tag)) {
                    newValue = (Date) AdapterHelper.dateAdapter().deserialize(p);
                }
                else {
                    JsonParserUtil.skipValue(p);
                }
            }

            // Reports the absent field as a parse error instead of letting the constructor throw
            // IllegalArgumentException.
            if (newValue == null) {
                throw new JsonParseException(p, "Required field \"new_value\" missing.");
            }

            NewValue value = new NewValue(newValue);
            if (!collapsed) {
                JsonParserUtil.expectEndObject(p);
            }
            JsonCacheUtils.log(value, value.toJsonString());
            return value;
        }


        @Override
        public void serializeInternal(NewValue value, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException {
            // The calls around the field are made only when collapse is false, just as
            // deserializeInternal checks object bounds only when not collapsed.
            if (!collapse) {
                g.A2();
            }

            g.S0("new_value");
            AdapterHelper.dateAdapter().write(value.newValue, g);

            if (!collapse) {
                g.P0();
            }
        }
    }
}
