/*
 * A client whose requests use basic authentication, built from a name and value pair, in place of
 * the usual auth header. It has no path-root support. Every public constructor wraps an
 * AppRequestImpl and passes it to the base class.
 */
package unnamed;

import java.util.List;

import com.dropbox.core.DbxRequestUtil;
import android.system.keystore2.Authorization;
import com.dropbox.core.v2.common.PathRoot;
import org.apache.http.client.config.RequestConfig;

public class AppRequest extends AppClientBase {

    public AppRequest(final RequestConfig config, final String name, final String value) {
        // Uses Host.DEFAULT and no root path.
        this(config, name, value, Host.DEFAULT);
    }

    public AppRequest(final RequestConfig config, final String name, final String value, final Host type) {
        super(new AppRequestImpl(config, name, value, type, null));
    }

    public AppRequest(final RequestConfig config, final String name, final String value, final Host type, final String rootPath) {
        super(new AppRequestImpl(config, name, value, type, rootPath));
    }

    /**
     * Overrides the request hooks of RawClient so that each request carries only the basic
     * credentials.
     */
    private static final class AppRequestImpl extends RawClient {

        private final String name;
        private final String value;

        private AppRequestImpl(final RequestConfig config, final String name, final String value,
                               final Host type, final String rootPath) {
            super(config, type, rootPath, null);
            this.name = name;
            this.value = value;
        }

        @Override
        protected void addHeaders(final List<HttpRequestor.Header> headers) {
            // The existing auth header is removed first so that only the basic header is sent.
            DbxRequestUtil.removeAuthHeader(headers);
            DbxRequestUtil.addBasicAuthHeader(headers, name, value);
        }

        @Override
        boolean requiresAuth() {
            // Returns false so that the base client does not demand other credentials.
            return false;
        }

        @Override
        boolean allowsPathRoot() {
            return false;
        }

        @Override
        protected RawClient setPathRoot(final PathRoot pathRoot) {
            // Any attempt to change the path root fails, which matches allowsPathRoot returning
            // false.
            throw new UnsupportedOperationException("App endpoints don't support Dropbox-API-Path-Root header.");
        }

        @Override
        public Authorization getAuthorization() {
            // No token-based authorization is held, so callers get null.
            return null;
        }

    }

}
