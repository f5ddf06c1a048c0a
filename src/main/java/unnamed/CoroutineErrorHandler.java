/*
 * Declares a coroutine exception handler type. Its nested defaults class gives static forms of the
 * four CoroutineContext element operations (fold, get, minusKey, plus), each passing the handler
 * as the receiver to CoroutineExceptionHandler.DefaultImpls and returning that result unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

interface CoroutineErrorHandler extends CoroutineExceptionHandler {

    public static final class CoroutineErrorHandlerDefaults {

        public static <R> R fold(@NotNull CoroutineErrorHandler handler, R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineExceptionHandler.DefaultImpls.fold(handler, initial, operation);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E get(@NotNull CoroutineErrorHandler handler, @NotNull CoroutineContext.Key<E> key) {
            // Following the standard Element default, this returns the handler itself when key
            // equals its own key, and null for any other key.
            return CoroutineExceptionHandler.DefaultImpls.get(handler, key);
        }

        @NotNull
        public static CoroutineContext minusKey(@NotNull CoroutineErrorHandler handler, @NotNull CoroutineContext.Key<?> key) {
            return CoroutineExceptionHandler.DefaultImpls.minusKey(handler, key);
        }

        @NotNull
        public static CoroutineContext plus(@NotNull CoroutineErrorHandler handler, @NotNull CoroutineContext context) {
            return CoroutineExceptionHandler.DefaultImpls.plus(handler, context);
        }

    }
}
