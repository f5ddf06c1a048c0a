/*
 * Immutable value holding one required description string, with JSON reading and writing done by a
 * nested singleton serializer. Construction rejects null, and equality and hashing use only the
 * description. Both toJson and toString delegate to the serializer, passing true and false
 * respectively. The deserializer reads fields until a non-field token, keeps only "description",
 * skips unknown fields, and caches the built value against its JSON form.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description34 {
	
	// *************************************************
	// Properties
	// *************************************************
	
	protected final String description;
	
	// *************************************************
	// Constructors
	// *************************************************

    public Description34(final String description) {
		// Null is refused here, so every instance's description is non-null and equals and
		// hashCode never see null.
		if (description == null) {
		            throw new IllegalArgumentException("Required value for 'description' is null");
		        }
		this.description = description;
	}
	
	// *************************************************
	// Interface
	// *************************************************
	
	public String getDescription() {
		return this.description;
	}

	// Serialization-related methods
	public String toJson() {
		return DescriptionSerializer.INSTANCE.serialize(this, true);
	}
	
	// Object-related methods
	@Override
	public boolean equals(final Object object) {
		if(object == this) {return true;}
		else if (object == null) {return false;}
		else if (object.getClass().equals(this.getClass())) {

			final Description34 one = this;
			final Description34 two = (Description34)object;
			
			// The reference check covers the same string object; otherwise String.equals decides.
			return
				( (one.description == two.description) ||
				  (one.description != null && one.description.equals(two.description)) );

		} else {return false;}		
	}
	
	@Override
	public int hashCode() {
		// Hash of a one-element array, consistent with equals since only description takes part.
		return Arrays.hashCode(new Object[]{description});
	}
	
	@Override
	public String toString() {
		return DescriptionSerializer.INSTANCE.serialize(this, false);
	}
	
	// *************************************************
	// Serialization
	// *************************************************
	
    static class DescriptionSerializer extends JsonSerializerBase<Description34> {

		public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();
	
		@Override
        public Description34 deserialize( JsonTokenParser paramJsonParser, boolean expectStartObject)
            throws IOException, JsonParseException
        {
            JsonTokenParser parser = paramJsonParser;

            String tag = null;
            // When expectStartObject is false the opening brace and any tag are read here and the
            // closing brace is checked at the end; when true neither brace is read by this method.
            if (!expectStartObject) {
                JsonParserUtil.expectObjectStart(paramJsonParser);
                tag = JsonTagReader.readTag(paramJsonParser);
            }

            
            // Any tag at all is rejected, since no subtype is matched here.
            if (tag != null) {
                 throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
             }
             

            String _description = null;

            
            // Each pass moves to the field's value; the loop advances only because reading or
            // skipping that value moves the parser on.
            while (parser.currentToken() == JsonToken2.FIELD_NAME)
            {
                String _field = parser.currentName();
                parser.nextToken();

                
                // A repeated "description" field overwrites the earlier value; any other field is
                // skipped.
                if ("description".equals(_field)) _description = AdapterHelper.stringAdapter().read(parser);
                else JsonParserUtil.skipValue(parser);
                
            }
            

            // A missing description fails here with a parse error rather than reaching the
            // constructor's IllegalArgumentException.
            if (_description == null)
            {throw new JsonParseException(parser, "Required field \"description\" missing.");}
            

            Description34 _value = new Description34(_description);
            if (!expectStartObject) JsonParserUtil.expectEndObject(parser);
            
            // Stores the value alongside the JSON text from toJson, which serializes the object
            // just built.
            JsonCacheUtils.cache(_value, _value.toJson());
            return _value;
        }

		@Override
		public void serialize(final Description34 value,  JsonTokenWriter generator, boolean writeStartObject)
            throws IOException, JsonGenerationException
    {
            // Mirrors deserialize: with writeStartObject false the braces are written here,
            // otherwise the caller writes them.
            if (!writeStartObject) generator.writeStartObject();
            

            generator.writeFieldName("description");
			AdapterHelper.stringAdapter().write(value.description, generator);
			

            if (!writeStartObject) generator.writeEndObject();
            
    }
	}
}
