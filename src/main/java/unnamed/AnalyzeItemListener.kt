package unnamed

import tr.com.sysabex.data.ui.InstaPickDetailsVo

/**
 * The analyze details dialog as its photo slider sees it: a tapped photo, and whether the slider's
 * first / last photo is fully shown (then the matching scroll button hides).
 */
interface AnalyzeItemListener {
    /**
     * Gets the tapped item itself, not its position.
     */
    fun onItemSelected(item: InstaPickDetailsVo)

    fun setLeftButtonHidden(hidden: Boolean)

    fun setRightButtonHidden(hidden: Boolean)
}
