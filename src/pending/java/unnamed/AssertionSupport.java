/*
 * Runs a value supplier or an action and turns any throwable it raises into an AssertionFailure
 * that keeps the exception as its cause. Each package-level overload passes its message, whether a
 * String, a Supplier or null, as a plain Object to one private worker, and the failure builder
 * receives it unchanged. CriticalErrors.rethrowIfOutOfMemory is called on the throwable before it
 * is wrapped.
 */
package unnamed;

import java.util.function.Supplier;

import org.apiguardian.api.API;

class AssertionSupport {

    private AssertionSupport() {
    }

    static <T> T getOrFail(ThrowingValueSupplier<T> supplier) {
        return getOrFail(supplier, (Object) null);
    }

    /**
     * The Object parameter lets null, String and Supplier messages share this single path; only
     * the private methods see the message untyped.
     */
    private static <T> T getOrFail(ThrowingValueSupplier<T> supplier, Object messageOrSupplier) {
        try {
            return supplier.get();
        } catch (Throwable t) {
            CriticalErrors.rethrowIfOutOfMemory(t);
            throw unexpectedException(messageOrSupplier, t);
        }
    }

    static <T> T getOrFail(ThrowingValueSupplier<T> supplier, String message) {
        return getOrFail(supplier, (Object) message);
    }

    static <T> T getOrFail(ThrowingValueSupplier<T> supplier, Supplier<String> messageSupplier) {
        return getOrFail(supplier, (Object) messageSupplier);
    }

    static void runOrFail(Executable2 executable) {
        runOrFail(executable, (Object) null);
    }

    private static void runOrFail(Executable2 executable, Object messageOrSupplier) {
        try {
            executable.execute();
        } catch (Throwable t) {
            CriticalErrors.rethrowIfOutOfMemory(t);
            throw unexpectedException(messageOrSupplier, t);
        }
    }

    static void runOrFail(Executable2 executable, String message) {
        runOrFail(executable, (Object) message);
    }

    static void runOrFail(Executable2 executable, Supplier<String> messageSupplier) {
        runOrFail(executable, (Object) messageSupplier);
    }

    /**
     * Example: the message "disk full" yields ": disk full", while a message that
     * ProviderValidator.isNotBlank rejects yields no suffix.
     */
    private static String prefixMessage(final String message) {
        // @formatter:off
		return ProviderValidator.isNotBlank(message)
				? ": " + message
				: "";
		// @formatter:on
    }

    /**
     * For an IOException with message "closed" the reason reads "Unexpected exception thrown:
     * java.io.IOException: closed". The failure is returned rather than thrown, so callers write
     * throw unexpectedException(...).
     */
    @API(since = "6.0", status = API.Status.INTERNAL)
    public static AssertionFailure unexpectedException(final Object messageOrSupplier, final Throwable t) {
        // @formatter:off
		return FailureBuilder.create()
				.message(messageOrSupplier)
				.reason("Unexpected exception thrown: " + t.getClass().getName() + prefixMessage(t.getMessage()))
				.cause(t)
				.build();
		// @formatter:on
    }

}
