/*
 * Factory whose createPresenter returns a new CompositeMvpView on every call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class DefaultStateFactory extends BaseFactory {

  @Override
  public MvpBasePresenter<? extends MvpView> createPresenter() {
    return new CompositeMvpView();
  }
}
