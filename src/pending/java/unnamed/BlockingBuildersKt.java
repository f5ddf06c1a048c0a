/*
 * Runs a suspending block to completion on the calling thread, blocking it until a result is
 * available. runBlocking picks an event loop from the given context or from the current thread,
 * builds the coroutine context, starts a BlockingCoroutine and waits in joinBlocking for the
 * result. runBlocking$default substitutes an empty context when bit 1 of mask is set.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SourceDebugExtension({"SMAP\nBuilders.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Builders.kt\nkotlinx/coroutines/BuildersKt__BuildersKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,112:1\n1#2:113\n*E\n"})
final class BlockingBuildersKt {

    public static Object runBlocking$default(CoroutineContext coroutineContext, Function2 block, int mask, Object object) throws InterruptedException {
        // Bit 1 of mask marks the context argument as omitted, so whatever was passed is ignored
        // and replaced.
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.runBlocking(coroutineContext, block);
    }

    public static final <T> T runBlocking(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        CoroutineContext newContext;
        Thread thread = Thread.currentThread();
        Object interceptor = context.get(ContinuationInterceptor.Key);
        EventLoop eventLoop;
        if (interceptor != null) {
            boolean isEventLoop = interceptor instanceof EventLoop;
            if (!isEventLoop) {
                interceptor = null;
            }
            EventLoop contextEventLoop = (EventLoop) interceptor;
            // An event loop found in the context is reused only when shouldBeProcessedFromContext
            // allows it. Otherwise the thread's current loop is taken, which may be null.
            EventLoop usableEventLoop = contextEventLoop != null ? contextEventLoop.shouldBeProcessedFromContext() ? contextEventLoop : null : null;
            eventLoop = usableEventLoop == null ? ThreadLocalEventLoop.INSTANCE.currentOrNull() : usableEventLoop;
            newContext = CoroutineContextKt.newCoroutineContext(GlobalCoroutineScope.INSTANCE, context);
        } else {
            // Without an interceptor, the thread-local loop is fetched and added to the context,
            // so it becomes the interceptor the block runs under.
            eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop();
            CoroutineScope coroutineScope = GlobalCoroutineScope.INSTANCE;
            newContext = CoroutineContextKt.newCoroutineContext(coroutineScope, context.plus(eventLoop));
        }
        EventLoop chosenEventLoop = eventLoop;
        BlockingCoroutine blockingCoroutine = new BlockingCoroutine(newContext, thread, chosenEventLoop);
        blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, block);
        return (T) blockingCoroutine.joinBlocking();
    }
}
