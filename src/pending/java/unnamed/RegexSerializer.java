/*
 * Writes a RegularExpression as a JSON object whose single "$regularExpression" key holds a nested
 * object with pattern and options strings.
 */
package unnamed;

class RegexSerializer implements Serializer<RegularExpression> {
    @Override
    public void serialize(RegularExpression regex, JsonObjectWriter jsonWriter) {
        jsonWriter.writeStartObject();
        jsonWriter.writeName("$regularExpression");
        jsonWriter.writeStartObject();
        jsonWriter.writeString("pattern", regex.getPattern());
        jsonWriter.writeString("options", regex.getOptions());
        // Ends close the inner object first, then the outer one.
        jsonWriter.writeEndObject();
        jsonWriter.writeEndObject();
    }
}
