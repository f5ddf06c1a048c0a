/*
 * Builds a mixture filter group that removes color with saturation 0, then adds contrast at 1.3
 * and a small fixed brightness lift.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter

class CruzFilter : GPUImageMixtureFilterGroup() {

    init {
        addFilter(GPUImageSaturationFilter(0f))
        addFilter(GPUImageContrastFilter(1.3f))
        addFilter(GPUImageBrightnessFilter(0.078431375f))
    }
}
