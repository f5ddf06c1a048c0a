/*
 * Factory whose createPresenter returns a new DefaultPresenter on each call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class DefaultProviderFactory extends BaseFactory {
  @Override
  public MvpBasePresenter<? extends MvpView> createPresenter() {
    return new DefaultPresenter();
  }
}
