/*
 * Task completion listener that closes the FrameReader given at construction when the task
 * finishes; the task argument itself is not inspected.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CloseOnCompleteListener implements OnCompleteListener {
  public final FrameReader resource;

  public CloseOnCompleteListener(FrameReader resource) {
    this.resource = resource;
  }

  @Override
  public final void onComplete(Task task) {
    FrameReader target = this.resource;
    int state = CloseState.value;
    target.close();
  }
}
