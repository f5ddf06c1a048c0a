package tr.com.sysabex.ui.photoedit

import com.sysabex.gpuimageview.filter.GPUImageBrightnessFilter
import com.sysabex.gpuimageview.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import com.sysabex.gpuimageview.filter.GPUImageSaturationFilter

/**
 * The same saturation, contrast and brightness chain as AudreyFilter, but without the red curve.
 */
class CruzFilter : GPUImageMixtureFilterGroup() {

    init {
        addFilter(GPUImageSaturationFilter(0f))
        addFilter(GPUImageContrastFilter(1.3f))
        addFilter(GPUImageBrightnessFilter(0.078431375f))
    }
}
