/*
 * Job subclass whose childCancelled returns false for every cause; otherwise it behaves as JobImpl
 * with the given parent job.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class NeverRetryPolicy extends JobImpl {

  public NeverRetryPolicy(@Nullable Job job) {
    super(job);
  }

  @Override
  public boolean childCancelled(@NotNull Throwable cause) {
    return false;
  }
}
