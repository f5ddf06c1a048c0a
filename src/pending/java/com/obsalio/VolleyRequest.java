/*
 * Builds a Volley request from a RequestSpec, which supplies the method, the URL (base URL plus
 * path), the body, the headers, the timeout and the priority; one VolleyListener receives both
 * outcomes. The response body is decoded to a String using the charset named in the response
 * headers, or utf-8 when none is named.
 */
package com.obsalio;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

/**
 * Volley request built from a {@link RequestSpec}.
 */
public class VolleyRequest extends JsonRequest<String> {
    private RequestSpec requestSpec;

    VolleyRequest(RequestSpec spec, VolleyListener listener) {
        super(spec.getHttpMethod(),
                spec.getBaseUrl() + spec.getPath(),
                spec.getBody(),
                listener,
                listener
        );

        // The spec's timeout is the initial timeout, with one retry; a backoff multiplier of 0
        // keeps the retry's timeout equal to the first.
        setRetryPolicy(new DefaultRetryPolicy(spec.getTimeout(), 1, 0.0F));

        requestSpec = spec;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return requestSpec.getHeaders();
    }

    @Override
    public Request.Priority getPriority() {
        // Spec priorities 0 to 3 map to LOW, NORMAL, HIGH and IMMEDIATE; any other value falls
        // through to NORMAL.
        switch (requestSpec.getPriority()) {
            case 2: return Request.Priority.HIGH;
            case 3: return Request.Priority.IMMEDIATE;
            case 1: return Request.Priority.NORMAL;
            case 0: return Request.Priority.LOW;
        }

        return Request.Priority.NORMAL;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            String responseString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
        }

        // Reached only when the charset cannot be decoded; VolleyListener reports this
        // VolleyParseError as an invalid response.
        return Response.error(new VolleyParseError(response));
    }
}
