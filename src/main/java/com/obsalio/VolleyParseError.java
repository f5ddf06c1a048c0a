/*
 * Marks a Volley failure whose response body could not be decoded, keeping the response it came
 * with.
 */
package com.obsalio;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

class VolleyParseError extends VolleyError {
    VolleyParseError(NetworkResponse response) {
        super(response);
    }
}
