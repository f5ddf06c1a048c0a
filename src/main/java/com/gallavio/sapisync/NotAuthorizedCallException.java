package com.gallavio.sapisync;

/** The server refused the SAPI call for the user (not authorized). */
public class NotAuthorizedCallException extends Exception {

    /**
     * Only a message is kept, with no cause or server code.
     */
    public NotAuthorizedCallException(String message) {
        super(message);
    }
}
