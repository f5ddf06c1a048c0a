package tr.com.sysabex.ui.photoedit

import com.sysabex.gpuimageview.filter.GPUImageFilterGroup
import com.sysabex.gpuimageview.filter.GPUImageGaussianBlurFilter
import com.sysabex.gpuimageview.filter.GPUImageSharpenFilter
import com.sysabex.gpuimageview.filter.GPUImageVignetteFilter
import tr.com.sysabex.akillidepo.R

/**
 * Effect tool with sharpen, blur and vignette sliders, all reporting to one listener.
 */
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
     * The group is built from the same adjusters' filters, so moving a slider changes the filter
     * that is rendered.
     */
    init {
        setControls(effectItems)
        // List order sets filter order in the group: sharpen, then blur, then vignette.
        val filters = effectItems.map { it.adjuster.filter }
        setFilterGroup(GPUImageFilterGroup(filters))
    }
}
