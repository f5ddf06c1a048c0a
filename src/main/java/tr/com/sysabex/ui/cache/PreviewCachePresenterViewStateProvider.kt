/*
 * Supplies the view state for PreviewCachePresenter, creating a new PreviewCacheMvpView$$State on
 * every call.
 */
package tr.com.sysabex.ui.cache

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PreviewCachePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PreviewCacheMvpView$$State`()
    }
}
