package unnamed;

/**
 * Represents a function that accepts two arguments and produces a result.
 * <p>
 * This is a functional interface whose functional method is {@link #apply(Object, Object)}.
 */
@LoggedMarker
public interface ThrowingBiFunction<T, A0, A1> {
	/**
	 * May throw any Throwable, including checked exceptions, so callers must handle Throwable.
	 */
	T apply(A0 a0, A1 a1) throws Throwable;
}
