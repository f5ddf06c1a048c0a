package unnamed;

/**
 * Adds no members, so any Factory can be used wherever a Provider2 is expected.
 */
public interface Factory<T> extends Provider2<T> {

}
