/*
 * Creates a new OrderPhotoMvpView$$State each time a view state is requested, which is how
 * OrderPhotoPresenter gets its view state.
 */
package tr.com.sysabex.ui.createstory.orderphotos

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `OrderPhotoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderPhotoMvpView$$State`()
    }

}
