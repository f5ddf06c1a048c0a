package unnamed

import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo

/**
 * The preview screen's own item callbacks (PreviewFragment implements them): the options row of
 * the shown item, a failed or finished action and sharing the shown item.
 */
interface PreviewView {
    fun showItemOptions(item: MediaItemVo, options: MutableList<OptionItemVo>)
    fun onActionFailed()
    fun shareCurrentItem()
    /**
     * The body is empty by default, so implementers override it only if they react to deletions.
     */
    fun onDeleteCompleted(item: List<BaseFileItemVo>, shouldRemoveFromScreen: Boolean) {}
}
