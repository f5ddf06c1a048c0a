/*
 * Hands the MVP library a list holding the one presenter field of ShareActivity. For that LOCAL
 * field the library reuses a stored presenter or calls providePresenter for a new SharePresenter,
 * and bind writes it into the activity's presenter field.
 */
package tr.com.sysabex.ui.share;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;


public class ShareActivity$$PresentersBinder extends PresenterBinder<ShareActivity> {

    @Override
    public List<PresenterField<ShareActivity>> getPresenterFields() {
        List<PresenterField<ShareActivity>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<ShareActivity> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, SharePresenter.class);
        }

        @Override
        public void bind(ShareActivity target, MvpPresenter presenter) {
            // The raw MvpPresenter is cast, so any other presenter class throws ClassCastException
            // here.
            target.presenter = (SharePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ShareActivity delegated) {
            return new SharePresenter();
        }
    }
}
