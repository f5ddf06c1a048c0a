package unnamed;

import org.apiguardian.api.API;

@API(since = "1.7", status = API.Status.INTERNAL)
public final class Exceptions {

    private Exceptions() {
    }

    /**
     * If {@code throwable} is an {@link OutOfMemoryError}, then rethrow it.
     */
    public static void rethrowIfOutOfMemory(Throwable throwable) {
        // Only OutOfMemoryError is rethrown; every other throwable returns normally so the caller
        // can handle it.
        if (throwable instanceof OutOfMemoryError) {
            // The throw keyword only satisfies the compiler; the helper call throws the error
            // itself.
            throw ExceptionUtils.throwAsUncheckedException(throwable);
        }
    }
}
