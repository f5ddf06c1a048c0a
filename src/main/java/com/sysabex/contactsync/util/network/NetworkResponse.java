/*
 * Mutable result holder filled through setters. Nothing here ties the fields together, so
 * statusCode stays 0 and headers and content stay null until set.
 */
package com.sysabex.contactsync.util.network;

import java.util.Map;

/** What NetworkService read from one HTTP call: status code, first value of each header, body text. */
public class NetworkResponse {

    private int statusCode;

    private Map<String, String> headers;

    private String content;

    /**
     * Independent of statusCode: nothing here derives one from the other, so a 200 response can
     * still be flagged failed.
     */
    private boolean failed;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }
}
