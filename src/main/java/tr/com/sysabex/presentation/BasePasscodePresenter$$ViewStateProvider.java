/*
 * Supplies the view state for BasePasscodePresenter: each getViewState call builds a new
 * PasscodeMvpView$$State, through which the MVP library routes view commands.
 */
package tr.com.sysabex.presentation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import tr.com.sysabex.common.mvp.PasscodeMvpView$$State;

public class BasePasscodePresenter$$ViewStateProvider extends ViewStateProvider {


    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PasscodeMvpView$$State();
    }
}
