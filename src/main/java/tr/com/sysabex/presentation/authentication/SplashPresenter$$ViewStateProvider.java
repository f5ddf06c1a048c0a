/*
 * Gives SplashPresenter its view state, the object that keeps the commands sent to SplashMvpView;
 * getViewState hands out a new one on each call.
 */
package tr.com.sysabex.presentation.authentication;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import tr.com.sysabex.ui.startup.SplashMvpView$$State;

/**
 * Provides a fresh SplashMvpView$$State for each presenter's view state.
 */
public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashMvpView$$State();
    }
}
