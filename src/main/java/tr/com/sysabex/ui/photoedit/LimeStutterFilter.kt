/*
 * Builds a mixture filter group with one tone curve that darkens only the blue channel, mapping
 * 0.647 down to about 0.447.
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.PointF
import com.sysabex.gpuimageview.filter.GPUImageMixtureFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

class LimeStutterFilter : GPUImageMixtureFilterGroup() {

    init {
        val toneCurveFilter = GPUImageToneCurveFilter()

        val blueCurve = arrayOf(
            PointF(0f, 0f), PointF(0.64705884f, 0.44705883f),
            PointF(1f, 1f)
        )
        toneCurveFilter.setBlueControlPoints(blueCurve)
        addFilter(toneCurveFilter)
    }
}
