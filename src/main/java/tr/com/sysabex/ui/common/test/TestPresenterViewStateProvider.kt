/*
 * Each getViewState call returns a new TestMvpView$$State, so no queued commands are shared
 * between the states it returns.
 */
package tr.com.sysabex.ui.common.test

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TestPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TestMvpView$$State`()
    }
}
