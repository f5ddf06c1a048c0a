/*
 * Supplies Moxy with the view state for TestAuthenticationPresenter. Each getViewState call builds
 * a fresh TestAuthenticationMvpView$$State, which records view commands and replays them.
 */
package tr.com.sysabex.ui.common.test

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Состояние для [TestAuthenticationPresenter]
 */
class `TestAuthenticationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TestAuthenticationMvpView$$State`()
    }
}
