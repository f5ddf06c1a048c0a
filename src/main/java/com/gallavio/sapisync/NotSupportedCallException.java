package com.gallavio.sapisync;

/** The server does not support the SAPI call that was made. */
public class NotSupportedCallException extends Exception {

    /**
     * Only a message is kept, with no cause or server code.
     */
    public NotSupportedCallException(String message) {
        super(message);
    }
}
