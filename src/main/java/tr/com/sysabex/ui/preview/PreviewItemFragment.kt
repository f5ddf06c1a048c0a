/*
 * Base class for one preview page inside a parent fragment. On each resume it reports its media
 * item and option list to the parent, if the parent listens.
 */
package tr.com.sysabex.ui.preview

import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.OptionItemVo

abstract class PreviewItemFragment : BaseMvpFragment() {

    abstract fun getOptionItems(): List<OptionItemVo>

    open fun initFullscreenButton() {
    }

    override fun onResume() {
        super.onResume()
        val parent = parentFragment
        // This is silently skipped when the fragment is not nested or the parent lacks the
        // listener. getOptionItems is called again on each resume.
        if (parent != null && parent is OnPreviewItemChangedListener) {
            parent.onPreviewItemChanged(mediaItemVo, getOptionItems())
        }
    }

    protected abstract val mediaItemVo: MediaItemVo
}
