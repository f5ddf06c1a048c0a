/*
 * Coroutine that runs a block in a new context on the caller's thread without dispatching, and
 * puts the caller's thread-context values back when it resumes or is cancelled. When the caller's
 * interceptor is not a Dispatcher3, the constructor saves the thread's previous value for the new
 * context in a per-thread holder. restoreThreadContext reapplies that saved value and clears the
 * holder. afterResume then resumes the caller inside the caller's own context. isContextRestorable
 * lets the caller's resumption learn whether the holder on this thread was already cleared.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.TuplesKt;
import kotlin.Pair;

@SourceDebugExtension("SMAP\nCoroutineContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n+ 2 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,319:1\n103#2,13:320\n1#3:333\n*S KotlinDebug\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n*L\n265#1:320,13\n*E\n")
public final class UndispatchedContextCoroutine<T> extends ScopeCoroutine<T> {
   private volatile boolean threadLocalIsSet;

   @NotNull
   private final ThreadLocal<Pair<CoroutineContext, Object>> contextHolder = new ThreadLocal();

   public UndispatchedContextCoroutine(@NotNull CoroutineContext context, @NotNull Continuation<? super T> uCont) {
      // Adds ContextKey when it is absent; a context that already carries it is passed unchanged.
      super(context.get(ContextKey.INSTANCE) == null ? context.plus(ContextKey.INSTANCE) : context, uCont);
      CoroutineContext ctx = uCont.getContext();
      if (!(ctx.get(ContinuationInterceptor.Key) instanceof Dispatcher3)) {
         // Updating and then immediately restoring captures the thread's prior value and leaves
         // the thread as it was, so that value can be reapplied later.
         Object oldValue = ThreadContextKt.updateThreadContext(context, (Object)null);
         ThreadContextKt.restoreThreadContext(context, oldValue);
         this.saveThreadContext(context, oldValue);
      }
   }

   private final void restoreThreadContext() {
      if (this.threadLocalIsSet) {
         Pair<CoroutineContext, Object> oldValue = this.contextHolder.get();
         if (oldValue != null) {
            ThreadContextKt.restoreThreadContext(oldValue.getFirst(), oldValue.getSecond());
         }

         this.contextHolder.remove();
      }
   }

   @Override
   protected void afterResume(@Nullable Object state) {
      this.restoreThreadContext();
      Object result = CompletionStateKt.recoverResult(state, this.uCont);
      Continuation<T> continuation = this.uCont;
      CoroutineContext context = continuation.getContext();
      UndispatchedContextCoroutine undispatchedCompletion = null;
      Object oldValue = ThreadContextKt.updateThreadContext(context, (Object)null);
      // NO_THREAD_ELEMENTS means the caller's context set nothing on the thread, so no
      // undispatched completion is looked up.
      if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
         undispatchedCompletion = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
      }

      try {
         this.uCont.resumeWith(result);
         Unit unit = Unit.INSTANCE;
      } finally {
         // Skips the restore only when an undispatched completion reports that its holder was
         // already cleared on this thread.
         if (undispatchedCompletion == null || undispatchedCompletion.isContextRestorable()) {
            ThreadContextKt.restoreThreadContext(context, oldValue);
         }

      }

   }

   @Override
   public void afterCancel() {
      this.restoreThreadContext();
   }

   public final boolean isContextRestorable() {
      // Already cleared means the flag was set but this thread's holder is empty, for example
      // after restoreThreadContext ran here; the holder is removed in either case.
      boolean alreadyCleared = this.threadLocalIsSet && this.contextHolder.get() == null;
      this.contextHolder.remove();
      return !alreadyCleared;
   }

   public final void saveThreadContext(@NotNull CoroutineContext context, @Nullable Object oldValue) {
      // The flag is volatile and never reset, so it only records that a value was saved on some
      // thread, while the holder itself is per thread.
      this.threadLocalIsSet = true;
      this.contextHolder.set(TuplesKt.to(context, oldValue));
   }
}
