/*
 * Exposes one volatile, swappable static instance of an abstract operation that acts on a Gson
 * JsonReader.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class JsonReaderPromoter {
   public static volatile JsonReaderPromoter INSTANCE;

   public abstract void promoteNameToValue(JsonReader reader) throws IOException;
}
