/*
 * Process-wide singleton dispatcher built on SchedulerDispatcher, with pool sizes, keep-alive and
 * name taken from DispatcherDefaults. A normal close always throws. Only forceClose reaches the
 * parent's close.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultDispatcher extends SchedulerDispatcher {
   @NotNull
   public static final DefaultDispatcher instance = new DefaultDispatcher();

   private DefaultDispatcher() {
      super(DispatcherDefaults.CORE_POOL_SIZE, DispatcherDefaults.MAX_POOL_SIZE, DispatcherDefaults.IDLE_KEEP_ALIVE, DispatcherDefaults.SCHEDULER_NAME);
   }

   @Override
   public void close() {
      // Throws so that shared users cannot shut the singleton down through the normal close path.
      throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
   }

   @Override
   @NotNull
   public BaseCoroutineDispatcher limitedParallelism(int parallelism, @Nullable String name) {
      DispatcherUtils.checkParallelism(parallelism);
      BaseCoroutineDispatcher dispatcher;
      // A request of at least CORE_POOL_SIZE is not limited here; it only gets the name, through
      // namedDispatcher. Smaller values use the parent's limited view. For example, with a core
      // size of 4, a parallelism of 8 returns a named wrapper of this dispatcher, while 2 returns
      // a view capped at 2.
      if (parallelism >= DispatcherDefaults.CORE_POOL_SIZE) {
         dispatcher = DispatcherUtils.namedDispatcher(this, name);
      } else {
         dispatcher = super.limitedParallelism(parallelism, name);
      }

      return dispatcher;
   }

   @Override
   @NotNull
   public String toString() {
      return "Dispatchers.Default";
   }

   public final void forceClose() {
      super.close();
   }
}
