/*
 * Writes an Integer as an object holding its decimal string, for example 42 becomes {"$numberInt":
 * "42"}.
 */
package unnamed;

class IntegerTypeAdapter implements Serializer<Integer> {
    @Override
    public void write(Integer value, JsonObjectWriter jsonWriter) {
        jsonWriter.writeStartObject();
        jsonWriter.writeName("$numberInt");
        jsonWriter.writeString(Integer.toString(value.intValue()));
        jsonWriter.writeEndObject();
    }
}
