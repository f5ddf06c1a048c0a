/*
 * Stand-in for the modified net.gotev upload service the app was built with (4.x names on the 3.x
 * API). No registry serves it (Maven Central has 3.3 only, which lacks these members). Only the
 * members the app calls; uploads go through OkHttp.
 */
package net.gotev.uploadservice.http.okhttp;

import okhttp3.OkHttpClient;

/** The HTTP client the upload service sends with. */
public class OkHttpStack {
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
