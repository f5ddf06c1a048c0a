/*
 * Contract for creating an instance of a given class, or throwing InstantiationException.
 */
package unnamed;

public interface InstanceCreator2 {
    <T> T createInstance(Class<T> cls) throws org.mockito.creation.instance.InstantiationException;
}
