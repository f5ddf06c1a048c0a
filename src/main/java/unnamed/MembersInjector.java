/*
 * Declares one generic method that is handed a single instance of T.
 */
package unnamed;

public interface MembersInjector<T> {
    void injectMembers(T instance);
}
