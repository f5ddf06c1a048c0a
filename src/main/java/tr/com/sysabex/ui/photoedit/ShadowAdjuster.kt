/*
 * Forwards each value to the shadows setting of a highlight/shadow filter that HighlightAdjuster
 * may also hold.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter

class ShadowAdjuster(filter: GPUImageHighlightShadowFilter) : Adjuster<GPUImageHighlightShadowFilter>(filter, 0f, 0f, 1f) {

    override fun setFilterValue(value: Float) {
        filter.setShadows(value)
    }
}
