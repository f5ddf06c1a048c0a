/*
 * Tells the MVP library how to fill the fragment's presenter field. It lists a single field
 * binder, which creates a new PlayListsPresenter when the library asks for one and then writes
 * that instance into the fragment's package-visible presenter field.
 */
package tr.com.sysabex.ui.main.playlist;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PlayListsFragment$$PresentersBinder extends PresenterBinder<PlayListsFragment> {

    @Override
    public List<PresenterField<PlayListsFragment>> getPresenterFields() {

        List<PresenterField<PlayListsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<PlayListsFragment> {
        public presenterBinder() {
            // Registers the field named "presenter" as a LOCAL presenter of class
            // PlayListsPresenter with no tag. The cast in bind depends on providePresenter
            // returning that same class.
            super("presenter", PresenterType.LOCAL, (String) null, PlayListsPresenter.class);
        }

        @Override
        public void bind(PlayListsFragment target, MvpPresenter presenter) {
            target.presenter = (PlayListsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PlayListsFragment target) {
            return new PlayListsPresenter();
        }
    }

}
