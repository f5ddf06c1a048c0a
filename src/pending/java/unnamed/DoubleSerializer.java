/*
 * Writes a Double as a one-field $numberDouble object holding its Double.toString text, so 1.5 is
 * written as the string "1.5".
 */
package unnamed;

class DoubleSerializer implements Serializer<Double> {
    @Override // unnamed.Serializer
    public void write(Double d, JsonObjectWriter jsonObjectWriter) {
        jsonObjectWriter.writeStartObject();
        jsonObjectWriter.writeFieldName("$numberDouble");
        jsonObjectWriter.writeString(Double.toString(d.doubleValue()));
        jsonObjectWriter.writeEndObject();
    }
}
