/*
 * Presenter-to-dialog callbacks for search results, a saved label and a completed merge.
 */
package tr.com.sysabex.ui.main.recognition.addname

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.AddNameItemVo

interface AddNameMvpView : BaseMvpView {

    fun onItemsReceived(itemVos: MutableList<AddNameItemVo>)

    fun onLabelSaved(label: String)

    fun onPeoplesMerged(currentId: Long, name: String)

}
