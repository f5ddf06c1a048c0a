package unnamed;

/**
 * Has a single abstract method, so it can be a lambda target.
 */
public interface Matcher2<T> {

    /** Return whether this matcher matches the specified candidate. */
    boolean matches(T candidate);
}
