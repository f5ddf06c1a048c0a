/*
 * Converts an object into a Gson JsonElement tree, optionally using an explicit declared Type.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public interface TreeSerializer {
   JsonElement toJsonTreeWithType(Object src, Type typeOfSrc);

   JsonElement toJsonTree(Object src);
}
