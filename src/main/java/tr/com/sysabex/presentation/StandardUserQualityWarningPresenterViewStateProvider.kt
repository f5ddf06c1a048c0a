/*
 * Supplies the view state for the presenter paired with StandardUserQualityWarningMvpView;
 * getViewState builds a new state object on every call, so none is shared.
 */
package tr.com.sysabex.presentation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import tr.com.sysabex.common.mvp.`StandardUserQualityWarningMvpView$$State`

class `StandardUserQualityWarningPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `StandardUserQualityWarningMvpView$$State`()
    }
}
