/*
 * Converts a Date to and from a JSON long of milliseconds since the epoch, using getTime and the
 * Date(long) constructor; the settings and context arguments are not used.
 */
package unnamed;

import java.util.Date;

public class DateAdapter implements Codec<Date> {

    @Override
    public Date read(JsonReaderContext reader, DeserializationContext context) {
        return new Date(reader.readLong());
    }

    @Override
    public Class<Date> getValueClass() {
        return Date.class;
    }

    @Override
    public void write(JsonWriterContext writer, Date value, Settings2 settings) {
        writer.writeLong(value.getTime());
    }

}
