package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.format.MatchStrength;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Result of matching input data against a data format factory.
 */
public class DetectionResult {
    /**
     * An InputStream being used by this detection
     */
    protected final InputStream stream;
    /**
     * The data
     */
    protected final byte[] data;
    /**
     * The offset from 0 where the data begins
     */
    protected final int offset;
    /**
     * The length of the data
     */
    protected final int length;
    /**
     * The factory that matched the data, or null
     */
    protected final JsonFactory decoder;
    /**
     * How strongly the data matched
     */
    protected final MatchStrength confidence;


    protected DetectionResult(InputStream stream, byte[] data, int offset, int length, JsonFactory decoder, MatchStrength confidence) {
        this.stream = stream;
        this.data = data;
        this.offset = offset;
        this.length = length;
        this.decoder = decoder;
        this.confidence = confidence;
    }



    /**
     * Returns null when no factory matched. Without a stream the parser reads only the buffered
     * range; otherwise it reads from openStream().
     */
    public JsonParser decode() throws IOException {
        if(decoder == null) {
            return null;
        }
        return stream == null ? decoder.a0(data, offset, length) : decoder.V(openStream());
    }


    public InputStream openStream() {
        // A new stream is created on every call. With an underlying stream, the buffered range is
        // wrapped together with it.
        return stream == null ? new ByteArrayInputStream(data, offset, length) : new RangeInputStream(null, stream, data, offset, length);
    }

    public JsonFactory getDecoder() {
        return decoder;
    }

    public MatchStrength getConfidence() {
        // A missing confidence is reported as INCONCLUSIVE, never null.
        return confidence == null ? MatchStrength.INCONCLUSIVE : confidence;
    }

    /**
     * Dereferences the decoder, so check hasDecoder() first.
     */
    public String getFormatName() {
        return decoder.m0();
    }

    public boolean hasDecoder() {
        return decoder != null;
    }
}
