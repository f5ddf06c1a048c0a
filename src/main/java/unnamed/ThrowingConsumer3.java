package unnamed;

import org.apiguardian.api.API;

/**
 * A checked version of [Consumer].
 *
 * <p>Drop-in replacement for [Consumer] that allows throwing arbitrary
 * [Throwable]s.
 *
 * @param <T> the type of the input to the operation
 * @since 5.0
 */
@FunctionalInterface
@API(since = "5.0", status = API.Status.STABLE)
public interface ThrowingConsumer3<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t) throws Throwable;

}
