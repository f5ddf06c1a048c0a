/*
 * Chooses which of several ImageDecoder instances best recognizes a block of image data by having
 * each score the data as a Jackson MatchStrength. The three detect methods wrap a stream, a whole
 * array or an array slice in a ByteStreamReader.Source, and all of them call findBestMatch.
 * findBestMatch resets the source before each decoder and keeps the strongest score at or above
 * the weak threshold. Instances are immutable: the with methods return this when nothing changes,
 * and otherwise a new detector that shares the same decoder array.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import com.fasterxml.jackson.core.format.MatchStrength;

public class ImageTypeDetector {
    public static final int DEFAULT_BUFFER_SIZE = 64;

    protected final MatchStrength solidMatchThreshold, weakMatchThreshold;
    protected final int bufferSize;
    protected final ImageDecoder[] decoders;

    public ImageTypeDetector(ImageDecoder... decoders) {
        this(decoders, MatchStrength.SOLID_MATCH, MatchStrength.WEAK_MATCH, DEFAULT_BUFFER_SIZE);
    }

    public ImageTypeDetector(Collection<ImageDecoder> decoders) {
        this(decoders.toArray(new ImageDecoder[decoders.size()]));
    }

    private ImageTypeDetector(ImageDecoder[] decoders,
                              MatchStrength solidThreshold,
                              MatchStrength weakThreshold,
                              int bufferSize
    ) {
        this.decoders = decoders;

        this.solidMatchThreshold = solidThreshold;
        this.weakMatchThreshold = weakThreshold;

        this.bufferSize = bufferSize;
    }

    private DetectionResult findBestMatch(ByteStreamReader.Source source)
            throws IOException
    {
        ImageDecoder bestDecoder = null;
        MatchStrength bestMatchStrength = null;

        for (ImageDecoder decoder: decoders) {
            // Rewinds so every decoder sees the data from its start, not from where the previous
            // detect call stopped reading.
            source.reset();

            MatchStrength matchStrength = decoder.detect(source);

            if (matchStrength == null) {
                continue;
            }

            // Compares by enum ordinal; with the default thresholds a WEAK_MATCH or stronger
            // qualifies, while NO_MATCH and INCONCLUSIVE are ignored.
            if (matchStrength.ordinal() >= weakMatchThreshold.ordinal()) {
                // Replacement needs a strictly higher ordinal, so when two decoders score the
                // same, the one earlier in the array wins.
                if (bestDecoder == null || bestMatchStrength.ordinal() < matchStrength.ordinal()) {
                    bestDecoder = decoder;
                    bestMatchStrength = matchStrength;

                    // Reaching the solid threshold ends the search early, so later decoders are
                    // never asked; a score below it can still be replaced by a later decoder.
                    if (matchStrength.ordinal() >= solidMatchThreshold.ordinal()) {
                        break;
                    }
                }
            }
        }

        // If no decoder qualified, both arguments are null.
        return source.createResult(bestDecoder, bestMatchStrength);
    }

    /**
     * Detects the type from the {@link InputStream} data.
     * @param stream The stream containing the data.
     * @return a {@link DetectionResult} for the given stream.
     * @throws IOException if an I/O error occurs while reading the stream.
     */
    public DetectionResult detectFromStream(InputStream stream)
            throws IOException
    {
        // Only this path uses bufferSize, as the length of the array the source reads stream data
        // into; the byte-array methods do not.
        final ByteStreamReader.Source source = new ByteStreamReader.Source(stream, new byte[bufferSize]);
        return findBestMatch(source);
    }

    /**
     * Detects the type from a byte array.
     * @param data The byte array containing the data.
     * @return a {@link DetectionResult} for the given data.
     */
    public DetectionResult detectFromBytes(byte[] data)
            throws IOException
    {
        final ByteStreamReader.Source source = new ByteStreamReader.Source(data);
        return findBestMatch(source);
    }

    public DetectionResult detectFromRange(byte[] data, int offset, int length)
            throws IOException
    {
        final ByteStreamReader.Source source = new ByteStreamReader.Source(data, offset, length);
        return findBestMatch(source);
    }

    public ImageTypeDetector withBufferSize(int bufferSize) {
        if (bufferSize == this.bufferSize) {
            return this;
        }

        return new ImageTypeDetector(decoders,
                solidMatchThreshold,
                weakMatchThreshold,
                bufferSize
        );
    }

    public ImageTypeDetector withWeakMatch(MatchStrength threshold) {
        // Reference comparison, which for enum constants is identity, so passing the current
        // threshold returns this.
        if (weakMatchThreshold == threshold) {
            return this;
        }

        return new ImageTypeDetector(decoders,
                solidMatchThreshold,
                threshold,
                bufferSize
        );
    }

    public ImageTypeDetector withSolidMatch(MatchStrength threshold) {
        if (solidMatchThreshold == threshold) {
            return this;
        }

        return new ImageTypeDetector(decoders,
                threshold,
                weakMatchThreshold,
                bufferSize
        );
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');

        final int length = decoders.length;

        // An empty decoder array yields "[]"; otherwise the names are joined with ", ", as in "[a,
        // b]".
        if (length > 0) {
            sb.append(decoders[0].getName());

            for (int i = 1; i < length; i++) {
                sb.append(", ");
                sb.append(decoders[i].getName());
            }
        }

        sb.append(']');
        return sb.toString();
    }
}
