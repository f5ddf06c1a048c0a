/*
 * Gives the login presenter its view state by returning a new LoginMvpView$$State on every
 * getViewState call.
 */
package tr.com.sysabex.presentation.authentication;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import tr.com.sysabex.ui.authentication.login.LoginMvpView$$State;

public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoginMvpView$$State();
    }
}
