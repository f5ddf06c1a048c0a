/*
 * A coroutine context key for a subtype element that keeps the root base key and a cast function,
 * so lookups by this key or by the root key can match and a found element can be narrowed to E.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

@SinceKotlin(
	version = "1.3"
)
@ExperimentalApi
public abstract class AbstractElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

	@NotNull
	private final CoroutineContext.Key<?> topKey;
	@NotNull
	private final Function1<CoroutineContext.Element, E> safeCast;

	public AbstractElementKey(@NotNull CoroutineContext.Key<B> baseKey, @NotNull Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
		super();
		Intrinsics.checkNotNullParameter(baseKey, "baseKey");
		Intrinsics.checkNotNullParameter(safeCast, "safeCast");
		// The wildcard-typed function is stored by an unchecked cast; cast only ever invokes it
		// with an Element.
		this.safeCast = (Function1<CoroutineContext.Element, E>) ((Function1) safeCast);
		// A chain of keys collapses to its first base that is not an AbstractElementKey, so
		// isKeyOf matches that root key from any depth.
		this.topKey = (CoroutineContext.Key) (baseKey instanceof AbstractElementKey ? ((AbstractElementKey) baseKey).topKey : baseKey);
	}

	public final boolean isKeyOf(@NotNull CoroutineContext.Key<?> key) {
		Intrinsics.checkNotNullParameter(key, "key");
		// Only this exact key or the collapsed root key matches; an intermediate key in the chain
		// does not.
		return key == ((CoroutineContext.Key) this) || topKey == key;
	}

	@Nullable
	public final E cast(@NotNull CoroutineContext.Element element) {
		Intrinsics.checkNotNullParameter(element, "element");
		// Returns whatever safeCast yields, which may be null when the element is not an E.
		return (E) (this.safeCast.invoke(element));
	}
}
