/*
 * Immutable value that pairs a name with a URI. The constructor rejects a null for either one with
 * PreconditionViolationException. Equality accepts any NamedResource whose name and URI are equal,
 * and hashCode combines the same two fields. toString hands the values array and a field-name
 * string to RecordMethods.
 */
package unnamed;

import java.net.URI;
import java.util.Objects;

import org.junit.platform.commons.PreconditionViolationException;

final class NamedUriResource extends AbstractBase implements NamedResource {

    private final String name;
    private final URI uri;

    NamedUriResource(String name, URI uri) {
        requireNonNull(name, "name");
        requireNonNull(uri, "uri");
        this.name = name;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check short-circuits; otherwise name and URI are compared through the
        // NamedResource getters, so another implementation with equal values also counts as equal.
        if (o == this) {
            return true;
        }
        if (o instanceof NamedResource) {
            NamedResource r = (NamedResource) o;
            if (name.equals(r.getName()) && uri.equals(r.getUri())) {
                return true;
            }
        }
        return false;
    }

    public String name() {
        return name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public URI getUri() {
        return uri;
    }

    public URI uri() {
        return uri;
    }

    private         Object[] valuesArray() {
        return new        Object[] {name, uri};
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, uri);
    }

    @Override
    public final String toString() {
        return RecordMethods.recordToString(valuesArray(), NamedUriResource.class, "a;b");
    }

    @Contract("null, _ -> fail; !null, _ -> param1")
    private static <T> void requireNonNull(T object, String title) {
    	if (object == null)
    		throw new PreconditionViolationException(title + " must not be null");
    }
}
