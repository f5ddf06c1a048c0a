/*
 * Supplies the presenter's view state; each getViewState call builds a new
 * PreviewActivityMvpView$$State instance.
 */
package tr.com.sysabex.ui.preview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * [PreviewActivityPresenter] için view state sağlayıcı
 */
class `PreviewActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PreviewActivityMvpView$$State`()
    }
}
