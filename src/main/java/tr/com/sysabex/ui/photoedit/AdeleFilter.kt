/*
 * Builds a mixture filter group holding one saturation filter at 0, which removes all color.
 */
package tr.com.sysabex.ui.photoedit

import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter

class AdeleFilter : GPUImageMixtureFilterGroup() {

    init {
        addFilter(GPUImageSaturationFilter(0f))
    }
}
