/*
 * Copies an HTTP response body into a caller's OutputStream, either from the first byte (expecting
 * 200) or from a byte offset sent as a Range header (expecting 206). Both entry points go through
 * open, which records the live connection, and then transfer. transfer copies in 4096-byte chunks,
 * feeds the optional listener with overall counts, and always disconnects and clears that record.
 * cancelCurrentDownload may run on another thread: it sets a volatile flag and disconnects, and
 * every later check of the flag turns the stop into code 1. Nothing resets the flag, so after a
 * cancel each further call on the same instance fails at open.
 */
package com.gallavio.sapisync.source.util;

import com.gallavio.platform.NetworkTestData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a stream over HTTP, from the start or from an offset (a Range request),
 * telling a listener the total size, the bytes received so far and the end. A download can be
 * cancelled from another thread; it then fails with code 1.
 */
public class HttpDownloader {

    /** Follows a download: sizes are overall, counting the bytes of a resumed part. */
    public interface DownloadListener {
        void downloadStarted(long totalSize);

        void downloadProgress(long transferredBytes);

        void downloadEnded();
    }

    private static final int BUFFER_SIZE = 4096;
    /**
     * Milliseconds for both the connect and the read timeout; a read that stalls this long throws
     * an IOException, which failure turns into code 0.
     */
    private static final int TIMEOUT = 30000;

    private DownloadListener listener;
    private volatile boolean cancelled;
    /**
     * Written by open and nulled in transfer's finally; volatile so a cancelling thread sees the
     * connection in use at that moment.
     */
    private volatile HttpURLConnection connection;

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void download(String url, OutputStream out, NetworkTestData testData) throws DownloadException {
        try {
            HttpURLConnection conn = open(url, 0);
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                // Any status but 200 fails before a byte is written, with offset 0 and the HTTP
                // status carried in the exception.
                throw new DownloadException("Server answered " + status, 0, status);
            }
            transfer(conn, out, 0);
        } catch (IOException e) {
            throw failure(e, 0);
        }
    }

    /** Goes on with a download of which offset bytes were already received (and written). */
    public void resume(String url, OutputStream out, long offset, NetworkTestData testData)
            throws DownloadException, ResumeException {
        try {
            HttpURLConnection conn = open(url, offset);
            int status = conn.getResponseCode();
            // Only 206 shows the Range was honoured; a 200 would carry the whole body, which,
            // appended after the offset bytes already written, would duplicate them.
            if (status != HttpURLConnection.HTTP_PARTIAL) {
                conn.disconnect();
                throw new ResumeException("Server answered " + status + " to a resume", status);
            }
            transfer(conn, out, offset);
        } catch (IOException e) {
            throw failure(e, offset);
        }
    }

    public void cancelCurrentDownload() {
        cancelled = true;
        // Read once into a local so the null check and the disconnect use the same object even if
        // transfer nulls the field in between.
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    private HttpURLConnection open(String url, long offset) throws IOException, DownloadException {
        if (cancelled) {
            throw new DownloadException("Download cancelled", offset, 1);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        if (offset > 0) {
            conn.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        connection = conn;
        return conn;
    }

    private void transfer(HttpURLConnection conn, OutputStream out, long offset) throws IOException, DownloadException {
        long length = conn.getContentLengthLong();
        if (listener != null) {
            // The total counts the resumed part: with offset 1000 and a Content-Length of 4000 the
            // listener gets 5000, while an unknown length (-1) stays -1.
            listener.downloadStarted(length < 0 ? -1 : offset + length);
        }
        long transferred = offset;
        InputStream in = conn.getInputStream();
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (cancelled) {
                    // Checked only after a read returns; a read blocked on the network is ended by
                    // the disconnect in cancelCurrentDownload, and its IOException reaches
                    // failure, which also answers code 1.
                    throw new DownloadException("Download cancelled", transferred, 1);
                }
                try {
                    out.write(buffer, 0, n);
                } catch (IOException e) {
                    // Write errors get code 2 to tell them apart from network errors; transferred
                    // still excludes this chunk, so it equals the bytes known to be written.
                    throw new DownloadException("Cannot write the download: " + e.getMessage(), transferred, 2);
                }
                transferred += n;
                if (listener != null) {
                    listener.downloadProgress(transferred);
                }
            }
            out.flush();
        } catch (IOException e) {
            throw failure(e, transferred);
        } finally {
            in.close();
            conn.disconnect();
            connection = null;
        }
        // A cancel that lands after the last read still ends in code 1 instead of reaching
        // downloadEnded.
        if (cancelled) {
            throw new DownloadException("Download cancelled", transferred, 1);
        }
        if (listener != null) {
            listener.downloadEnded();
        }
    }

    /**
     * The cancel flag takes precedence over the real cause, so a disconnect forced by
     * cancelCurrentDownload reads as code 1, not as a network failure; other errors get code 0
     * with the IOException chained as the cause.
     */
    private DownloadException failure(IOException e, long downloaded) {
        if (cancelled) {
            return new DownloadException("Download cancelled", downloaded, 1);
        }
        DownloadException de = new DownloadException("Download failed: " + e.getMessage(), downloaded, 0);
        de.initCause(e);
        return de;
    }
}
