/*
 * Maps a slider percentage onto blur size from 0 to 10, with default 0; for example, 30 percent
 * gives 3.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter

class BlurRadiusAdjuster(filter: GPUImageGaussianBlurFilter) : Adjuster<GPUImageGaussianBlurFilter>(filter, 0f, 0f, 10f) {

    override fun setFilterValue(value: Float) {
        filter.setBlurSize(value)
    }
}
