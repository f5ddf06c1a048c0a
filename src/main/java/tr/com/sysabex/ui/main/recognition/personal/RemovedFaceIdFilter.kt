/*
 * Matches an item when its id is in the given list; contains compares with equals.
 */
package tr.com.sysabex.ui.main.recognition.personal

import tr.com.sysabex.data.ui.BaseSelectableItemVo

internal class RemovedFaceIdFilter(private val list: List<Any?>) : (BaseSelectableItemVo) -> Boolean {
    override fun invoke(it: BaseSelectableItemVo): Boolean {
        return list.contains(it.id)
    }
}
