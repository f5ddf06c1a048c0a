package unnamed;

import org.bson.BsonDocument;
import org.bson.BsonDocumentWrapper;
import org.bson.BsonReader;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.Codec;
import org.bson.codecs.EncoderContext;

/**
 * A Codec for the type BsonDocumentWrapper. Decoding is not supported.
 */
public class BsonDocumentWrapperCodec implements Codec<BsonDocumentWrapper> {
    private final Codec<BsonDocument> delegate;

    /**
     * Construct an instance with the given delegate
     *
     * @param delegate the Codec used to encode documents that are already unwrapped
     */
    public BsonDocumentWrapperCodec(final Codec<BsonDocument> delegate) {
        this.delegate = delegate;
    }

    @Override
    public BsonDocumentWrapper decode(final BsonReader reader, final DecoderContext decoderContext) {
        // Encode-only codec; every decode call throws.
        throw new UnsupportedOperationException("Decoding into a BsonDocumentWrapper is not allowed");
    }

    @Override
    public void encode(final BsonWriter writer, final BsonDocumentWrapper value, final EncoderContext encoderContext) {
        // When Q1() holds, the wrapper itself goes to the delegate; otherwise the codec returned
        // by N1() encodes P1().
        if (value.Q1()) {
            delegate.encode(writer, value, encoderContext);
        } else {
            value.N1().encode(writer, value.P1(), encoderContext);
        }
    }

    @Override
    public Class<BsonDocumentWrapper> getEncoderClass() {
        return BsonDocumentWrapper.class;
    }

}
