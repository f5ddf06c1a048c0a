/*
 * Provides the presenter binding for ConnectedAccountsFragment. getBindings returns a new list
 * holding one binding on every call. That binding creates a fresh ConnectedAccountsPresenter2 and
 * stores it in the fragment's presenter field, so any other presenter type passed in fails the
 * cast.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.settings.photos.ConnectedAccountsFragment;

public class PhotosPresenterModule extends BaseBindingProvider<ConnectedAccountsFragment> {
    @Override
    public List<PresenterBindingBase<ConnectedAccountsFragment>> getBindings() {
        List<PresenterBindingBase<ConnectedAccountsFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PhotosPresenterBinding());
        return bindings;
    }

    public class PhotosPresenterBinding extends PresenterBindingBase<ConnectedAccountsFragment> {

        public PhotosPresenterBinding() {
            // Registers the field named presenter with local scope, no extra key and
            // ConnectedAccountsPresenter2 as its class.
            super("presenter", PresenterScope.LOCAL, null, ConnectedAccountsPresenter2.class);
        }

        @Override
        public void injectPresenter(ConnectedAccountsFragment target, MvpPresenter presenter) {
            target.presenter = (ConnectedAccountsPresenter2) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(ConnectedAccountsFragment delegated) {
            return new ConnectedAccountsPresenter2();
        }
    }
}
