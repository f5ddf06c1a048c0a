package unnamed;

import androidx.annotation.NonNull;

/**
 * Static internal utility methods to wrap or propagate exceptions.
 */
public final class Exceptions2 {
	/**
	 * Private constructor to prevent instantiation.
	 */
	private Exceptions2() {
		throw new IllegalStateException("No instances!");
	}
	
	/**
	 * Throws the Throwable as wrapped by {@link ExceptionHelper#wrap}.
	 * @param t the Throwable to propagate
	 */
	public static @NonNull RuntimeException propagate(@NonNull Throwable t) {
		// Never returns normally. The return type lets callers write "throw propagate(t)" so the
		// compiler treats that path as ending.
		throw ExceptionHelper.wrap(t);
	}
	
	/**
	 * Rethrows the Throwable parameter if its a fatal error (as opposed to a normal exception).
	 * @param t the Throwable to check
	 * @throws VirtualMachineError if the Throwable type represents a virtual machine error
	 * @throws ThreadDeath if the Throwable type represents a thread death
	 * @throws LinkageError if the Throwable type represents a linking error
	 */
	public static void rethrowIfFatal(@NonNull Throwable t) {
		// Only these three error types are rethrown. Any other Throwable returns normally, and the
		// caller must handle it.
		if (t instanceof VirtualMachineError) {
		    throw (VirtualMachineError) t;
		}
		else if (t instanceof ThreadDeath) {
		    throw (ThreadDeath) t;
		}
		else if (t instanceof LinkageError) {
		    throw (LinkageError) t;
		}
	}
}
