/*
 * Chains request options onto a held builder: b and c set values on the builder and return this
 * for chaining. a() then builds the argument object and passes it to the client's b, which may
 * throw DbxException or CreateFileRequestErrorException.
 */
package unnamed;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.filerequests.CreateFileRequestErrorException;

public class fx0 {

    private final HD0 a;
    private final mx0.a b;

    fx0(HD0 client, mx0.a builder) {
        // Both collaborators are required; a null one fails at construction rather than at a().
        if (client == null) {
            throw new NullPointerException("_client");
        }
        this.a = client;
        if (builder == null) {
            throw new NullPointerException("_builder");
        }
        this.b = builder;
    }

    public al1 a() throws CreateFileRequestErrorException, DbxException {
        mx0 args = this.b.a();
        return this.a.b(args);
    }

    public fx0 b(hl1 options) {
        this.b.b(options);
        return this;
    }

    public fx0 c(Boolean notify) {
        this.b.c(notify);
        return this;
    }

}
