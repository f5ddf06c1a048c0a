/*
 * Writes a millisecond timestamp as an object with one "$date" field holding the formatted date,
 * and hands out-of-range values to a default long writer instead.
 */
package unnamed;

class TimestampWriter implements Serializer<Long> {

    private static final long MAX_DATE_MILLIS = 253402300799999L;
    private static final Serializer<Long> FALLBACK_WRITER = new DefaultLongWriter();

    @Override
    public void write(Long object, JsonObjectWriter writer) {
        // Negative values and values past MAX_DATE_MILLIS use the fallback, so 0 is formatted but
        // -1 is not.
        if (object < 0 || object > MAX_DATE_MILLIS) {
            FALLBACK_WRITER.write(object, writer);
        } else {
            writer.beginObject();
            writer.field("$date", DateFormatter.format(object));
            writer.endObject();
        }
    }
}
