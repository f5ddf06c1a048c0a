/*
 * Supplies the single presenter binding for ShareActivity. createFactories returns one binding,
 * which builds a fresh Presenter5 and writes it into the activity's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.share.ShareActivity;

public class PresenterProvider7 extends BaseBindingProvider<ShareActivity> {
  @Override
  public List<PresenterBindingBase<ShareActivity>> createFactories() {
    List<PresenterBindingBase<ShareActivity>> retVal = new ArrayList<>(1);
    retVal.add(new SharePresenterField());
    return retVal;
  }

  public class SharePresenterField extends PresenterBindingBase<ShareActivity> {
    public SharePresenterField() {
      // The presenter is scoped locally under the tag "presenter"; the null third argument is
      // passed as it stands.
      super("presenter", PresenterScope.LOCAL, null, Presenter5.class);
    }

    @Override
    public void injectPresenter(ShareActivity delegatedObject, MvpPresenter presenter) {
      // The cast fails unless the presenter given here is a Presenter5, as createPresenter builds.
      delegatedObject.presenter = (Presenter5) presenter;
    }

    @Override
    public MvpPresenter<?> createPresenter(ShareActivity delegatedObject) {
      return new Presenter5();
    }
  }
}
