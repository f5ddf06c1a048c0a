/*
 * Supplies the single presenter binding for DuplicateContactsFragment. The binding registers a
 * locally scoped ContentPresenter under the name "presenter", creates a fresh one on request and
 * assigns it into the fragment's presenter field when bound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DuplicateContactsPresenterBinder extends BaseBindingProvider<DuplicateContactsFragment> {

    @Override
    public List<PresenterBindingBase<DuplicateContactsFragment>> createBindings() {
        final List<PresenterBindingBase<DuplicateContactsFragment>> bindings =
                                        new ArrayList<>(1);
        bindings.add(new DuplicateContactsPresenterBinder.LocalPresenterBinding());
        return bindings;
    }

    public class LocalPresenterBinding extends PresenterBindingBase<DuplicateContactsFragment> {
        public LocalPresenterBinding() {
            super("presenter", PresenterScope.LOCAL, null, ContentPresenter.class);
        }

        @Override
        public void bind(final DuplicateContactsFragment target, final BasePresenter presenter) {
            // The cast expects a ContentPresenter, such as the one createPresenter returns; any
            // other presenter type throws ClassCastException here.
            target.presenter = (ContentPresenter) presenter;
        }

        @Override
        public BasePresenter<?> createPresenter(final DuplicateContactsFragment delegated) {
            return new ContentPresenter();
        }
    }
}
