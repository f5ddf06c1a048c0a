package unnamed;

import java.util.function.Predicate;

import org.apiguardian.api.API;
import org.junit.platform.commons.PreconditionViolationException;

/**
 * Strategy for filtering {@linkplain NamedResource resources}.
 *
 * @since 1.14
 */
@API(status = API.Status.MAINTAINED, since = "1.14")
public class ResourceFilter {

    private final Predicate<? super NamedResource> predicate;

    private ResourceFilter(Predicate<? super NamedResource> predicate) {

        this.predicate = predicate;
    }

    /**
     * Throws PreconditionViolationException reading "<name> must not be null" on null, otherwise
     * returns the value unchanged.
     */
    @Contract("null, _ -> fail; !null, _ -> param1")
    private static <T> T requireNonNull(T value, String name) {
        if (value == null)
            throw new PreconditionViolationException(name + " must not be null");
        return value;
    }

    /**
     * Create a resource filter with the given predicate.
     *
     * @return a resource filter. Never {@code null}.
     */
    public static ResourceFilter of(Predicate<? super NamedResource> resourcePredicate) {

        // A null predicate fails here at creation rather than on the first match.
        return new ResourceFilter(requireNonNull(resourcePredicate, "resourcePredicate"));
    }

    /**
     * Determine whether the supplied resource should be accepted by this filter.
     *
     * <p>The predicate passed to {@link #of(Predicate)} determines the semantics
     * of this method.
     *
     * @return {@code true} if the supplied resource should be accepted
     */
    public boolean matches(NamedResource resource) {
        // A null resource is rejected before the predicate runs, so the predicate never sees null.
        return predicate.test(requireNonNull(resource, "resource"));
    }
}
