package com.gallavio.sapisync.source.util;

/** The server would not resume a download from an offset; httpError is its status. */
public class ResumeException extends Exception {

    private final int httpError;

    public ResumeException(String message, int httpError) {
        super(message);
        this.httpError = httpError;
    }

    public int getHttpError() {
        return httpError;
    }
}
