/*
 * Supplies the presenter's view state: each call to getViewState builds a new
 * PasscodeMvpView$$State.
 */
package tr.com.sysabex.ui.passcodetouchid.passcode;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PasscodePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PasscodeMvpView$$State();
    }
}
