/*
 * Immutable carrier of a flow, an int of flags, a BufferOverflow setting and a coroutine context,
 * exposed as JVM fields; the constructor narrows the flow's wildcard type to Flow3<T> with an
 * unchecked cast.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

final class ProviderHolder<T> {

  @NotNull
  @JvmField
  public final Flow3<T> provider;

  @JvmField
  public final int flags;

  @NotNull
  @JvmField
  public final BufferOverflow config;

  @NotNull
  @JvmField
  public final CoroutineContext options;

  public ProviderHolder(@NotNull Flow3<? extends T> provider, int flags, @NotNull BufferOverflow config, @NotNull CoroutineContext options) {
    this.provider = (Flow3<T>) provider;
    this.flags = flags;
    this.config = config;
    this.options = options;
  }
}
