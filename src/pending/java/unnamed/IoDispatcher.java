/*
 * Singleton coroutine dispatcher named Dispatchers.IO that owns no threads of its own. Every task
 * is handed to the shared DefaultDispatcher with the first flag set, and yielded tasks also set
 * the second flag. Limited views at or above the default maximum parallelism get a limited
 * dispatcher over this one, and smaller ones come from the base class.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

final class IoDispatcher extends Dispatcher3 {
   @NotNull
   public static final IoDispatcher INSTANCE = new IoDispatcher();

   private IoDispatcher() {
   }

   @Override
   public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
      DefaultDispatcher.INSTANCE.dispatchWithFlags(block, true, false);
   }

   @Override
   @InternalApi2
   public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
      DefaultDispatcher.INSTANCE.dispatchWithFlags(block, true, true);
   }

   @Override
   @NotNull
   public Dispatcher3 limitedParallelism(int parallelism, @Nullable String name) {
      DispatcherUtils.checkParallelism(parallelism);
      // Example: if maxParallelism were 64, requests for 64 or 100 go to createLimitedDispatcher,
      // while 8 goes to super.
      return parallelism >= DispatcherDefaults.maxParallelism ? DispatcherUtils.createLimitedDispatcher(this, name) : super.limitedParallelism(parallelism, name);
   }

   @Override
   @NotNull
   public String toString() {
      return "Dispatchers.IO";
   }
}
