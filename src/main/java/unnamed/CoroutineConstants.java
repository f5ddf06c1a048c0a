/*
 * Holds one shared zero-length Continuation array, exposed to Java callers as a plain static field
 * through JvmField.
 */
package unnamed;

import kotlin.jvm.JvmField;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class CoroutineConstants {
   @NotNull
   @JvmField
   public static final Continuation<Unit>[] EMPTY_CONTINUATIONS = new Continuation[0];
}
