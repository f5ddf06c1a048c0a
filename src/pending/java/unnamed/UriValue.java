/*
 * Wraps a single URI and exposes it through UriProvider, where getUri and getUriValue return the
 * same object. equals and hashCode depend only on that URI and are final, so two instances holding
 * equal URIs compare equal.
 */
package unnamed;

import java.net.URI;
import java.util.Objects;

final class UriValue extends AbstractBase implements UriProvider {

    private static final long serialVersionUID = 1L;

    private final URI uri;

    UriValue(final URI value) {
        ArgChecks.checkNotNull(value, "URI must not be null");
        this.uri = value;
    }

    private boolean uriEquals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (obj instanceof UriValue) {
            final UriValue other = (UriValue) obj;
            if (Objects.equals(uri, other.uri))
                return true;
        }
        return false;
    }

    public URI getUriValue() {
        return uri;
    }

    @Override
    public final boolean equals(Object obj) {
        return uriEquals(obj);
    }

    @Override
    public URI getUri() {
        return uri;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(uri);
    }

    @Override
    public String toString() {
        return new ToStringHelper(this).add("uri", uri).toString();
    }

}
