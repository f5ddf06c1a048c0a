// Stand-in for OkLog (OkHttp logging to a web viewer; not served by the registry). It wrote each
// exchange to logcat as a link; here the request line and response code go to logcat, with headers only
// where the builder turned them on.
package com.github.simonpercic.oklog3;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OkLogInterceptor implements Interceptor {
    private static final String TAG = "OkLog";

    private final boolean requestHeaders;
    private final boolean responseHeaders;

    private OkLogInterceptor(Builder builder) {
        requestHeaders = builder.requestHeaders;
        responseHeaders = builder.responseHeaders;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, request.method() + " " + request.url() + (requestHeaders ? "\n" + request.headers() : ""));
        Response response = chain.proceed(request);
        Log.d(TAG, response.code() + " " + request.url() + (responseHeaders ? "\n" + response.headers() : ""));
        return response;
    }

    public static final class Builder {
        private boolean requestHeaders = true;
        private boolean responseHeaders = true;

        private Builder() {
        }

        public Builder withRequestHeaders(boolean enabled) {
            requestHeaders = enabled;
            return this;
        }

        public Builder withResponseHeaders(boolean enabled) {
            responseHeaders = enabled;
            return this;
        }

        public OkLogInterceptor build() {
            return new OkLogInterceptor(this);
        }
    }
}
