/*
 * Three-argument function whose apply may throw any Throwable, checked ones included.
 */
package unnamed;

@LoggedMarker
public interface ThrowingFunction3<T, A1, A2, A3> {
    T apply(A1 first, A2 second, A3 third) throws Throwable;
}
