/*
 * An immutable holder for one non-null description string, with JSON reading and writing done by a
 * nested serializer singleton. toJson and toString both delegate to stringify and pass different
 * boolean flags. equals and hashCode look only at the text and the exact runtime class. On
 * deserialization, fields other than description are skipped with skipValue, the last description
 * seen wins, and the built object is cached with its own JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionInfo {
    protected final String description;
    public DescriptionInfo(String description) {
        // With this guard in place, the field is never null, which equals relies on when it
        // dereferences this.description.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }
    
    public String getDescription() {
        return description;
    }
    
    public String toJson() {
        return DescriptionInfoSerializer.INSTANCE.stringify(this, true);
    }

    /**
     * Returns {@code true} if this object is equal to the {@code obj}
     * argument.
     *
     * @param obj the object with which to compare.
     *
     * @return {@code true} if this object is equal to the {@code obj} argument; {@code false}
     * otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (obj == null) { return false; }
        // The getClass check makes instances of different subclasses unequal even when their
        // descriptions match.
        if (obj.getClass().equals(this.getClass())) {
            DescriptionInfo other = (DescriptionInfo) obj;
            return
                ((this.description == other.description) || (this.description.equals(other.description)))  ;
        }
        else { return false; }
    }
    
    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        // For a single field this evaluates to 31 + description.hashCode(), so equal descriptions
        // give equal hashes.
        return Arrays.hashCode(new Object[]{description});
    }
    
    @Override
    public String toString() {
        return DescriptionInfoSerializer.INSTANCE.stringify(this, false);
    }
    static class DescriptionInfoSerializer extends JsonSerializerBase<DescriptionInfo> {
        public static final DescriptionInfoSerializer INSTANCE = new DescriptionInfoSerializer();
        @Override
        public void serialize(DescriptionInfo value, JsonTokenWriter generator, boolean writeTag) throws IOException, JsonGenerationException {
            // With writeTag set, the braces are omitted and only the description field name and
            // value are written.
            if (!writeTag) { generator.writeStartObject(); }

            { generator.writeFieldName("description");
            AdapterHelper.getAdapter().write(value.description, generator);
             }
            
            if (!writeTag) { generator.writeEndObject(); }
        }
        @Override
        public DescriptionInfo deserialize(JsonTokenParser parser, boolean list) throws IOException, JsonParseException {
            String fieldName;
            String tag = null;
            String description = null;
            
            // When list is true, no start object is expected and no tag is read, so the tag check
            // that follows always passes.
            if (!list) { JsonParserUtil.expectStartObject(parser);
            tag = JsonTagReader.readTag(parser); }
            // A non-null tag fails the parse, and the tag text is quoted in the error.
            if (tag != null) { throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\""); }
            // Each pass reads a field name, moves to its value, and then either reads it as the
            // description or skips it; a second description key replaces the first.
            while (parser.getCurrentToken() == JsonToken2.FIELD_NAME) {
                fieldName = parser.getText();
                parser.nextToken();
                
                if ("description".equals(fieldName)) {
                    description = (String) AdapterHelper.getAdapter().read(parser) ;
                }
                else { JsonParserUtil.skipValue(parser); }
                
            }
            // Without this check, a missing field would reach the constructor and surface as an
            // IllegalArgumentException instead of a parse error.
            if (description == null) { throw new JsonParseException(parser, "Required field \"description\" missing."); }
            DescriptionInfo toReturn  = new DescriptionInfo(description);
            if (!list) { JsonParserUtil.expectEndObject(parser); }
            // The cache entry pairs the new object with a freshly produced JSON string, so each
            // parse costs one extra serialization.
            JsonCacheUtils.cache(toReturn, toReturn.toJson());
            return toReturn;
        }
    }
}
