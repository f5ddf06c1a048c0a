/*
 * Declares a generic contract that turns a Gson JsonElement tree into an object of a reflective
 * Type, failing with JsonParseException.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface JsonTreeDeserializer {
  public <T> T deserialize(JsonElement json, Type typeOfT) throws JsonParseException;
}
