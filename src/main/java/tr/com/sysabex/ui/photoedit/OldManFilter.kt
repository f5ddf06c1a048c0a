/*
 * Builds a fixed photo look as a mixture filter group of five stages, added in this order when the
 * object is created: brightness, saturation, contrast, vignette and a blue-only tone curve. All of
 * the values are constants.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

class OldManFilter : GPUImageMixtureFilterGroup() {

    init {
        // GPUImage brightness is 0 when neutral, so this small positive value lightens the image.
        addFilter(GPUImageBrightnessFilter(0.11764706f))
        // A saturation below 1.0 mutes the colors.
        addFilter(GPUImageSaturationFilter(0.8f))
        addFilter(GPUImageContrastFilter(1.3f))
        // Centered, black vignette; the shading begins at 0.2 and reaches full strength at 0.9.
        addFilter(GPUImageVignetteFilter(PointF(0.5f, 0.5f), floatArrayOf(0f, 0f, 0f), .2f, .9f))

        addFilter(GPUImageToneCurveFilter().apply {
            // Only blue is curved: a mid input of 0.51 maps to 0.40, which cuts blue in the
            // midtones.
            setBlueControlPoints(arrayOf(
                    PointF(0f, 0f),
                    PointF(0.5058824f, 0.4f),
                    PointF(1.0f, 1.0f)
            ))
        })
    }

}
