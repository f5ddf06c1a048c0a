/*
 * Adapts Volley's success and error callbacks onto one NetworkCallback, passing either the
 * response string or an ObsalioError, with the other argument null.
 */
package com.obsalio;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

class VolleyListener implements Response.Listener<String>, Response.ErrorListener {
    private NetworkCallback callback;

    VolleyListener(NetworkCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The checks run from most specific to least. Any other error that carries a network
        // response becomes a server error with its message, status code and body, and one without
        // a response becomes a general error with its message only.
        ObsalioError obsalioError;
        // A null error still produces a general error, so the callback is always invoked.
        if (error == null) {
            obsalioError = ObsalioError.generalInstance();
        } else if (error instanceof VolleyCancelError) {
            obsalioError = ObsalioError.cancelInstance();
        } else if (error instanceof NoConnectionError) {
            obsalioError = ObsalioError.noConnectionInstance();
        } else if (error instanceof VolleyParseError) {
            obsalioError = ObsalioError.invalidResponseInstance();
        } else if (error.networkResponse != null) {
            NetworkResponse networkResponse = error.networkResponse;
            obsalioError = ObsalioError.serverErrorInstance(error.getMessage(),
                    networkResponse.statusCode, networkResponse.data);
        } else {
            obsalioError = ObsalioError.generalInstance(error.getMessage());
        }

        callback.onResponse(null, obsalioError);
    }

    @Override
    public void onResponse(String response) {
        callback.onResponse(response, null);
    }
}
