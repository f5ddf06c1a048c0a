package com.gallavio.util;

/** Base64 encoding (RFC 4648, with padding). */
public final class Base64 {

    private Base64() {
    }

    public static byte[] encode(byte[] data) {
        // 4 output bytes per 3 input bytes, rounded up: 5 bytes give 8. Null data throws
        // NullPointerException.
        return java.util.Base64.getEncoder().encode(data);
    }
}
