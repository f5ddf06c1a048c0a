/*
 * Holds one required description string and converts it to and from JSON through the nested
 * serializer singleton. The constructor rejects null, and deserialize creates instances only
 * through that constructor, so description is never null in a live object. toJson and toString
 * both call the serializer's k method and differ only in the boolean flag they pass. After a
 * successful parse, the new value and its JSON text are passed to JsonCacheUtils.a.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionDto {
    protected final String description;

    public DescriptionDto(String description) {
        if (description != null) {
            this.description = description;
            return;
        }
        throw new IllegalArgumentException("Required value for 'description' is null");
    }

    public String getDescription() {
        return this.description;
    }

    public String toJson() {
        return DescriptionDtoSerializer.INSTANCE.k(this, true);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Comparing runtime classes rather than using instanceof keeps a subclass instance from
        // ever equalling a plain DescriptionDto.
        if (!o.getClass().equals(getClass())) {
            return false;
        }
        DescriptionDto other = (DescriptionDto) o;
        String str = this.description;
        String str2 = other.description;
        // The reference check short-cuts identical strings; otherwise content equality decides,
        // and str cannot be null because the constructor forbids it.
        if (str != str2) {
            return str.equals(str2);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // This equals 31 + description.hashCode(); for "a" (hash 97) it is 128. It agrees with
        // equals because both depend only on description.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override // java.lang.Object
    public String toString() {
        return DescriptionDtoSerializer.INSTANCE.k(this, false);
    }

    static class DescriptionDtoSerializer extends JsonSerializerBase<DescriptionDto> {
        public static final DescriptionDtoSerializer INSTANCE = new DescriptionDtoSerializer();

        @Override
        public void serialize(DescriptionDto value, Nj2 g, boolean rootLevel) throws IOException, JsonGenerationException {
            // The calls on g before and after the field run only for nested values, so they always
            // come as a pair; at root level only the field itself is written.
            if (!rootLevel) {
                g.A2();
            }
            g.S0("description");
            AdapterHelper.k().l(value.description, g);
            if (!rootLevel) {
                g.P0();
            }
        }

        @Override
        public DescriptionDto deserialize(Xj2 p, boolean rootLevel) throws IOException, JsonParseException {
            if (!rootLevel) {
                JsonParserUtil.h(p);
            }
            // A tag is read only for nested input; any non-null tag skips field reading and ends
            // in the no-subtype exception.
            String tag = !rootLevel ? JsonTagReader.r(p) : null;
            if (tag == null) {
                String field_description = null;
                // Reads fields while the current token is rk2.FIELD_NAME; if "description" appears
                // twice, the later value overwrites the earlier one.
                while (p.A() == rk2.FIELD_NAME) {
                    String fieldName = p.A0();
                    p.I1();
                    if ("description".equals(fieldName)) {
                        field_description = (String) AdapterHelper.k().a(p);
                    } else {
                        JsonParserUtil.p(p);
                    }
                }
                // A missing key, or one whose adapter result is null, leaves field_description
                // null and leads to the missing-field exception below.
                if (field_description != null) {
                    DescriptionDto value = new DescriptionDto(field_description);
                    if (!rootLevel) {
                        // Runs only for nested input, matching the JsonParserUtil.h call at the
                        // start.
                        JsonParserUtil.e(p);
                    }
                    JsonCacheUtils.a(value, value.toJson());
                    return value;
                }
                throw new JsonParseException(p, "Required field \"description\" missing.");
            }
            throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
        }
    }
}
