/*
 * Starts and resumes coroutines by intercepting a continuation and dispatching a Unit success
 * result to it. If any step throws, resumeWithException handles the failure. It unwraps a
 * DispatchException to its cause and resumes the given completion continuation with a failure
 * Result. It then rethrows the same throwable unchecked. A failure therefore reaches the caller
 * twice: once through the continuation and once as a propagating exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DispatchException;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SourceMapping("SMAP\nCancellable.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Cancellable.kt\nkotlinx/coroutines/intrinsics/CancellableKt\n*L\n1#1,65:1\n45#1,6:66\n45#1,6:72\n45#1,6:78\n*S KotlinDebug\n*F\n+ 1 Cancellable.kt\nkotlinx/coroutines/intrinsics/CancellableKt\n*L\n15#1:66,6\n25#1:72,6\n34#1:78,6\n*E\n")
public final class CancellableKt {
    /**
     * The return type lets callers write "throw sneakyThrow(...)". sneakyThrow always throws
     * itself, so nothing is ever returned.
     */
    private static final void resumeWithException(Continuation<?> continuation, Throwable th) {
        Throwable th2;
        // The cause is reported rather than the dispatch wrapper. If getCause returns null, the
        // failure Result carries null.
        if (th instanceof DispatchException) {
            th2 = ((DispatchException) th).getCause();
        } else {
            th2 = th;
        }
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.constructorImpl(ResultKt.createFailure(th2)));
        throw sneakyThrow(th2);
    }

    private static final void runCancellable(Continuation<?> continuation, Function0<Unit> function0) {
        try {
            function0.invoke();
        } catch (Throwable th) {
            resumeWithException(continuation, th);
        }
    }

    @InternalApi2
    public static final <T> void startCoroutineCancellable(@NotNull Function1<? super Continuation<? super T>, ? extends Object> function1, @NotNull Continuation<? super T> continuation) {
        try {
            // The coroutine is built from function1 with continuation as its completion, then
            // wrapped by its interceptor. Dispatching Unit begins running the body.
            Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(function1, continuation));
            Result.Companion companion = Result.Companion;
            Dispatcher.dispatch(intercepted, Result.constructorImpl(Unit.INSTANCE));
        } catch (Throwable th) {
            resumeWithException(continuation, th);
        }
    }

    public static final <R, T> void startCoroutineCancellableWithReceiver(@NotNull Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, @NotNull Continuation<? super T> continuation) {
        try {
            // Same as startCoroutineCancellable, except that r is passed to function2 as its
            // receiver.
            Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(function2, r, continuation));
            Result.Companion companion = Result.Companion;
            Dispatcher.dispatch(intercepted, Result.constructorImpl(Unit.INSTANCE));
        } catch (Throwable th) {
            resumeWithException(continuation, th);
        }
    }

    public static final void resumeCancellableUnit(@NotNull Continuation<? super Unit> continuation, @NotNull Continuation<?> continuation2) {
        try {
            // The already-created continuation is intercepted and resumed with Unit. Failures are
            // reported to continuation2, not to the resumed one.
            Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            Dispatcher.dispatch(intercepted, Result.constructorImpl(Unit.INSTANCE));
        } catch (Throwable th) {
            resumeWithException(continuation2, th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
