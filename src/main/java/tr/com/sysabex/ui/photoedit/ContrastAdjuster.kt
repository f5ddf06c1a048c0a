/*
 * Maps a slider percentage onto contrast from 0.6 to 1.4, so 50 percent gives the default 1.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter

class ContrastAdjuster(filter: GPUImageContrastFilter) :
    Adjuster<GPUImageContrastFilter>(filter, 1f, 0.6f, 1.4f) {

    override fun setFilterValue(value: Float) {
        filter.setContrast(value)
    }
}
