package unnamed

import tr.com.sysabex.data.ui.InstaPickDetailsVo

/**
 * One photo of the analyze details slider: the analysed photo, who hears its tap, whether it is the
 * best-ranked (first) photo and whether its media item is still there.
 */
data class SlideItem(
    val item: InstaPickDetailsVo,
    val listener: AnalyzeItemListener,
    val isFirst: Boolean,
    val hasMediaItem: Boolean
)
