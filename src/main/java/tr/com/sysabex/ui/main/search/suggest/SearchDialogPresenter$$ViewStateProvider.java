/*
 * Gives the presenter a new SearchDialogMvpView$$State on every call; through that state the
 * presenter records and delivers its view commands.
 */
package tr.com.sysabex.ui.main.search.suggest;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SearchDialogPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new SearchDialogMvpView$$State();
    }
}
