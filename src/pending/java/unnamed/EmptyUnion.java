/*
 * Represents a value with no fields and no subtypes that serializes to an empty JSON object at top
 * level, or to nothing when nested as a child. All instances of the same class compare equal and
 * share one hash code.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class EmptyUnion {
	public String toJsonString(){
		return Serializer.INSTANCE.toJson(this, true);
	}
	@Override
	public boolean equals(Object other){
		if(other == this){
			return true;
		}
		if(other == null){
			return false;
		}
		// Equality depends only on the runtime class, because there are no fields to compare; a
		// subclass instance is not equal to a base instance.
		if(other.getClass().equals(this.getClass())){
			EmptyUnion casted = (EmptyUnion)other;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode(){
		return this.getClass().toString().hashCode();
	}
	@Override
	public String toString(){
		return Serializer.INSTANCE.toJson(this, false);
	}

	static class Serializer extends JsonSerializerBase<EmptyUnion>{
		public static final Serializer INSTANCE = new Serializer();
		@Override
		public EmptyUnion deserialize(JsonParser jp, boolean isChild) throws IOException, JsonParseException{
				String tag = null;
				if(!isChild){
					JsonParserUtil.expectStartObject(jp);
					tag = JsonTagReader.readTag(jp);
				}
				// At top level, any tag that is present names a subtype, and none exists, so
				// parsing fails; as a child, no tag is read and no braces are expected.
				if(tag != null){
					throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
				}
				EmptyUnion union = new EmptyUnion();
				if(!isChild){
					JsonParserUtil.expectEndObject(jp);
				}
				JsonCacheUtils.put(union, union.toJsonString());
				return union;
		}

		@Override
		public void serialize(EmptyUnion obj, JsonGenerator jsonGenerator, boolean isChild)
                throws IOException, JsonGenerationException{
			if(!isChild){
				jsonGenerator.writeStartObject();
			}
			if(!isChild){
				jsonGenerator.writeEndObject();
			}
		}
	}
}
