/*
 * Stand-in for the modified net.gotev upload service the app was built with (4.x names on the 3.x
 * API). No registry serves it (Maven Central has 3.3 only, which lacks these members). Only the
 * members the app calls; uploads go through OkHttp.
 */
package net.gotev.uploadservice;

/** The server's answer to an upload. */
public class ServerResponse {
    private final int httpCode;
    private final byte[] body;

    ServerResponse(int httpCode, byte[] body) {
        this.httpCode = httpCode;
        this.body = body;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public byte[] getBody() {
        return body;
    }
}
