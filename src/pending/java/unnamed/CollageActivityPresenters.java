/*
 * Supplies the presenter bindings for CollageActivity. getFields returns one binding, which
 * creates a new CollagePresenter and assigns it to the activity's presenter field.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.main.collage.CollageActivity;

public class CollageActivityPresenters extends BaseBindingProvider<CollageActivity> {

  @Override
  public List<PresenterBindingBase<CollageActivity>>getFields() {
    List<PresenterBindingBase<CollageActivity>> presenterFields = new ArrayList<>(1);

    presenterFields.add(new PresenterField());

    return presenterFields;
  }

  public class PresenterField extends PresenterBindingBase<CollageActivity> {

    public PresenterField() {
      // The field name, LOCAL scope and CollagePresenter class describe this binding; the third
      // argument is passed as null.
      super("presenter", PresenterScope.LOCAL, null, CollagePresenter.class);
    }

    @Override
    public void injectMember(CollageActivity target, MvpPresenter presenter) {
      // The cast throws ClassCastException if a presenter of any other type is passed in.
      target.presenter = (CollagePresenter) presenter;
    }

    @Override
    public MvpPresenter<?>createPresenter(CollageActivity delegated) {
      // The delegated activity is ignored, and each call builds a fresh presenter.
      return new CollagePresenter();
    }

  }

}
