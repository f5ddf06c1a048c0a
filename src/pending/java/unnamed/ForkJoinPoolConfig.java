/*
 * Immutable holder of the sizing and timing values for a ForkJoinPool plus a saturation predicate,
 * exposed read-only through the PoolParameters getters. Every value is fixed at construction and
 * each getter returns its field unchanged, so one instance can be shared and read from any thread.
 */
package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.function.Predicate;

class ForkJoinPoolConfig implements PoolParameters {
   private final int parallelism;
   private final int minimumRunnable;
   private final int maxPoolSize;
   private final int corePoolSize;
   private final int keepAliveSeconds;
   private final Predicate<? super ForkJoinPool> saturatePredicate;

   /**
    * Arguments are stored exactly as given, with no range or null checks, so zero, negative or
    * inconsistent sizes (core above max, for example) and a null predicate reach the getters
    * unchanged.
    */
   ForkJoinPoolConfig(int parallelism, int minimumRunnable, int maxPoolSize, int corePoolSize, int keepAliveSeconds, Predicate<? super ForkJoinPool> saturate) {
      this.parallelism = parallelism;
      this.minimumRunnable = minimumRunnable;
      this.maxPoolSize = maxPoolSize;
      this.corePoolSize = corePoolSize;
      this.keepAliveSeconds = keepAliveSeconds;
      this.saturatePredicate = saturate;
   }

   @Override
   public int getParallelism() {
      return this.parallelism;
   }

   @Override
   public int getKeepAliveSeconds() {
      return this.keepAliveSeconds;
   }

   @Override
   public int getMinimumRunnable() {
      return this.minimumRunnable;
   }

   @Override
   public Predicate<? super ForkJoinPool> getSaturatePredicate() {
      return this.saturatePredicate;
   }

   @Override
   public int getCorePoolSize() {
      return this.corePoolSize;
   }

   @Override
   public int getMaxPoolSize() {
      return this.maxPoolSize;
   }
}
