package unnamed;

/**
 * Produces a value of type T on demand through its single method, newInstance.
 */
public interface InstanceFactory<T> {
    T newInstance();
}
