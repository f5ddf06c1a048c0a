/*
 * Builds the effect tool from three slider controls for sharpen, blur and vignette, each pairing a
 * GPUImage filter with an adjuster and sharing one change listener. The init block hands these
 * controls to the tool and groups the adjusters' own filter instances into one
 * GPUImageFilterGroup.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import tr.com.sysabex.akillidepo.R

class PhotoEditEffectToolItemVo(val listener: ControlsChangeListener) :
    PhotoEditToolItemVo(R.string.photo_edit_tool_effect, R.drawable.ic_photo_edit_effect, 4) {

    private val effectItems: List<PhotoEditControlItemVo> = listOf(
        PhotoEditControlItemVo(
            R.string.photo_edit_sharpen,
            SharpnessAdjuster(GPUImageSharpenFilter()),
            listener
        ),
        PhotoEditControlItemVo(
            R.string.photo_edit_blur,
            BlurRadiusAdjuster(GPUImageGaussianBlurFilter()),
            listener
        ),
        PhotoEditControlItemVo(
            R.string.photo_edit_vignette,
            VignetteRatioAdjuster(GPUImageVignetteFilter()),
            listener
        )
    )

    /**
     * This must come after effectItems because Kotlin runs property initializers and init blocks
     * in declaration order; placed above it, effectItems would still be null here.
     */
    init {
        controls = effectItems
        val filters = effectItems.map { it.adjuster.filter }
        filterGroup = GPUImageFilterGroup(filters)
    }
}
