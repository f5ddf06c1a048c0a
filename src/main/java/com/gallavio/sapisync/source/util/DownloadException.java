package com.gallavio.sapisync.source.util;

/**
 * A download that failed: how many bytes had arrived, and a code (1 cancelled, 2 the output
 * could not be written, otherwise the HTTP status the server answered, e.g. 403 forbidden).
 */
public class DownloadException extends Exception {

    /**
     * For a resumed download, this count includes the offset bytes. HttpDownloader also uses code
     * 0 for other I/O failures.
     */
    private final long downloadedSize;
    private final int code;

    public DownloadException(String message, long downloadedSize, int code) {
        super(message);
        this.downloadedSize = downloadedSize;
        this.code = code;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public int getCode() {
        return code;
    }
}
