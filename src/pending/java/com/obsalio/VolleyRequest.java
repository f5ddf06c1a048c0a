package com.obsalio;

import com.android.volley.AuthFailureError;
import com.android.volley.i;
import com.android.volley.k;
import com.android.volley.m;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import unnamed.b0;
import unnamed.j0;

/**
 * Volley request built from a {@link RequestSpec}.
 */
public class VolleyRequest extends j0<String> {
    private RequestSpec requestSpec;

    VolleyRequest(RequestSpec spec, VolleyListener listener) {
        super(spec.getHttpMethod(),
                spec.getBaseUrl() + spec.getPath(),
                spec.getBody(),
                listener,
                listener
        );

        // Timeout comes from the spec, with one retry and no backoff growth between attempts.
        setRetryPolicy(new com.android.volley.d(spec.getTimeout(), 1, 0.0F));

        requestSpec = spec;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return requestSpec.getHeaders();
    }

    @Override
    public k.d getPriority() {
        // Maps spec priority values 0 to 3 onto Volley priorities; any other value falls back to
        // normal.
        switch (requestSpec.getPriority()) {
            case 2: return k.d.HIGH;
            case 3: return k.d.IMMEDIATE;
            case 1: return k.d.NORMAL;
            case 0: return k.d.LOW;
        }

        return k.d.NORMAL;
    }

    @Override
    protected m<String> parseNetworkResponse(i response) {
        try {
            // Decodes the body with the charset from the response headers, falling back to UTF-8
            // when none is given.
            String responseString = new String(response.b, b0.a(response.c, "utf-8"));
            return m.a(responseString, b0.a(response));
        } catch (UnsupportedEncodingException e) {
        }

        // Reached only when the charset is unsupported; the request then fails with a parse error.
        return m.a(new VolleyParseError(response));
    }
}
