/*
 * Single-method callback handed a th3 emitter for T, allowed to throw any Exception.
 */
package unnamed;

public interface mi3<T> {
    void a(@rd3 th3<T> emitter) throws Exception;
}
