/*
 * Builds the light tool from five slider controls, each wrapping its own GPUImage filter and
 * reporting to the same listener, plus one filter group made from those filters. Highlights and
 * shadows share a single highlight/shadow filter, so the group holds four filters and both of
 * those sliders change that one filter.
 */
package tr.com.sysabex.ui.photoedit

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter

import tr.com.sysabex.akillidepo.R

class PhotoEditLightToolItemVo(val listener: ControlsChangeListener)
    : PhotoEditToolItemVo(R.string.photo_edit_tool_light, R.drawable.ic_photo_edit_light, PhotoEditToolTypes.TOOL_LIGHT) {

    /**
     * Must be initialized before lightItems, since property initializers run in declaration order
     * and lightItems reads this field.
     */
    private val highlightShadowFilter = GPUImageHighlightShadowFilter()

    private val lightItems = listOf(
            PhotoEditControlItemVo(R.string.photo_edit_exposure, ExposureAdjuster(GPUImageExposureFilter()), listener),
            PhotoEditControlItemVo(R.string.photo_edit_contrast, ContrastAdjuster(GPUImageContrastFilter()), listener),
            PhotoEditControlItemVo(R.string.photo_edit_highlights, HighlightAdjuster(highlightShadowFilter), listener),
            PhotoEditControlItemVo(R.string.photo_edit_shadows, ShadowAdjuster(highlightShadowFilter), listener),
            PhotoEditControlItemVo(R.string.photo_edit_brightness, BrightnessAdjuster(GPUImageBrightnessFilter()), listener)
    )

    init {
        // controls and filterGroup are inherited from PhotoEditToolItemVo, and for this tool they
        // are set in this block.
        controls = lightItems
        // Two adjusters hold the highlight/shadow filter, so it is added to this group only once.
        filterGroup = GPUImageFilterGroup(
                lightItems.map { item ->
                    item.adjuster.filter
                }.distinct()
        )
    }
}
