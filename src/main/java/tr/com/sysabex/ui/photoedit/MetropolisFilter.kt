/*
 * Builds a mixture filter group that drops saturation to 0, then adds strong contrast of 1.7 and a
 * large brightness lift of about 0.27.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter

class MetropolisFilter : GPUImageMixtureFilterGroup() {

    init {
        addFilter(GPUImageSaturationFilter(0f))
        addFilter(GPUImageContrastFilter(1.7f))
        addFilter(GPUImageBrightnessFilter(0.27450982f))
    }
}
