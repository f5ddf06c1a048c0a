/*
 * Describes the two presenter fields of EmailEntryFragment so that a presenter binder can create
 * each presenter and write it into the fragment. createFields returns a fresh list of two field
 * objects, in order: one for presenter and one for autoSyncFeaturePresenter. For each field
 * object, createPresenter builds the instance and injectPresenter casts it and stores it in the
 * fragment.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;
import tr.com.sysabex.ui.authentication.entryemail.EmailEntryPresenter;

public class PresenterFieldFactory extends BaseBindingProvider<EmailEntryFragment> {

    @Override
    public List<PresenterBindingBase<EmailEntryFragment>> createFields() {
        List<PresenterBindingBase<EmailEntryFragment>> fields = new ArrayList<>(2);
        fields.add(new LocalPresenterField());
        fields.add(new AutoSyncPresenterField());
        return fields;
    }

    public class LocalPresenterField extends PresenterBindingBase<EmailEntryFragment> {

        public LocalPresenterField() {
            // Local scope and a null tag; the class given here must match the cast in
            // injectPresenter, or injecting throws ClassCastException.
            super("presenter", PresenterScope.LOCAL, null, EmailEntryPresenter.class);
        }

        @Override
        public void injectPresenter(EmailEntryFragment target, MvpPresenter presenter) {
            target.presenter = (EmailEntryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(EmailEntryFragment delegated) {
            // The fragment argument is not used, so each call yields a new, independent presenter.
            return new EmailEntryPresenter();
        }
    }

    public class AutoSyncPresenterField extends PresenterBindingBase<EmailEntryFragment> {

        public AutoSyncPresenterField() {
            super("autoSyncFeaturePresenter", PresenterScope.LOCAL, null, AutoSyncPresenter.class);
        }

        @Override
        public void injectPresenter(EmailEntryFragment target, MvpPresenter presenter) {
            target.autoSyncFeaturePresenter = (AutoSyncPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(EmailEntryFragment delegated) {
            return new AutoSyncPresenter();
        }
    }
}
