package com.gallavio.sapisync;

/**
 * A failed server API (SAPI) call: the server's error code (or "HTTP-nnn" for an HTTP status,
 * "NO_CONNECTION" when the server was not reached), its message and cause.
 */
public class SapiException extends Exception {
    /**
     * These shared instances carry the stack trace of class loading, not of the place where they
     * are thrown.
     */
    public static final SapiException SAPI_EXCEPTION_UNKNOWN =
            new SapiException("UNKNOWN", "Unknown server API error", null);
    public static final SapiException SAPI_EXCEPTION_NO_CONNECTION =
            new SapiException("NO_CONNECTION", "The server could not be reached", null);
    public static final SapiException SAPI_EXCEPTION_CALL_NOT_SUPPORTED =
            new SapiException("CALL_NOT_SUPPORTED", "The server does not support the call", null);
    public static final SapiException SAPI_PAYMENT_REQUIRED =
            new SapiException("HTTP-402", "Payment required", null);

    private final String code;

    public SapiException(String code, String message, String cause) {
        // The cause is text, not a Throwable, so getCause stays null. For example, ("HTTP-402",
        // "Payment required", "quota") gives "Payment required (quota)".
        super(cause == null ? message : message + " (" + cause + ")");
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
