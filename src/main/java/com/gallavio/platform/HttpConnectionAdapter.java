package com.gallavio.platform;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * An HTTP request/response on an HttpURLConnection: set method and headers, execute with the
 * request body, then read the response. release() drops every connection opened so far.
 */
public class HttpConnectionAdapter {
    public static final int HTTP_OK = HttpURLConnection.HTTP_OK;
    public static final int HTTP_NOT_FOUND = HttpURLConnection.HTTP_NOT_FOUND;
    public static final int HTTP_NOT_IMPLEMENTED = HttpURLConnection.HTTP_NOT_IMPLEMENTED;

    /**
     * Every adapter's connection stays in this list until release(), which may be called from any
     * thread, so access is locked.
     */
    private static final List<HttpURLConnection> opened = new ArrayList<HttpURLConnection>();

    private final HttpURLConnection connection;

    public HttpConnectionAdapter(String url) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        synchronized (opened) {
            opened.add(connection);
        }
    }

    public void setRequestMethod(String method) throws IOException {
        connection.setRequestMethod(method);
    }

    public void setRequestProperty(String key, String value) {
        connection.setRequestProperty(key, value);
    }

    /** Sends the request with length bytes of body taken from the stream (none when null). */
    public void execute(InputStream body, long length) throws IOException {
        // Without a body, the request goes out as set, with no output stream.
        if (body != null) {
            connection.setDoOutput(true);
            // A fixed length makes the body stream out instead of being buffered whole in memory.
            // length must equal the bytes written.
            connection.setFixedLengthStreamingMode(length);
            OutputStream out = connection.getOutputStream();
            try {
                byte[] buf = new byte[4096];
                long left = length;
                int n;
                // The read size never exceeds 4096, so the int cast is in range. Reading stops at
                // length bytes or when the stream ends, and any extra body bytes are left unread.
                while (left > 0 && (n = body.read(buf, 0, (int) Math.min(buf.length, left))) > 0) {
                    out.write(buf, 0, n);
                    left -= n;
                }
            } finally {
                out.close();
            }
        }
        // This forces the request to be sent and the status to be read. An error status does not
        // throw here.
        connection.getResponseCode();
    }

    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    /** The response length in bytes, or -1 when the server did not tell it. */
    public int getLength() {
        // getContentLength is also -1 when the length does not fit an int.
        return connection.getContentLength();
    }

    /** The response body (the error body for an error status). */
    public InputStream openInputStream() throws IOException {
        // getInputStream throws for an error status, so the error body is used instead. The error
        // body is null when the server sent none.
        if (connection.getResponseCode() >= 400) {
            InputStream err = connection.getErrorStream();
            if (err != null) {
                return err;
            }
        }
        return connection.getInputStream();
    }

    /** Disconnects every connection opened so far. */
    public static void release() {
        synchronized (opened) {
            for (HttpURLConnection c : opened) {
                c.disconnect();
            }
            opened.clear();
        }
    }
}
