/*
 * Writes values of one entity class into a JsonWriterContext with per-value settings.
 */
package unnamed;

public interface EntityWriter<T> {

  Class<T> getEntityClass();

  void writeValue(JsonWriterContext ctx, T value, Settings2 valueSettings);

}
