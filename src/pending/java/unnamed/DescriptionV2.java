/*
 * Value type with a single mandatory description string and a nested singleton serializer for
 * JSON. equals and hashCode use only the description and require the other object to have exactly
 * this class. toJson and toString both call the serializer, passing true and false respectively.
 * Deserialization reads one object's fields, fails when description is absent and stores the new
 * instance with its JSON text in JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionV2 {
	protected final String description;

	/**
	 * Constructor which requires all parameters
	 */
	public DescriptionV2(final String description) {
		// Rejecting null here lets equals call description.equals without checking for null first.
		if(description == null) {
			throw new IllegalArgumentException("Required value for 'description' is null");
		}
		this.description = description;
	}


	public String getDescription() {
		return description;
	}

	public String toJson() {
		return DescriptionV2Serializer.INSTANCE.serializeToString(this, true);
	}

	@Override
	public boolean equals(final Object o) {
		if(o == this) {
			return true;
		}
		if(o == null) {
			return false;
		}
		// An exact class match means a subclass instance never counts as equal to this class,
		// which keeps equals symmetric.
		if(o.getClass().equals(getClass())) {
			final DescriptionV2 that = (DescriptionV2) o;
			return ((this.description == that.description) || (this.description.equals(that.description)));
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes a one-element array, so objects with equal descriptions always share a hash code.
		return Arrays.hashCode(new Object[]{description});
	}

	@Override
	public String toString() {
		return DescriptionV2Serializer.INSTANCE.serializeToString(this, false);
	}

	static class DescriptionV2Serializer extends JsonSerializerBase<DescriptionV2> {
		public static final DescriptionV2Serializer INSTANCE = new DescriptionV2Serializer();

		@Override
		public DescriptionV2 deserialize(final Xj2 parser, final boolean isObjectNext) throws IOException, JsonParseException {
			final DescriptionV2 result_;
			String typeTag = null;
			// With isObjectNext false the method reads the object start and a type tag itself; a
			// non-null tag reaches the final throw because nothing matches it.
			if(!isObjectNext) {
				JsonParserUtil.expectStartObject(parser);
				typeTag = JsonTagReader.readTag(parser);
			}
			if(typeTag == null) {
				String prop_description = null;
				// If description occurs more than once the last value wins; the values of fields
				// with any other name are skipped.
				while(parser.A() == JsonToken2.FIELD_NAME) {
					final String currentName = parser.A0();
					parser.I1();
					if("description".equals(currentName)) {
						prop_description = (String) AdapterHelper.stringSerializer().deserialize(parser);
					} else {
						JsonParserUtil.skipValue(parser);
					}
				}
				// check if the required field 'description' was set
				if(prop_description == null) {
					throw new JsonParseException(parser, "Required field \"description\" missing.");
				}
				result_ = new DescriptionV2(prop_description);
				if(!isObjectNext) {
					JsonParserUtil.expectEndObject(parser);
				}
				// Each parsed object is serialized again through toJson and recorded with that
				// JSON before it is returned.
				JsonCacheUtils.record(result_, result_.toJson());
				return result_;
			}
			throw new JsonParseException(parser, "No subtype found that matches tag: \"" + typeTag + "\"");
		}

		@Override
		public void serialize(final DescriptionV2 value, final Nj2 jgen, final boolean skipStartAndEnd) throws IOException, JsonGenerationException {
			// If skipStartAndEnd is true only the description field is emitted, leaving the
			// enclosing object to the caller.
			if(!skipStartAndEnd) {
				jgen.A2();
			}
			jgen.S0("description");
			AdapterHelper.stringSerializer().serialize(value.description, jgen);
			if(!skipStartAndEnd) {
				jgen.P0();
			}
		}
	}
}
