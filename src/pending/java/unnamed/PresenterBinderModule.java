/*
 * Supplies the presenter binding for VerifyPurchaseFragment: one binder that creates a fresh
 * VerifyPurchasePresenter and writes it into the fragment's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchasePresenter;

public class PresenterBinderModule extends BaseBindingProvider<VerifyPurchaseFragment> {

  @Override
  public List<PresenterBindingBase<VerifyPurchaseFragment>> createBinders() {

    List<PresenterBindingBase<VerifyPurchaseFragment>> binders = new ArrayList<>(1);

    binders.add(new PresenterFieldBinding());

    return binders;
  }

  public class PresenterFieldBinding extends PresenterBindingBase<VerifyPurchaseFragment> {

    @Override
    public void bindPresenter(VerifyPurchaseFragment delegated, MvpPresenter presenter) {
      // This assigns directly to the fragment's presenter field, so that field must be reachable
      // from this package; the cast throws ClassCastException for any other presenter type.
      delegated.presenter = (VerifyPurchasePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> createPresenter(VerifyPurchaseFragment delegated) {
      return new VerifyPurchasePresenter();
    }

    public PresenterFieldBinding() {
      super("presenter", PresenterScope.LOCAL, null, VerifyPurchasePresenter.class);
    }
  }
}
