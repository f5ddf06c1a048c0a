/*
 * Stores LocalDateTime values as BSON date-times, treating them as UTC. encode turns the value
 * into epoch milliseconds, and decode reads milliseconds through the base class's readAsDateTime
 * and rebuilds the local time at UTC.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import org.bson.codecs.configuration.CodecConfigurationException;
import org.bson.BsonReader;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.EncoderContext;

public class LocalDateTimeCodec extends DateTimeBasedCodec<LocalDateTime> {

    @Override
    public Class<LocalDateTime> getEncoderClass() {
        return LocalDateTime.class;
    }

    @Override
    public LocalDateTime decode(BsonReader reader, DecoderContext decoderContext) {
        long epochMilli = readAsDateTime(reader);
        return Instant.ofEpochMilli(epochMilli).atZone(ZoneOffset.UTC).toLocalDateTime();
    }

    @Override
    public void encode(BsonWriter writer, LocalDateTime value, EncoderContext encoderContext) {
        try {
            // Sub-millisecond digits are dropped, so 10:00:00.123456 round-trips as 10:00:00.123;
            // values too far out for a long in milliseconds throw ArithmeticException.
            long epochMilli = value.toInstant(ZoneOffset.UTC).toEpochMilli();
            writer.B(epochMilli);
        } catch (ArithmeticException e) {
            throw new CodecConfigurationException(String.format("Unsupported LocalDateTime value '%s' could not be converted to milliseconds: %s", value, e.getMessage()), e);
        }
    }

}
