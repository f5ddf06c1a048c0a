/*
 * Supplies the one presenter binding for AlbumSourceFragment: a field named presenter with local
 * scope. The presenter is created as a new SpecialCampaignPresenter and assigned straight into the
 * fragment's presenter field, cast to that type.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class PresenterBinder extends BaseBindingProvider<AlbumSourceFragment> {

    public class PresenterField extends PresenterBindingBase<AlbumSourceFragment> {

        public PresenterField() {
            super("presenter",  PresenterScope.LOCAL, null, SpecialCampaignPresenter.class);
        }

        @Override
        public void injectPresenter(AlbumSourceFragment delegate, MvpPresenter presenter) {
            delegate.presenter = (SpecialCampaignPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(final AlbumSourceFragment delegate) {
            return new SpecialCampaignPresenter();
        }
    }

    @Override
    public List<PresenterBindingBase<AlbumSourceFragment>> getFields() {
        // Each call builds a fresh list holding a new binding object.
        List<PresenterBindingBase<AlbumSourceFragment>> result = new ArrayList<>(1);
        result.add(new PresenterField());
        return result;
    }
}
