/*
 * Factory whose createPresenter returns a new SimplePresenter on each call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class SimpleProviderFactory extends BaseFactory {
  @Override
  public MvpBasePresenter<? extends MvpView> createPresenter() {
    return new SimplePresenter();
  }
}
