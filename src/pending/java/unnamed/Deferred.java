/*
 * Declares a coroutine Job that also carries a result of type T. await suspends until the result
 * is ready, getCompleted and getCompletionExceptionOrNull read the outcome once the job is done,
 * and getOnAwait offers the result to select expressions. The nested DeferredJobs class holds
 * static bridges that forward Job's default methods to Job.DefaultImpls, with the Deferred as
 * receiver.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.selects.SelectBuilder;
import kotlinx.coroutines.Job;

/**
 * A job that completes with a result of type {@code T}.
 */
@SubclassOptIn(markerClass = InternalForInheritanceApi.class)
public interface Deferred<T> extends Job {
   @ExperimentalApi
    T getCompleted();

   @Nullable
   @ExperimentalApi
    Throwable getCompletionExceptionOrNull();

    /**
     * Follows the compiled suspend convention: the Continuation is resumed with the value, and the
     * returned Object is either that value or a marker meaning the call suspended.
     */
    @Nullable
    Object await(@NotNull Continuation<? super T> continuation);

    @NotNull
   SelectBuilder<T> getOnAwait();

   public static final class DeferredJobs {
      /**
       * The hidden level keeps this out of Kotlin sources while it stays callable as a compiled
       * static method.
       */
      @KotlinDeprecated(
         level = DeprecationLevel.HIDDEN,
         message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
      )
      public static void cancel(Deferred $this) {
         Job.DefaultImpls.cancel($this);
      }


      public static <T, R> R fold(@NotNull Deferred<? extends T> $this, R initial, @NotNull Function2<? super R, ? super CoroutineContext.ContextElement, ? extends R> operation) {
         return Job.DefaultImpls.fold($this, initial, operation);
      }

      @Nullable
      public static <T, E extends CoroutineContext.ContextElement> E get(@NotNull Deferred<? extends T> $this, @NotNull CoroutineContext.ContextKey<E> key) {
         return Job.DefaultImpls.get($this, key);
      }

      @NotNull
      public static <T> CoroutineContext minusKey(@NotNull Deferred<? extends T> $this, @NotNull CoroutineContext.ContextKey<?> key) {
         return Job.DefaultImpls.minusKey($this, key);
      }

      @NotNull
      public static <T> CoroutineContext plus(@NotNull Deferred<? extends T> $this, @NotNull CoroutineContext context) {
         return Job.DefaultImpls.plus($this, context);
      }

      /**
       * The error level stops Kotlin sources from calling plusJob, but the static method still
       * forwards to Job.DefaultImpls when invoked directly.
       */
      @KotlinDeprecated(
         level = DeprecationLevel.ERROR,
         message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`."
      )
      @NotNull
      public static <T> Job plusJob(@NotNull Deferred<? extends T> $this, @NotNull Job other) {
         return Job.DefaultImpls.plusJob($this, other);
      }
   }
}
