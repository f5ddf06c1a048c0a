package com.gallavio.sync;

/**
 * A sync that failed, with its error code (e.g. 400 an item could not be handled, 418 the server
 * is full; the sync monitor counts codes 5 and 418 as a cancelled sync).
 */
public class SyncException extends Exception {

    /**
     * Kept apart from the message so callers can branch on the code, not the text.
     */
    private final int code;

    public SyncException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
