package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

/**
 * A change holding a required new value and an optional previous value. Both fields are fixed at
 * construction.
 */
public class NewValueChange  {
	protected final ChangeValue newValue;

	protected final ChangeValue previousValue;

	/**
	 * Constructor initializing required fields.
	 */
	public NewValueChange (final ChangeValue newValue, final ChangeValue previousValue) {
		super();
		if (newValue == null) {
			throw new IllegalArgumentException(
					"Required value for 'newValue' is null");
		}
		this.newValue = newValue;
		this.previousValue = previousValue;
	}

	/**
	 * Constructor initializing required fields and optional fields with default values. The following fields will be initialized
	 * with default values: previousValue.
	 *
	 */
	public NewValueChange (final ChangeValue newValue) {
		this(newValue,
				(ChangeValue)null);
	}


	/**
	 * Get newValue
	 */
	public ChangeValue getNewValue () {
		return newValue;
	}

	/**
	 * Get previousValue
	 */
	public ChangeValue getPreviousValue () {
		return previousValue;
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
			final NewValueChange other = (NewValueChange)o;
			// newValue is non-null by construction, so it needs no null check. Two null previous
			// values compare equal.
			return (this.newValue == other.newValue || this.newValue.equals(other.newValue)) &&
					(this.previousValue == other.previousValue || (this.previousValue != null && this.previousValue.equals(other.previousValue)));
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
		// Hashes the same fields equals compares, so equal instances hash equally. Null fields are
		// allowed.
		return Arrays.hashCode(new Object[]{this.newValue, this.previousValue});
	}

	/**
	 * Returns a string representation of this instance. Optional fields with null values
	 * will be omitted.
	 *
	 * @return The string representation of this instance.
	 */
	@Override
	public String toString () {
		return Serializer.INSTANCE.serializeToString(this, false);
	}



	static class Serializer extends JsonSerializerBase<NewValueChange> {

		public static final Serializer INSTANCE = new Serializer();


		/**
		 * When not nested, this reads the object start and an optional tag, and rejects any tag
		 * because this type has no subtypes. When nested, the caller handles the braces.
		 */
		@Override
		public NewValueChange deserializeInternal(JsonParser parser, boolean nested) throws IOException,
				JsonParseException {
			java.lang.String tag = null;
			if (!nested) {
				JsonParserUtil.expectStartObject(parser);
				tag = JsonTagReader.readTag(parser);
			}
			if (tag != null) {
				throw new JsonParseException(parser, "No subtype found that matches tag: \""+tag+"\"");
			}
			ChangeValue newValue = null;
			ChangeValue previousValue = null;
			// Reads fields until the next token is not a field name. Unknown fields are skipped,
			// and for a repeated field the last value wins.
			while (parser.A() == JsonToken2.FIELD_NAME) {
				final java.lang.String _field = parser.A0();
				// Moves to the value token before the field's deserializer reads it.
				parser.I1();

				if ("new_value".equals(_field)) {
					newValue = ChangeValue.Serializer.INSTANCE.deserialize(parser);

				}

				else if ("previous_value".equals(_field)) {
					// previous_value may be an explicit JSON null.
					previousValue = AdapterHelper.nullableAdapter(ChangeValue.Serializer.INSTANCE).deserialize(parser);

				}

				else {
					JsonParserUtil.skipValue(parser);
				}
			}
			// A missing new_value is reported as a parse error here, before the constructor's
			// IllegalArgumentException can be reached.
			if (newValue == null) {
				throw new JsonParseException(parser, "Required field \"new_value\" missing.");
			}
			final NewValueChange value = new NewValueChange(newValue, previousValue);
			if (!nested) {
				JsonParserUtil.expectEndObject(parser);
			}
			// Every parsed instance is serialized again to record it against its JSON form.
			JsonCacheUtils.record(value, value.toJsonString());
			return value;
		}


		@Override
		public void serializeInternal(NewValueChange value, JsonGenerator generator, boolean nested) throws IOException, JsonGenerationException {
			if (!nested) {
				generator.A2();
			}
			generator.S0("new_value");
			ChangeValue.Serializer.INSTANCE.serialize(value.newValue, generator);
			// A null previous value is left out rather than written as null. Parsing gives null
			// either way, so round trips stay equal.
			if (value.previousValue != null) {
				generator.S0("previous_value");
				AdapterHelper.nullableAdapter(ChangeValue.Serializer.INSTANCE).serialize(value.previousValue, generator);

			}
			if (!nested) {
				generator.P0();
			}
		}
	}
}
