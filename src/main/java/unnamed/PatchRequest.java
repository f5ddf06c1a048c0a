/*
 * Apache HttpClient request for the PATCH method that can carry a request body; each constructor
 * optionally sets the target URI, and getMethod always reports PATCH whatever the URI.
 */
package unnamed;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public class PatchRequest extends HttpEntityEnclosingRequestBase {

    public final static String METHOD_NAME = "PATCH";

    public PatchRequest() {
        super();
    }

    public PatchRequest(final URI uri) {
        super();
        setURI(uri);
    }

    /**
     * @throws IllegalArgumentException if the uri is invalid.
     */
    public PatchRequest(final String uri) {
        super();
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return METHOD_NAME;
    }

}
