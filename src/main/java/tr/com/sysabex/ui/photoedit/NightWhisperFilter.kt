/*
 * Builds a fixed photo look by adding two stages to a mixture filter group when the object is
 * created: a contrast boost, then a tone curve. The tone curve reshapes the combined RGB channel
 * and each of the red, green and blue channels separately. Every curve keeps its end points at
 * (0,0) and (1,1), so pure black and pure white stay unchanged.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

class NightWhisperFilter : GPUImageMixtureFilterGroup() {

    init {
        // A GPUImage contrast of 1.0 leaves the image unchanged, so 1.5 stretches tones away from
        // the midpoint.
        addFilter(GPUImageContrastFilter(1.5f))

        addFilter(GPUImageToneCurveFilter().apply {
            // The middle point sits below the diagonal: an input of 0.68 comes out near 0.43,
            // which darkens the mid and upper tones.
            setRgbCompositeControlPoints(arrayOf(
                    PointF(0f, 0f),
                    PointF(0.68235296f, 0.42745098f),
                    PointF(1.0f, 1.0f)
            ))

            // Both inner points lie above the diagonal, which lifts the red shadows and mids.
            setRedControlPoints(arrayOf(
                    PointF(0f, 0f),
                    PointF(0.27450982f, 0.44705883f),
                    PointF(0.6156863f, 0.5686275f),
                    PointF(1.0f, 1.0f)
            ))

            setGreenControlPoints(arrayOf(
                    PointF(0f, 0f),
                    PointF(0.42745098f, 0.5411765f),
                    PointF(1.0f, 1.0f)
            ))

            setBlueControlPoints(arrayOf(
                    PointF(0f, 0f),
                    PointF(0.44313726f, 0.59607846f),
                    PointF(1.0f, 1.0f)
            ))
        })
    }
}
