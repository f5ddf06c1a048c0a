/*
 * Holds an immutable name and URI pair checked at construction, exposed under two pairs of
 * getters. Equality, hashing and the text form all use just these two values.
 */
package unnamed;

import java.net.URI;
import java.util.Objects;

final class NamedUri extends AbstractBase implements ResourceLocator {
    private final String name;
    private final URI uri;

    public NamedUri(String name, URI uri) {
        ArgChecks.checkNotNull(name, "name must not be null");
        ArgChecks.checkNotNull(uri, "uri must not be null");
        this.name = name;
        this.uri = uri;
    }

    public String getNameText() {
        return this.name;
    }

    public URI getUriValue() {
        return this.uri;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NamedResource) {
            NamedResource namedResource = (NamedResource) o;
            return this.name.equals(namedResource.getName()) && this.uri.equals(namedResource.getUri());
        }
        return false;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public URI getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.uri);
    }

    @Override
    public String toString() {
        return new ToStringFormatter(this).add("name", this.name).add("uri", this.uri).toString();
    }
}
