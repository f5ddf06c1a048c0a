/*
 * Tells the MVP library how to supply SettingPasscodeFragment's presenter field. The single
 * PresenterField below is tagged "presenter", has LOCAL type and builds a SettingPasscodePresenter
 * with no arguments; the list is sized for that one entry.
 */
package tr.com.sysabex.ui.settings.passcodeortouch;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SettingPasscodeFragment$$PresentersBinder extends PresenterBinder<SettingPasscodeFragment> {
    @Override
    public List<PresenterField<SettingPasscodeFragment>> getPresenterFields() {
        List<PresenterField<SettingPasscodeFragment>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<SettingPasscodeFragment> {
        public presenterBinder() {
            super("presenter"
                    , PresenterType.LOCAL
                    , null
                    , SettingPasscodePresenter.class);
        }

        @Override
        public void bind(SettingPasscodeFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's package-visible field, so that field must stay
            // non-private and keep this presenter type, or the cast fails.
            target.presenter = (SettingPasscodePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingPasscodeFragment target) {
            return new SettingPasscodePresenter();
        }
    }
}
