package tr.com.sysabex.ui.photoedit

import com.sysabex.gpuimageview.filter.GPUImageBrightnessFilter
import com.sysabex.gpuimageview.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup

class MarsFilter : GPUImageMixtureFilterGroup() {

    init {
        // Contrast runs before brightening.
        addFilter(GPUImageContrastFilter(1.5f))
        addFilter(GPUImageBrightnessFilter(0.039215688f))
    }
}
