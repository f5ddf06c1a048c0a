/*
 * Converter that emits a Long through the writer, passing a "$date" key and a "$numberLong" entry
 * that holds the value's decimal text.
 */
package unnamed;

import org.bson.json.StrictJsonWriter;

class DefaultLongWriter implements Converter<Long> {

    @Override
    public void convert(final Long instance, final StrictJsonWriter writer) {
        writer.m();
        writer.k("$date");
        // Unboxing the value means a null instance throws NullPointerException here.
        writer.a("$numberLong", Long.toString(instance));
        writer.o();
        writer.o();
    }
}
