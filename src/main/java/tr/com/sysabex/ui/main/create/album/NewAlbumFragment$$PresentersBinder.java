/*
 * Tells the MVP library how to fill NewAlbumFragment's presenter field. getPresenterFields returns
 * a single descriptor: its providePresenter builds a NewAlbumPresenter, and its bind casts
 * whatever presenter it is given and stores it in the fragment.
 */
package tr.com.sysabex.ui.main.create.album;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class NewAlbumFragment$$PresentersBinder extends PresenterBinder<NewAlbumFragment> {

    @Override
    public List<PresenterField<NewAlbumFragment>> getPresenterFields() {
        List<PresenterField<NewAlbumFragment>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<NewAlbumFragment> {
        public presenterBinder() {
            // The "presenter" tag, LOCAL type and no presenter id describe the field; the class
            // literal names the presenter type to create.
            super("presenter", PresenterType.LOCAL, null, NewAlbumPresenter.class);}

        @Override
        public void bind(NewAlbumFragment target, MvpPresenter presenter) {
            // This assignment reaches the fragment's field directly, so that field must not become
            // private.
            target.presenter = (NewAlbumPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewAlbumFragment target) {
            return new NewAlbumPresenter();
        }
    }
}
