/*
 * Builds short debug text for objects and coroutine continuations. It gives an identity-hash hex
 * tag and a simple class name, and it describes a continuation by its own text plus that tag, or
 * by its class name plus the tag if producing its text throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDebugStrings.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugStrings.kt\nkotlinx/coroutines/DebugStringsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,18:1\n1#2:19\n*E\n")
/* compiled from: DebugStrings.kt */
public final class DebugStringsKt {
    @NotNull
    public static final String identityHashHex(@NotNull Object obj) {
        // Uses the identity hash, so an overridden hashCode has no effect on the tag; for example,
        // an identity hash of 255 yields "ff".
        return Integer.toHexString(System.identityHashCode(obj));
    }

    @NotNull
    public static final String simpleClassName(@NotNull Object obj) {
        String simpleName = obj.getClass().getSimpleName();
        return simpleName;
    }

    @NotNull
    public static final String continuationToString(@NotNull Continuation<?> continuation) {
        Object result;
        // A ContinuationStackFrame is rendered by its own toString, with no hash suffix added.
        if (continuation instanceof ContinuationStackFrame) {
            return continuation.toString();
        }
        // Appending the continuation calls its toString, which may throw; the throwable is caught
        // and wrapped as a failure result instead of escaping.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(continuation);
            sb.append('@');
            sb.append(identityHashHex(continuation));
            result = Result2.wrap(sb.toString());
        } catch (Throwable th) {
            result = Result2.wrap(ResultFailures.createFailure(th));
        }
        if (Result2.exceptionOrNull(result) == null) {
            return (String) result;
        }
        // Reached when building the text failed; the class name and identity hash do not call the
        // continuation's toString again.
        return continuation.getClass().getName() + '@' + identityHashHex(continuation);
    }
}
