/*
 * Turns an exception into a status message. A SapiException with code HTTP-401, NO_CONNECTION or
 * HTTP-400, or HTTP-402 picks its own key; any other exception or code gets the generic error.
 */
package com.gallavio.client.localization;

import com.gallavio.sapisync.SapiException;

public class LocalizationUtils {

    public static String getMessageFromException(Exception ex, Localization localization) {
        String msg = localization.getLanguage("status_generic_error");
        if (ex instanceof SapiException) {
            String code = ((SapiException) ex).getCode();
            // The constant comes first, so a null code falls through to the generic message.
            if ("HTTP-401".equals(code)) {
                msg = localization.getLanguage("status_invalid_credentials");
            } else if ("NO_CONNECTION".equals(code) || "HTTP-400".equals(code)) {
                msg = localization.getLanguage("status_network_error");
            } else if ("HTTP-402".equals(code)) {
                msg = localization.getLanguage("status_payment_required");
            }
        }
        return msg;
    }
}
