/*
 * Two-argument function interface whose result type R also parameterizes TypedHolder.
 */
package unnamed;

public interface Function2<P1, P2, R> extends TypedHolder<R> {
    R invoke(P1 p1, P2 p2);
}
