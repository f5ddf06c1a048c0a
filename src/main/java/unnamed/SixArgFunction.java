/*
 * Six-argument function type returning R that also extends TypedHolder<R>.
 */
package unnamed;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends TypedHolder<R> {
    R invoke(P1 arg1, P2 arg2, P3 arg3, P4 arg4, P5 arg5, P6 arg6);
}
