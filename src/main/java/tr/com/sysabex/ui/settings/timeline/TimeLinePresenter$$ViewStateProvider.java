/*
 * Returns a new TimelineMvpView$$State as the view state of TimeLinePresenter; its getViewState
 * calls reach that object.
 */
package tr.com.sysabex.ui.settings.timeline;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TimeLinePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TimelineMvpView$$State();
    }
}
