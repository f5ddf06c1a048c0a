package com.gallavio.sync.client;

/** The device has not the room a file needs (the local storage limit is reached). */
public class StorageLimitException extends Exception {

    /**
     * Carries only the message; no size or limit value is kept.
     */
    public StorageLimitException(String message) {
        super(message);
    }
}
