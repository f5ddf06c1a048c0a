/*
 * Wraps a single non-null description as an immutable request value and converts it to and from a
 * JSON object containing only that field. The nested serializer singleton handles both directions.
 * serialize writes the field, inside object start and end markers unless unwrap is set.
 * deserializeInternal scans field names until none remain, then builds the value through the
 * constructor. Equality and hash code are derived from the description alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionRequest {
	protected final String description;

	public DescriptionRequest(final String description) {
		if (description == null) {
			throw new IllegalArgumentException("Required value for 'description' is null");
		}

		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns the serialized JSON string presentation for this object.
	 * @return JSON string
	 */
	public String toJsonString() {
		return DescriptionRequestSerializer.INSTANCE.k(this, true);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (obj == null) return false;
		if (!obj.getClass().equals(this.getClass())) {
			return false;
		}

		DescriptionRequest other = (DescriptionRequest) obj;
		// The identity check short-circuits; otherwise String.equals decides, and the constructor
		// guarantees description is never null.
		return (
           		(this.description == other.description || this.description.equals(other.description))
		);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {description});
	}

	@Override
	public String toString() {
		return DescriptionRequestSerializer.INSTANCE.k(this, false);
	}

	static class DescriptionRequestSerializer extends JsonSerializerBase<DescriptionRequest> {
		public static final DescriptionRequestSerializer INSTANCE = new DescriptionRequestSerializer();

		@Override
		public DescriptionRequest deserializeInternal(JsonParser p, boolean unwrap) throws IOException, JsonParseException {
			String tag = null;
			// With unwrap true, no start, end or tag handling happens here, so only the field loop
			// runs.
			if (!unwrap) {
				JsonParserUtil.h(p);
				tag = JsonTagReader.readTag(p);
			}

			if (tag != null) {
				throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
			}

			// No subtype selected

			String description = null;

			while (p.A() == JsonToken.FIELD_NAME) {
				final String propertyName = p.A0();
				p.I1();
				
				if ("description".equals(propertyName)) {
					description = AdapterHelper.stringAdapter().read(p);
				}
				else {
					JsonParserUtil.p(p);
				}
			}

			// A JSON object lacking description, such as an empty object, fails here rather than
			// in the constructor, so the error carries the parser location.
			if (description == null) {
				throw new JsonParseException(p, "Required field \"description\" missing.");
			}

			final DescriptionRequest instance = new DescriptionRequest(description);

			if (!unwrap) {
				JsonParserUtil.e(p);
			}
			
			JsonCacheUtils.a(instance, instance.toJsonString());

			return instance;
		}

		@Override
		public void serialize(final DescriptionRequest instance, JsonGenerator g, boolean unwrap) throws IOException, JsonGenerationException {
			if (!unwrap) {
				g.A2();
			}

			g.S0("description");
			AdapterHelper.stringAdapter().write(instance.description, g);
			
			if (!unwrap) {
				g.P0();
			}
		}
	}
}
