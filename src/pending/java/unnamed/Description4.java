/*
 * Immutable value holding one non-null description string. A nested Serializer reads and writes it
 * as a JSON object whose only known field is description. Both directions take a collapsed flag:
 * when it is false, the serializer handles the enclosing object's braces itself; when it is true,
 * it skips them. equals and hashCode depend only on the description, and toString renders the
 * value as JSON through the same serializer.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description4
{

	protected final String description;
	static class Serializer extends JsonSerializerBase<Description4>
	{
		public static final Description4.Serializer INSTANCE = new Description4.Serializer();

		@Override
		public Description4 deserialize(JsonParser parser, boolean collapsed)
				throws IOException, JsonParseException
		{
			String descriptionValue = null;
			String tag;

			// A tag is read only in non-collapsed mode. Any non-null tag asks for a subtype, and
			// that request is rejected with a parse error.
			if (!collapsed)
			{
				JsonParserUtil.expectStartObject(parser);
				tag = JsonTagReader.readTag(parser);
			}
			else
			{
				tag = null;
			}

			if (tag != null)
			{
				throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
			}
			// Walks every field of the object. description is decoded as a string, and any other
			// field is skipped, so extra keys do not break parsing. If description repeats, the
			// last value wins.
			while (parser.currentToken() == JsonToken2.FIELD_NAME)
			{
				String name = parser.getCurrentName();
				parser.nextToken();
				if ("description".equals(name))
				{
					descriptionValue = (String) AdapterHelper.string().read(parser);
					continue;
				}
				JsonParserUtil.skipValue(parser);
			}
			// A missing description is a parse error, not a null value, which keeps the
			// constructor's non-null rule.
			if (descriptionValue == null)
			{
				throw new JsonParseException(parser, "Required field \"description\" missing.");
			}
			Description4 value = new Description4(descriptionValue);
			if (!collapsed)
			{
				JsonParserUtil.expectEndObject(parser);
			}
			JsonCacheUtils.record(value, value.toCompactJson());
			return value;
		}

		@Override
		public void serialize(Description4 value, JsonGenerator g, boolean collapsed)
				throws IOException, JsonGenerationException
		{
			if (!collapsed) g.writeStartObject();
			g.writeFieldName("description");
			AdapterHelper.string().write(value.description, g);
			if (!collapsed) g.writeEndObject();
		}
	}
	public Description4(String description)
	{
		// Rejecting null here lets equals call description.equals without a null check.
		if (description == null)
		{
			throw new IllegalArgumentException("Required value for 'description' is null");
		}

		this.description = description;
	}

	/**
	 * @return String value of {@link #description}
	 */
	public String getDescription()
	{
		return this.description;
	}

	public String toCompactJson()
	{
		return Serializer.INSTANCE.toJson(this, true);
	}

	/**
	 * Returns true if obj is another instance of the same class with the same
	 * description.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;

		if (obj == null) return false;

		if (obj.getClass().equals(this.getClass()))
		{
			Description4 other = (Description4) obj;
			// The identity check covers the same String instance; otherwise the content is
			// compared.
			return ((this.description == other.description) || (this.description.equals(other.description)));
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		// Hashing a one-element array gives 31 + description.hashCode(), since Arrays.hashCode
		// starts at 1 and multiplies by 31.
		return Arrays.hashCode(new Object[]{this.description});
	}

	@Override
	public String toString()
	{
		return Serializer.INSTANCE.toJson(this, false);
	}
}
