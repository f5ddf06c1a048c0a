/*
 * Supplies a new FileViewPresenter on each createFactory call.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public class ViewModelFactoryProvider extends BaseFactory {
   @Override
   public MvpBasePresenter<? extends MvpView> createFactory() {
      return new FileViewPresenter();
   }
}
