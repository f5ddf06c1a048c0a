package tr.com.sysabex.ui.photoedit

import com.sysabex.gpuimageview.filter.GPUImageBrightnessFilter
import com.sysabex.gpuimageview.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import com.sysabex.gpuimageview.filter.GPUImageSaturationFilter

class MetropolisFilter : GPUImageMixtureFilterGroup() {

    init {
        // Grey first, then a strong contrast and brightness lift.
        addFilter(GPUImageSaturationFilter(0f))
        addFilter(GPUImageContrastFilter(1.7f))
        addFilter(GPUImageBrightnessFilter(0.27450982f))
    }
}
