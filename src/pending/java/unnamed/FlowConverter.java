/*
 * Adapts a java.util.stream.Stream into a Flow3 by wrapping it in a StreamFlow.
 */
package unnamed;

import java.util.stream.Stream;
import org.jetbrains.annotations.NotNull;

public final class FlowConverter {
	@NotNull
	public static final <T> Flow3<T> asFlow(@NotNull final Stream<T> stream) {
		return new StreamFlow<T>(stream);
	}
}
