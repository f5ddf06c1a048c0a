/*
 * Four-argument function whose apply may throw any Throwable, including checked exceptions.
 */
package unnamed;

@LoggedMarker
public interface ThrowingQuadFunction<T, A0, A1, A2, A3> {
    T apply(A0 tA0, A1 tA1, A2 tA2, A3 tA3) throws Throwable;
}
