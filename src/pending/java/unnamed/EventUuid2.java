package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds one required event_uuid string. Null is rejected both by the constructor and by the
 * parser.
 */
public class EventUuid2 {
	protected final String eventUuid;

	/**
	 * Constructor initializing required fields.
	 */
	public EventUuid2 (final String eventUuid) {
		super();
		if (eventUuid == null) {
			throw new IllegalArgumentException(
					"Required value for 'eventUuid' is null");
		}
		this.eventUuid = eventUuid;
	}


	/**
	 * Get eventUuid
	 */
	public String getEventUuid () {
		return eventUuid;
	}

	/**
	 * Serializes this instance to JSON format.
	 *
	 * @return a {@link String} containing a JSON representation of this instance.
	 */
	public String toJsonString () {
		return Serializer.INSTANCE.serializeToString(this, true);
	}

	/**
	 * Overridden equals implementation.
	 *
	 * @param o The object to check against.
	 * @return true if both this instance and the other object are equal.
	 */
	@Override
	public boolean equals (final Object o) {
		if (o == this) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (o.getClass().equals(this.getClass())) {
			final EventUuid2 other = (EventUuid2)o;
			// eventUuid is non-null by construction, so calling equals on it cannot throw.
			return (this.eventUuid == other.eventUuid || this.eventUuid.equals(other.eventUuid));
		}
		return false;
	}

	/**
	 * Computes a hash code for the current instance.
	 *
	 * @return The hash code.
	 */
	@Override
	public int hashCode () {
		return Arrays.hashCode(new Object[]{this.eventUuid});
	}

	/**
	 * Returns a string representation of this instance.
	 *
	 * @return The string representation of this instance.
	 */
	@Override
	public String toString () {
		return Serializer.INSTANCE.serializeToString(this, false);
	}



	static class Serializer extends JsonSerializerBase<EventUuid2> {

		public static final Serializer INSTANCE = new Serializer();


		@Override
		public EventUuid2 deserializeInternal(JsonParser parser, boolean nested) throws IOException,
				JsonParseException {
			java.lang.String tag = null;
			// When not nested, this reads the object start and an optional tag. Any tag fails,
			// because no subtypes exist. When nested, the caller consumes the braces.
			if (!nested) {
				JsonParserUtil.expectStartObject(parser);
				tag = JsonTagReader.readTag(parser);
			}
			if (tag != null) {
				throw new JsonParseException(parser, "No subtype found that matches tag: \""+tag+"\"");
			}
			String eventUuid = null;
			// Loops while field names remain. Unknown fields are skipped, and a repeated
			// event_uuid keeps its last value.
			while (parser.A() == JsonToken2.FIELD_NAME) {
				final java.lang.String _field = parser.A0();
				parser.I1();

				if ("event_uuid".equals(_field)) {
					eventUuid = AdapterHelper.stringAdapter().deserialize(parser);

				}

				else {
					JsonParserUtil.skipValue(parser);
				}
			}
			// A missing field becomes a JsonParseException rather than the constructor's
			// IllegalArgumentException.
			if (eventUuid == null) {
				throw new JsonParseException(parser, "Required field \"event_uuid\" missing.");
			}
			final EventUuid2 value = new EventUuid2(eventUuid);
			if (!nested) {
				JsonParserUtil.expectEndObject(parser);
			}
			// Re-serializes each parsed value to record it with its JSON form.
			JsonCacheUtils.record(value, value.toJsonString());
			return value;
		}


		@Override
		public void serializeInternal(EventUuid2 value, JsonGenerator generator, boolean nested) throws IOException, JsonGenerationException {
			// When nested, the caller writes the enclosing object start and end.
			if (!nested) {
				generator.A2();
			}
			generator.S0("event_uuid");
			AdapterHelper.stringAdapter().serialize(value.eventUuid, generator);
			if (!nested) {
				generator.P0();
			}
		}
	}
}
