package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {
    int FLAG_NONE = 0;

    /**
     * nextUrl must not be null. Callers pass each redirect target here before following it.
     */
    boolean isFollowRedirect(@NonNull String nextUrl) throws ProtocolException;

    /**
     * Add additional HTTP header to the request.
     *
     * @param key additional http header.
     * @param value value of the header.
     */
    void addHeader(String key, String value);

    /**
     * @return a Map of headers.
     */
    Map<String,List<String>> getResponseHeaders();

    /**
     * Get a value of the HTTP header.
     *
     * @param key header field name.
     * @return value of the header.
     */
    String getHeaderValue(String key);

    /**
     * Perform API call to the server.
     *
     * @return Result of the call.
     * @throws IOException if any communication error occurs.
     */
    Response2 execute() throws IOException;

    /**
     * Release connection
     */
    void release();

    /**
     * Response of {@link HttpConnection#execute()}
     */
    public interface Response2 {
        /**
         * Get the HTTP response code.
         *
         * @return The HTTP response code.
         * @throws IOException if any communication error occurs.
         */
        int getResponseCode() throws IOException;

        /**
         * Get the input stream of the HTTP response.
         *
         * @throws IOException if any communication error occurs.
         */
        InputStream getBody() throws IOException;

        /**
         * Unlike the header accessors, the message is not marked nullable.
         */
        String getMessage();

        /**
         * @return map of the HTTP header
         */
        @Nullable
        Map<String, List<String>> getHeaders();

        /**
         * May return null, so callers must check the result before using it.
         */
        @Nullable
        String getHeaderValue(String headerName);
    }

    /**
     * Factory to open HttpConnection to the URL.
     */
    interface Factory {
        /**
         * Opening may fail with IOException. Once opened, a connection should end with release.
         */
        HttpConnection open(String url) throws IOException;
    }
}
