/*
 * Transition that hands the target's view, when there is one, to a ViewCallback and returns false
 * whether or not a view was present.
 */
package unnamed;

import android.view.View;

public class ViewTargetResourceListener<R> implements Transition<R> {
  private final ViewCallback listener;

  public ViewTargetResourceListener(ViewCallback listener) {
    this.listener = listener;
  }

  @Override
  public boolean transition(R resource, Transition.ViewAdapter target) {
    if (target.getView() != null) {
      listener.onView(target.getView());
    }
    return false;
  }

  public interface ViewCallback {
    public void onView(View view);
  }

}
