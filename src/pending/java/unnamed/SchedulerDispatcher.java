/*
 * Dispatches coroutine blocks to a CoroutineScheduler built from four pool settings kept in final
 * fields, and lets callers shut that scheduler down or swap in a fresh one. The scheduler field is
 * the only mutable state: the constructor creates it and resetScheduler replaces it under the
 * object lock. Dispatch, close and getExecutor use whichever instance the field holds when they
 * are called.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

public class SchedulerDispatcher extends ExecutorDispatcher {
   private final int corePoolSize;
   private final int maxPoolSize;
   private final long idleWorkerKeepAliveNs;
   @NotNull
   private final String schedulerName;
   @NotNull
   private CoroutineScheduler scheduler;

   public SchedulerDispatcher() {
      // Mask 15 sets all four low bits, so every setting takes its default and the name becomes
      // "CoroutineScheduler".
      this(0, 0, 0L, null, 15, null);
   }

   // Each set bit in mask replaces the matching argument with its default value
   public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? DispatcherDefaults.CORE_POOL_SIZE : corePoolSize,
            (mask & 2) != 0 ? DispatcherDefaults.MAX_POOL_SIZE : maxPoolSize,
            (mask & 4) != 0 ? DispatcherDefaults.IDLE_WORKER_KEEP_ALIVE_NS : idleWorkerKeepAliveNs,
            (mask & 8) != 0 ? "CoroutineScheduler" : schedulerName);
   }

   public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, @NotNull String schedulerName) {
      this.corePoolSize = corePoolSize;
      this.maxPoolSize = maxPoolSize;
      this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
      this.schedulerName = schedulerName;
      // Must come after the four assignments above, because createScheduler reads those fields.
      this.scheduler = this.createScheduler();
   }

   private final CoroutineScheduler createScheduler() {
      return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
   }

   @Override
   public void close() {
      this.scheduler.close();
   }

   @Override
   public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
      CoroutineScheduler.dispatch$default(this.scheduler, block, false, false, 6, null);
   }

   @Override
   public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
      // Same call as dispatch, except that the third argument is true instead of false.
      CoroutineScheduler.dispatch$default(this.scheduler, block, false, true, 2, null);
   }

   @Override
   @NotNull
   public Executor getExecutor() {
      // The scheduler itself serves as the executor, so one obtained before resetScheduler still
      // refers to the replaced instance.
      return this.scheduler;
   }

   public final void dispatchWithFlags(@NotNull Runnable runnable, boolean isFair, boolean isBlocking) {
      this.scheduler.dispatch(runnable, isFair, isBlocking);
   }

   public final void restartScheduler() {
      this.resetScheduler();
   }

   public final synchronized void shutdownWorkers(long keepAliveTime) {
      this.scheduler.shutdown(keepAliveTime);
   }

   public final synchronized void resetScheduler() {
      // The old scheduler is shut down with a 1000 timeout before its replacement is built from
      // the same stored settings. Because the method is synchronized, it cannot overlap
      // shutdownWorkers on this object.
      this.scheduler.shutdown(1000L);
      this.scheduler = this.createScheduler();
   }
}
