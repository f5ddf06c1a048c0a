/*
 * Moxy binder that supplies PasscodeFragment with its single presenter: getPresenterFields returns
 * one field descriptor, which Moxy uses to create a PasscodePresenter through providePresenter and
 * then inject it into the fragment through bind.
 */
package tr.com.sysabex.ui.passcodetouchid.passcode;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PasscodeFragment$$PresentersBinder extends PresenterBinder<tr.com.sysabex.ui.passcodetouchid.passcode.PasscodeFragment> {
    @Override
    public List<PresenterField<tr.com.sysabex.ui.passcodetouchid.passcode.PasscodeFragment>> getPresenterFields() {
        // The list is sized for one entry because the fragment has exactly one injected presenter.
        List<PresenterField<tr.com.sysabex.ui.passcodetouchid.passcode.PasscodeFragment>> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<tr.com.sysabex.ui.passcodetouchid.passcode.PasscodeFragment> {
        public presenterBinder() {
            // Tag "presenter", LOCAL scope and a null presenter id describe this field's presenter
            // to Moxy.
            super("presenter", PresenterType.LOCAL, null, PasscodePresenter.class);
        }

        @Override
        public void bind(tr.com.sysabex.ui.passcodetouchid.passcode.PasscodeFragment target, MvpPresenter presenter) {
            // Writes straight into the package-private field, so that field must stay non-private.
            target.presenter = (PasscodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(tr.com.sysabex.ui.passcodetouchid.passcode.PasscodeFragment delegated) {
            return new PasscodePresenter();
        }
    }
}
