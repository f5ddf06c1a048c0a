/*
 * Maps a TInput to a TResult, and apply may throw a TException.
 */
package unnamed;

public interface ThrowingFunction4<TInput, TResult, TException extends Throwable> {
    TResult apply(final TInput input) throws TException;
}
