/*
 * Callback that receives one value of type T and returns nothing.
 */
package unnamed;

public interface ValueCallback<T> {
    void accept(T t);
}
