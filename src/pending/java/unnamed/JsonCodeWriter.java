/*
 * Serializes a string as a one-field JSON object keyed "$code".
 */
package unnamed;

class JsonCodeWriter implements Serializer<String> {
  @Override
  public void write(String model, JsonObjectWriter jsonWriter) {
    jsonWriter.beginObject();
    jsonWriter.put("$code", model);
    jsonWriter.endObject();
  }
}
