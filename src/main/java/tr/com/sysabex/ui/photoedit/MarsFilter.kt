/*
 * Builds a mixture filter group that raises contrast to 1.5, then adds a small fixed brightness
 * lift.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup

class MarsFilter : GPUImageMixtureFilterGroup() {

    init {
        addFilter(GPUImageContrastFilter(1.5f))
        addFilter(GPUImageBrightnessFilter(0.039215688f))
    }
}
