/*
 * Converts an AtomicInteger to and from a 32-bit integer. read wraps the int from NumberReader in
 * a new AtomicInteger, and write emits the current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import org.bson.BsonReader;
import org.bson.codecs.DecoderContext;

/**
 * {@link Codec} implementation for {@link AtomicInteger}.
 */
public class AtomicIntegerSerializer implements Codec<AtomicInteger> {

    @Override
    public AtomicInteger read(BsonReader reader, DecoderContext decoderContext) {
        // Each read builds a fresh AtomicInteger, so decoded instances are never shared.
        return new AtomicInteger(NumberReader.readInt32(reader));
    }

    @Override
    public Class<AtomicInteger> getType() {
        return AtomicInteger.class;
    }

    @Override
    public void write(JsonWriterContext writer, AtomicInteger value, Settings2 settings) {
        // Writes a snapshot of the value at this moment; a null value throws NullPointerException
        // here.
        writer.writeInt32(value.intValue());
    }
}
