/*
 * A DELETE request that can carry a body: it inherits HttpPost's entity support and only reports
 * its method name as DELETE.
 */
package com.sysabex.contactsync.util.network;

import org.apache.http.client.methods.HttpPost;

public class HttpDeleteWithBody extends HttpPost {

    public static final String METHOD_NAME = "DELETE";

    public HttpDeleteWithBody(final String uri) {
        super(uri);
    }

    @Override
    public String getMethod() {
        return METHOD_NAME;
    }
}
