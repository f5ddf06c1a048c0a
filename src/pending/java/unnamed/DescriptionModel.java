/*
 * Wraps a single mandatory description and maps it to and from JSON using the nested
 * DescriptionModelSerializer singleton. Because the constructor throws on null and deserialize
 * creates objects only through it, every instance carries a non-null description. Both toJson and
 * toString go through the serializer's k method with opposite boolean flags. Each successfully
 * parsed value is passed, together with its own JSON text, to JsonCacheUtils.a before it is
 * returned.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionModel {
    protected final String description;

    public DescriptionModel(String description) {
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
        return DescriptionModelSerializer.INSTANCE.k(this, true);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requiring the exact same runtime class means a subclass instance never equals a
        // DescriptionModel, even when the text matches.
        if (!o.getClass().equals(getClass())) {
            return false;
        }
        DescriptionModel other = (DescriptionModel) o;
        String str = this.description;
        String str2 = other.description;
        // Identical references return true at once; otherwise String.equals compares content, and
        // str is non-null because construction rejects null.
        if (str != str2) {
            return str.equals(str2);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Wrapping the field in an array gives 31 + description.hashCode(); "ab" (hash 3105)
        // yields 3136. This is consistent with equals, which also looks only at description.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override // java.lang.Object
    public String toString() {
        return DescriptionModelSerializer.INSTANCE.k(this, false);
    }

    static class DescriptionModelSerializer extends JsonSerializerBase<DescriptionModel> {
        public static final DescriptionModelSerializer INSTANCE = new DescriptionModelSerializer();

        @Override
        public void serialize(DescriptionModel value, Nj2 g, boolean rootLevel) throws IOException, JsonGenerationException {
            // g.A2 and g.P0 surround the field only when the value is nested; a root-level call
            // writes just the description field.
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
        public DescriptionModel deserialize(Xj2 p, boolean rootLevel) throws IOException, JsonParseException {
            if (!rootLevel) {
                JsonParserUtil.h(p);
            }
            // A tag is read only for nested input; if one is present, no fields are read and the
            // no-subtype exception is thrown.
            String tag = !rootLevel ? JsonTagReader.r(p) : null;
            if (tag == null) {
                String field_description = null;
                // Keys other than "description" are handed to JsonParserUtil.p; when the key
                // repeats, the value read last replaces the earlier one.
                while (p.A() == rk2.FIELD_NAME) {
                    String fieldName = p.A0();
                    p.I1();
                    if ("description".equals(fieldName)) {
                        field_description = (String) AdapterHelper.k().a(p);
                    } else {
                        JsonParserUtil.p(p);
                    }
                }
                // If the key is absent, or the adapter returns null, field_description stays null
                // and the required-field exception follows.
                if (field_description != null) {
                    DescriptionModel value = new DescriptionModel(field_description);
                    // The closing JsonParserUtil.e call mirrors the opening JsonParserUtil.h call;
                    // both are made only for nested input.
                    if (!rootLevel) {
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
