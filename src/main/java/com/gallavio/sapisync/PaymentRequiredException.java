package com.gallavio.sapisync;

/** The server refused the SAPI call until the account is paid for (HTTP 402). */
public class PaymentRequiredException extends Exception {

    /**
     * Only a message is kept, with no cause or server code.
     */
    public PaymentRequiredException(String message) {
        super(message);
    }
}
