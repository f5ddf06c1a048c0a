package unnamed;

import java.lang.reflect.Executable;
import java.util.List;
import java.util.Optional;

import org.apiguardian.api.API;

/**
 * Describes an executable together with the target it is invoked on and its arguments.
 *
 * @since 5.10
 */
@API(status = API.Status.STABLE, since = "5.10")
public interface ExecutableInvocation<T extends Executable> {

	/**
	 * Get the {@linkplain Class class} to which the {@linkplain #getExecutable()
	 * executable} belongs.
	 */
	Class<?> getTargetClass();

	/**
	 * Get the {@linkplain Object target} on which the {@linkplain #getExecutable()
	 * executable} will be invoked, if any.
	 */
	Optional<Object> getTarget();

	/**
	 * Get the executable that will be invoked.
	 */
	T getExecutable();

	/**
	 * Get the argument list that will be supplied to the {@linkplain #getExecutable()
	 * executable}.
	 */
	List<Object> getArguments();
}
