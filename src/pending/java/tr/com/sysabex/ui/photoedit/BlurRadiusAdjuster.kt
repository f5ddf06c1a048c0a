package tr.com.sysabex.ui.photoedit

import com.sysabex.gpuimageview.filter.GPUImageGaussianBlurFilter

/**
 * The default 0 lies at the minimum, so a slider starts at 0 percent.
 */
class BlurRadiusAdjuster(filter: GPUImageGaussianBlurFilter) : Adjuster<GPUImageGaussianBlurFilter>(filter, 0f, 0f, 10f) {

    override fun setFilterValue(value: Float) {
        filter.setBlurSize(value)
    }
}
