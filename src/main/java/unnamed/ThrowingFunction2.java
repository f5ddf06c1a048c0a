/*
 * Single-argument function type whose apply may throw any Throwable; the interface carries
 * LoggedMarker.
 */
package unnamed;

@LoggedMarker
public interface ThrowingFunction2<T, A0> {
    T apply(A0 param) throws Throwable;

}
