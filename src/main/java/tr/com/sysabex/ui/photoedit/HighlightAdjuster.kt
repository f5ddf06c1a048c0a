/*
 * Maps a slider percentage onto highlights from 0 to 1; the default 1 reads as 100 percent.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter

class HighlightAdjuster(filter: GPUImageHighlightShadowFilter) :
    Adjuster<GPUImageHighlightShadowFilter>(filter, 1f, 0f, 1f) {

    override fun setFilterValue(value: Float) {
        filter.setHighlights(value)
    }
}
