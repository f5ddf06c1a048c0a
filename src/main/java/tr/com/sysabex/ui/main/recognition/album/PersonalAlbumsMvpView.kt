/*
 * Defines the albums screen's view calls; onItemsReceived uses add-to-end so delivered lists are
 * kept and replayed to views that reattach.
 */
package tr.com.sysabex.ui.main.recognition.album

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.PersonalAlbumItemVo

interface PersonalAlbumsMvpView : BaseMvpView {
    @StateStrategyType(AddToEndStrategy::class)
    fun onItemsReceived(items: MutableList<PersonalAlbumItemVo>)
}
