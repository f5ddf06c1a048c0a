package com.gallavio.util;

import com.gallavio.platform.HttpConnectionAdapter;

import java.io.IOException;

/** Opens the HTTP connections of the sync core. */
public class ConnectionManager {
    private static ConnectionManager instance;

    /**
     * Synchronized so that concurrent first calls create one instance only.
     */
    public static synchronized ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /** A connection to the URL; the callers pass no extra options (null). */
    public HttpConnectionAdapter openHttpConnection(String url, Object options) throws IOException {
        // Each call makes a new adapter; no connection is pooled or reused.
        return new HttpConnectionAdapter(url);
    }
}
