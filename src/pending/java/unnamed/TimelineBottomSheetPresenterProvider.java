package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding, which creates a TBMatikFilesPresenter and stores it in the sheet's
 * presenter field.
 */
public class TimelineBottomSheetPresenterProvider extends BaseBindingProvider<TimelineBottomSheet> {

  @Override
  public List<PresenterBindingBase<TimelineBottomSheet>> getBindings() {
    final List<PresenterBindingBase<TimelineBottomSheet>> result = new ArrayList<>(1);
    result.add(new PresenterBinding());
    return result;
  }
  
  public class PresenterBinding extends PresenterBindingBase<TimelineBottomSheet> {

    public PresenterBinding() {
      super("presenter", HS3.LOCAL, null, TBMatikFilesPresenter.class);
    }

    @Override
    public void bind(TimelineBottomSheet delegated, MvpPresenter presenter) {
      // The cast must agree with the class passed to the constructor.
      delegated.presenter = (TBMatikFilesPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> createPresenter(TimelineBottomSheet delegated) {
      return new TBMatikFilesPresenter();
    }
  }
}
