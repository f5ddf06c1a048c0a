/*
 * Sends a token revoke request through the wrapped client, with no request argument, and turns a
 * wrapped error response into an API exception.
 */
package unnamed;

import com.dropbox.core.DbxApiException;
import com.dropbox.core.DbxException;
import com.dropbox.core.DbxWrappedException;

public class AccessTokenRevoker {
    private final RawApiClient client;

    public AccessTokenRevoker(RawApiClient client) {
        this.client = client;
    }

    public void revokeToken() throws DbxApiException, DbxException {
        try {
            RawApiClient client = this.client;
            client.n(client.g().h(), "2/auth/token/revoke", null, false, AdapterHelper.o(), AdapterHelper.o(), AdapterHelper.o());
        } catch (DbxWrappedException e) {
            // The rethrown exception's message names the route and adds detail taken from the
            // wrapped error.
            throw new DbxApiException(e.f(), e.h(), "Unexpected error response for \"token/revoke\":" + e.e());
        }
    }
}
