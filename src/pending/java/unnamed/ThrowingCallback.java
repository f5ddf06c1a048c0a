package unnamed;

import org.apiguardian.api.API;

/**
 * A callback that is allowed to throw a checked exception.
 */
@FunctionalInterface
@API(since = "6.0", status = API.Status.EXPERIMENTAL)
public interface ThrowingCallback extends Callback {

	/**
	 * Handles the given context.
	 *
	 * @param context the context passed to the callback
	 * @throws Exception allowed to be thrown in case of problems
	 */
	void accept(CallbackContext context) throws Exception;
}
