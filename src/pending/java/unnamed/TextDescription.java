/*
 * Wraps one required, non-null description string, compares and hashes by it, and reads and writes
 * it as a JSON object through the nested singleton serializer. toJsonString and toString both use
 * that serializer, differing only in the boolean they pass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class TextDescription {
	protected final String description;
	
	public TextDescription(final String description) {
		if (description == null) {
			throw new IllegalArgumentException("Required value for 'description' is null");
		}
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String toJsonString() {
		return TextDescriptionSerializer.INSTANCE.serializeToString(this, true);
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (obj.getClass().equals(this.getClass())) {
			TextDescription other = (TextDescription) obj;
			// The identity check covers the same string instance; equals handles the rest, and the
			// constructor guarantees this.description is non-null.
			return ((this.description == other.description) || (this.description.equals(other.description)));
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {description});
	}
	
	@Override
	public String toString() {
		return TextDescriptionSerializer.INSTANCE.serializeToString(this, false);
	}
	
	static class TextDescriptionSerializer extends JsonSerializerBase<TextDescription> {
		public static final TextDescriptionSerializer INSTANCE = new TextDescriptionSerializer();
		
		@Override
		public TextDescription deserializeInternal(final JsonInput jp, final boolean isSubType) throws IOException, JsonParseException {
			String reference_description = null;
			String tag = null;
			if (!isSubType) {
				JsonParserUtil.expectStartObject(jp);
				tag = JsonTagReader.readTag(jp);
			}
			// There are no subtypes, so any tag read from the object is rejected.
			if (tag != null) {
				throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
			}
			// Reads each field name, then advances to its value; fields other than "description"
			// are skipped, so extra keys are tolerated.
			while (jp.currentToken() == JsonToken2.FIELD_NAME) {
				String field_name = jp.currentName();
				jp.nextToken();
				if ("description".equals(field_name)) {
					reference_description = AdapterHelper.stringAdapter().deserialize(jp);
				} else {
					JsonParserUtil.skipValue(jp);
				}
			}
			if (reference_description == null) {
				throw new JsonParseException(jp, "Required field \"description\" missing.");
			}
			// The value is built before the closing brace is checked, so a malformed end throws
			// after construction and nothing is recorded.
			TextDescription value = new TextDescription(reference_description);
			if (!isSubType) {
				JsonParserUtil.expectEndObject(jp);
			}
			JsonCacheUtils.record(value, value.toJsonString());
			return value;
		}
		
		@Override
		public void serialize(final TextDescription obj, final JsonOutput g, final boolean isSubType) throws IOException, JsonGenerationException {
			// With isSubType true only the field is written and no braces; otherwise the output is
			// an object holding the single "description" field.
			if (!isSubType) {
				g.writeStartObject();
			}
			g.writeFieldName("description");
			AdapterHelper.stringAdapter().serialize(obj.description, g);
			if (!isSubType) {
				g.writeEndObject();
			}
		}
	}
}
