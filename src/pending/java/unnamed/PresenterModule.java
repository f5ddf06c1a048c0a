/*
 * Supplies a presenter binding for a fragment with a single presenter field. The binding creates a
 * new presenter for each request and injects it by assigning the fragment's field directly.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessFragment;
import tr.com.sysabex.ui.privateshare.fileaccess.PrivateShareFileAccessPresenter;

public class PresenterModule extends BaseBindingProvider<PrivateShareFileAccessFragment> {

    @Override
    public List<PresenterBindingBase<PrivateShareFileAccessFragment>> createBindings() {
        // Capacity 1 matches the single binding added here.
        List<PresenterBindingBase<PrivateShareFileAccessFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterBindingBase<PrivateShareFileAccessFragment> {

        public PresenterBinding() {
            // The tag "presenter", local scope, a null id and the presenter class describe the
            // binding. The tag matches the name of the fragment field set in injectPresenter.
            super("presenter", PresenterScope.LOCAL, null, PrivateShareFileAccessPresenter.class);
        }

        @Override
        public void injectPresenter(PrivateShareFileAccessFragment target, MvpPresenter presenter) {
            // The cast holds for presenters that come from createPresenter below, which only ever
            // returns this presenter type.
            target.presenter = (PrivateShareFileAccessPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(PrivateShareFileAccessFragment delegated) {
            return new PrivateShareFileAccessPresenter();
        }
    }
}
