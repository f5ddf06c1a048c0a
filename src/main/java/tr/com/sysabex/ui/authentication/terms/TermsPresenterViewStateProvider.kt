/*
 * Supplies TermsPresenter's view state: every getViewState call builds a new
 * `TermsMvpView$$State`.
 */
package tr.com.sysabex.ui.authentication.terms

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TermsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TermsMvpView$$State`()
    }
}
