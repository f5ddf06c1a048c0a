/*
 * Supplies SearchDialogFragment with its presenter: getPresenterFields reports one field, and that
 * field's binder creates a new SearchDialogPresenter and writes it into the fragment's
 * package-private presenter field.
 */
package tr.com.sysabex.ui.main.search.suggest;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SearchDialogFragment$$PresentersBinder extends PresenterBinder<SearchDialogFragment> {
    @Override
    public List<PresenterField<SearchDialogFragment>> getPresenterFields() {
        List<PresenterField<SearchDialogFragment>> list = new ArrayList<>(1);

        list.add(new presenterBinder());
        return list;
    }

    /**
     * Describes the field named "presenter" with LOCAL scope, a null tag and SearchDialogPresenter
     * as its class.
     */
    public class presenterBinder extends PresenterField<SearchDialogFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, SearchDialogPresenter.class);
        }

        @Override
        public void bind(SearchDialogFragment target, MvpPresenter presenter) {
            target.presenter = (SearchDialogPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SearchDialogFragment delegated) {
            return new SearchDialogPresenter();
        }
    }
}
