/*
 * Holds how long to wait before the next request and parses it from a JSON object. parse scans the
 * top-level fields, skips the others and returns as soon as nextRequestWaitMillis is found; the
 * finally block closes the JsonReader, and with it the reader, on every path.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Reader;

/**
 * Parsed response that tells how long to wait before the next request.
 */
@ValueClass
public abstract class RetryDelayResponse {
    private static final String LOG_TAG = "LogResponseInternal";

    public abstract long getNextRequestWaitMillis();

    static RetryDelayResponse fromDelayMillis(long waitMillis) {
        return new LogResponseImpl(waitMillis);
    }

    @NonNull
    public static RetryDelayResponse parse(@NonNull Reader reader) throws IOException
    {
        JsonReader parser = new JsonReader(reader);
        try {
            parser.beginObject();
            while (parser.hasNext()) {
                String field = parser.nextName();
                if (field.equals("nextRequestWaitMillis")) {
                    // The wait may be a JSON string or a number; "1500" and 1500 both give 1500
                    // ms. Fields after it are never read.
                    if (parser.peek() == JsonToken.STRING) {
                        return fromDelayMillis(Long.parseLong(parser.nextString()));
                    } else {
                        return fromDelayMillis(parser.nextLong());
                    }

                } else {
                    parser.skipValue();
                }
            }
            // Reached when the object ends without the field, including when the object is empty.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            parser.close();
        }
    }
}
