/*
 * Supplies a one-element list of presenter bindings for its fragment type. The single binding,
 * registered under the name presenter with local scope, creates a new DefaultPresenter. It stores
 * the presenter it is given in the fragment's presenter field, casting it to DefaultPresenter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosFragment;

public class PresenterBindings extends BaseBindingProvider<InstagramSelectPhotosFragment> {
    @Override
    public List<PresenterBindingBase<InstagramSelectPhotosFragment>> createBindings() {
        List<PresenterBindingBase<InstagramSelectPhotosFragment>> bindingArray = new ArrayList<>(1);
        bindingArray.add(new PresenterBinding());
        return bindingArray;
    }

    public class PresenterBinding extends PresenterBindingBase<InstagramSelectPhotosFragment> {
        public PresenterBinding() {
            super("presenter", PresenterScope.LOCAL, null, DefaultPresenter.class);
        }

        @Override
        public void bind(InstagramSelectPhotosFragment delegated, BasePresenter _presenter) {
            // Throws ClassCastException if given a presenter of another type.
            delegated.presenter = (DefaultPresenter) _presenter;
        }

        @Override
        public BasePresenter<?> createPresenter(InstagramSelectPhotosFragment delegated) {
            return new DefaultPresenter();
        }
    }
}
