/*
 * Connects a child job to the job this node is attached to. Cancelling that job calls the child's
 * parentCancelled with it, and cancelsWith passes a cause to that job's childCancelled and returns
 * its answer. getParent exposes that same job.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ChildJobNode extends JobNodeBase implements JobChildHandle {
   @NotNull
   @JvmField
   public final CoroutineJob continuation;

   public ChildJobNode(@NotNull CoroutineJob continuation) {
      this.continuation = continuation;
   }

   @Override
   public boolean isScoped() {
      return true;
   }

   @Override
   public void onCancelled(@Nullable Throwable cause) {
      this.continuation.parentCancelled(this.getJob());
   }

   @Override
   public boolean cancelsWith(@NotNull Throwable cause) {
      return this.getJob().childCancelled(cause);
   }

   @Override
   @NotNull
   public Job getParent() {
      return this.getJob();
   }
}
