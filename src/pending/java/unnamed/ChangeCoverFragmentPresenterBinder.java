/*
 * Supplies the presenter bindings for ChangeCoverFragment: one field entry named presenter, with
 * local scope, that creates a new PersonalAlbumsPresenter and assigns it directly to the
 * fragment's presenter field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChangeCoverFragmentPresenterBinder extends BaseBindingProvider<ChangeCoverFragment> {
    @Override
    public List<PresenterBindingBase<ChangeCoverFragment>> getFields() {
        List<PresenterBindingBase<ChangeCoverFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterField());
        return fields;
    }

    public class PresenterField extends PresenterBindingBase<ChangeCoverFragment> {
        public PresenterField() {
            super("presenter", PresenterScope.LOCAL, null, PersonalAlbumsPresenter.class);
        }

        @Override
        public void setPresenter(ChangeCoverFragment delegated, BasePresenter presenter) {
            // The cast throws ClassCastException if a presenter of any other type is passed in.
            delegated.presenter = (PersonalAlbumsPresenter) presenter;
        }

        @Override
        public BasePresenter<?> createPresenter(ChangeCoverFragment delegated) {
            return new PersonalAlbumsPresenter();
        }
    }
}
