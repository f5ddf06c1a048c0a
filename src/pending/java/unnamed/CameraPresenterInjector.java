/*
 * Supplies presenter bindings for a camera fragment. getBindings returns a new one-element list.
 * Its single binding targets the fragment's presenter field with local scope. It creates a new
 * CameraPresenter on request and later assigns the presenter it is given back into the fragment.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.main.camera.CameraFragment;
import tr.com.sysabex.ui.main.camera.CameraPresenter;

public class CameraPresenterInjector extends BaseBindingProvider<CameraFragment> {

  @Override
  public List<PresenterBindingBase<CameraFragment>> getBindings() {
    // The capacity of 1 matches the single binding added, and a new list is built on every call.
    List<PresenterBindingBase<CameraFragment>> bindings = new ArrayList<PresenterBindingBase<CameraFragment>>(1);
    bindings.add(new CameraPresenterBinding());
    return bindings;
  }

  /**
   * This is a non-static inner class, so each binding keeps a reference to the injector that
   * created it.
   */
  public class CameraPresenterBinding extends PresenterBindingBase<CameraFragment> {
    public CameraPresenterBinding() {
      super("presenter", PresenterScope.LOCAL, null, CameraPresenter.class);
    }

    @Override
    public void bind(final CameraFragment target, final MvpPresenter presenter) {
      // The cast throws ClassCastException if the presenter passed in is not a CameraPresenter.
      target.presenter = (CameraPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> createPresenter(final CameraFragment delegated) {
      // The fragment argument is not used, and each call returns a fresh presenter.
      return new CameraPresenter();
    }
  }
}
