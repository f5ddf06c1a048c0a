/*
 * Supplies exactly one presenter binding for HostView; that binding creates a fresh
 * HostViewPresenter and stores it in the view's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class HostViewPresenterProvider extends BaseBindingProvider<HostView> {

  @Override
  public List<PresenterBindingBase<HostView>> getBindings() {
    final List<PresenterBindingBase<HostView>> result = new ArrayList<>(1);
    result.add(new PresenterBinding());
    return result;
  }
  
  public class PresenterBinding extends PresenterBindingBase<HostView> {

    public PresenterBinding() {
      // The tag "presenter" matches the field that bind assigns, and the class argument must agree
      // with the cast in bind.
      super("presenter", HS3.LOCAL, null, HostViewPresenter.class);
    }

    @Override
    public void bind(HostView delegated, MvpPresenter presenter) {
      delegated.presenter = (HostViewPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> createPresenter(HostView delegated) {
      return new HostViewPresenter();
    }
  }
}
