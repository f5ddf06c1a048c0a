/*
 * Helpers for following HTTP redirects: isRedirectCode accepts 300, 301, 302, 303, 307 and 308,
 * and getRedirectLocation pulls the target from a response's Location header.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;

public class RedirectUtil {

    public static final int MAX_REDIRECTS = 10;

    /**
     * HttpURLConnection defines no constants for 307 and 308, so they are declared here.
     */
    final static int HTTP_TEMP_REDIRECT = 307;
    final static int HTTP_PERM_REDIRECT = 308;

    public static boolean isRedirectCode(final int status) {
        boolean redirectCode = status == HttpURLConnection.HTTP_MOVED_PERM
                     || status == HttpURLConnection.HTTP_MOVED_TEMP
                     || status == HttpURLConnection.HTTP_SEE_OTHER
                     || status == HttpURLConnection.HTTP_MULT_CHOICE
                     || status == HTTP_TEMP_REDIRECT
                     || status == HTTP_PERM_REDIRECT;
        return redirectCode;
    }

    @NonNull public static String getRedirectLocation(final HttpConnection.Response2 res, final int status) throws IOException {

        String location = res.getHeaderValue("Location");
        if (location == null) {
            // ProtocolException is an IOException, so the declared throws covers it; status only
            // feeds the message, e.g. a 302 with no Location reports "Response code is 302 but
            // can't find Location field".
            throw new ProtocolException("Response code is " + status + " but can't find Location field");
        }

        return location;

    }
}
