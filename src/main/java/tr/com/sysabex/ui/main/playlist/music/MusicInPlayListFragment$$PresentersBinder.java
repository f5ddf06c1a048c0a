/*
 * Tells the Moxy framework how to create and attach the fragment's presenter. getPresenterFields
 * returns a one-element list holding a presenterBinder. That binder declares a LOCAL presenter
 * tagged "presenter" with no presenter id. The framework obtains the instance from
 * providePresenter and passes it to bind, which stores it in the fragment's package-visible
 * presenter field.
 */
package tr.com.sysabex.ui.main.playlist.music;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class MusicInPlayListFragment$$PresentersBinder extends PresenterBinder<MusicInPlayListFragment> {
    @Override
    public List<PresenterField<MusicInPlayListFragment>> getPresenterFields() {
        List<PresenterField<MusicInPlayListFragment>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());

        return presenters;
    }


    public class presenterBinder extends PresenterField<MusicInPlayListFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, MusicInPlayListPresenter.class);
        }

        @Override
        public void bind( MusicInPlayListFragment target,  MvpPresenter presenter) {
            // The cast matches the MusicInPlayListPresenter class declared in the constructor and
            // created by providePresenter.
            target.presenter = ( MusicInPlayListPresenter) presenter;
        }

        @Override
        public  MvpPresenter<?> providePresenter( MusicInPlayListFragment delegate) {
            return new  MusicInPlayListPresenter();
        }
    }
}
