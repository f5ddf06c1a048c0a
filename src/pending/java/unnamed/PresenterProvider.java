/*
 * Supplies the single presenter binding for CreateStoryFragment. createPresenters returns a
 * one-element list holding a PresenterField. That field builds a new CreateStoryPresenter and
 * writes the presenter it is given into the fragment's presenter field, registered under the name
 * presenter with LOCAL scope.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class PresenterProvider extends BaseBindingProvider<CreateStoryFragment> {
    public class PresenterField extends PresenterBindingBase<CreateStoryFragment> {

        @Override
        public void bindPresenter(final CreateStoryFragment delegated, final MvpPresenter presenter) {
            // The cast requires a CreateStoryPresenter, which is what createPresenter produces.
            delegated.presenter = (CreateStoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(final CreateStoryFragment delegated) {
            return new CreateStoryPresenter();
        }

        public PresenterField() {
            super("presenter", PresenterScope.LOCAL, null, CreateStoryPresenter.class);
        }
    }

    public PresenterProvider() {
    }

    @Override
    public List<PresenterBindingBase<CreateStoryFragment>> createPresenters() {
        // Capacity 1 matches the one binding added below.
        final List<PresenterBindingBase<CreateStoryFragment>> presenters = new ArrayList<PresenterBindingBase<CreateStoryFragment>>(1);
        presenters.add(new PresenterField());
        return presenters;
    }

}
