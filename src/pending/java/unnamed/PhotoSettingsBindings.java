/*
 * Supplies the presenter bindings for InstagramAuthorizationFragment. getBindings returns one
 * PresenterBinding, which creates a new PhotoSettingsPresenter on each providePresenter call and
 * stores the presenter in the fragment's presenter field in bind.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.settings.photos.InstagramAuthorizationFragment;

public class PhotoSettingsBindings extends BaseBindingProvider<InstagramAuthorizationFragment> {
    public class PresenterBinding extends PresenterBindingBase<InstagramAuthorizationFragment> {
        @Override
        public MvpPresenter<?> providePresenter(InstagramAuthorizationFragment fragment) {
            return new PhotoSettingsPresenter();
        }

        public PresenterBinding() {
            // Registers under the tag "presenter" with LOCAL scope and the PhotoSettingsPresenter
            // class.
            super("presenter", PresenterScope.LOCAL, (String) null, PhotoSettingsPresenter.class);
        }

        @Override
        public void bind(InstagramAuthorizationFragment fragment, MvpPresenter presenter) {
            // Any presenter that is not a PhotoSettingsPresenter fails here with a
            // ClassCastException.
            fragment.presenter = (PhotoSettingsPresenter) presenter;
        }
    }

    @Override
    public List<PresenterBindingBase<InstagramAuthorizationFragment>> getBindings() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
