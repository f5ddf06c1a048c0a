/*
 * Base type with no fields whose JSON form is an empty object, written and read by the nested
 * Serializer singleton. toJson and toString both serialize through that singleton and differ only
 * in the flag they pass. Equality and hashing depend on the runtime class alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class SerializableBase2 {
	
	public String toJson() {
		return Serializer.INSTANCE.serialize(this, true);
	}
		
	@SuppressWarnings("unused")
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (null == o) {
			return false;
		}
		// Two instances are equal exactly when their runtime classes match, because there is no
		// state to compare.
		if (o.getClass().equals(this.getClass())) {
			SerializableBase2 that = (SerializableBase2) o;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Hashes the class name string, so equal objects share a hash because they share a class.
		return getClass().toString().hashCode();
	}
		
	@Override
	public String toString() {
		return Serializer.INSTANCE.serialize(this, false);
	}
	
	static class Serializer extends JsonSerializerBase<SerializableBase2> 
	{
		public final static Serializer INSTANCE = new Serializer();
		
		@Override public void serializeInternal(SerializableBase2 obj, JsonGenerator gen, boolean includeType) throws IOException, JsonGenerationException {
			
			// When includeType is false, the output is a start marker and an end marker with
			// nothing between them. When it is true, nothing is written here.
			if (!includeType) {
				gen.writeStartObject();
			}
	
			if (!includeType) {
				gen.writeEndObject();
			}
		}
		
		@Override public SerializableBase2 deserializeInternal(JsonParser jp, boolean readType) throws IOException, JsonParseException {
			SerializableBase2 obj;
		
			String tag;
			// Without readType, a start object and a tag are read. With readType, the tag is null,
			// so the check below passes.
			if (!readType) {
				JsonParserUtil.expectStartObject(jp);
				tag = JsonTagReader.readTag(jp);
			} else {
				tag = null;
			}
			// Any tag that is present is rejected, because this base has no subtypes to dispatch
			// to.
			if (null != tag) {
				throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
			}
			obj = new SerializableBase2();
			if (!readType) {
				JsonParserUtil.expectEndObject(jp);
			}
			
			JsonCacheUtils.log(obj, obj.toJson());
			return obj;
		}
	}
}
