/*
 * Builds the color tool: a set of slider items for temperature, tint, saturation and gamma, plus
 * per-color hue, saturation and luminance items backed by one shared HSL filter. During
 * construction the main items become the tool's controls, and their filters form filterGroup. The
 * HSL filter gets its own group instead. One selector item is shared by every per-color list, so
 * changing the selected color updates it everywhere. reset clears the main items through the
 * superclass, then each HSL slider.
 */
package tr.com.sysabex.ui.photoedit

import android.util.SparseArray
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import tr.com.sysabex.akillidepo.R

/**
 * When this item is selected the color controls will appear.
 *
 * @see PhotoEditToolItemVo
 * @see ControlsChangeListener
 * @see PhotoEditToolsListener
 */
class PhotoEditColorToolItemVo(
    listener: ControlsChangeListener? = null, clickListener: PhotoEditToolsListener, hslColorItemClickListener: HslColorItemClickListener
) : PhotoEditToolItemVo(R.string.photo_edit_tool_color, R.drawable.ic_photo_edit_color, 3) {

    /**
     * The temperature and tint adjusters both write to this single instance.
     */
    private val whiteBalanceFilter = GPUImageWhiteBalanceFilter()
    /**
     * All hue, saturation and luminance adjusters for every color write to this one filter.
     */
    private val hslFilter = GPUImageHslFilter()

    /**
     * Each item receives the value this property holds at construction, so assigning it later does
     * not reach items that already exist.
     */
    private var listener = listener

    private val colorItems: List<BasePhotoEditControlItemVo> = listOf(
            PhotoEditHslControlItemVo(clickListener),
            PhotoEditControlItemVo(R.string.photo_edit_temp, WhiteBalanceTemperatureAdjuster(whiteBalanceFilter), this.listener),
            PhotoEditControlItemVo(R.string.photo_edit_tint, WhiteBalanceTintAdjuster(whiteBalanceFilter), this.listener),
            PhotoEditControlItemVo(R.string.photo_edit_saturation, SaturationAdjuster(GPUImageSaturationFilter()), this.listener),
            PhotoEditControlItemVo(R.string.photo_edit_balance, GammaAdjuster(GPUImageGammaFilter()), this.listener)
    )

    private val hslColorsItem = PhotoEditHslColorsItemVo(hslColorItemClickListener)

    /**
     * Keyed by each entry of PhotoEditHslColors.colors. Each value holds the three sliders bound
     * to that color, followed by the shared hslColorsItem.
     */
    private val hslItemsMap: SparseArray<List<BasePhotoEditControlItemVo>> = SparseArray<List<BasePhotoEditControlItemVo>>().apply {
        PhotoEditHslColors.colors.forEach { colorName ->
            put(colorName, listOf(
                    PhotoEditHslItemVo(R.string.photo_edit_hue, HslHueAdjuster(hslFilter, colorName), this@PhotoEditColorToolItemVo.listener, colorName),
                    PhotoEditHslItemVo(R.string.photo_edit_saturation, HslSaturationAdjuster(hslFilter, colorName), this@PhotoEditColorToolItemVo.listener, colorName),
                    PhotoEditHslItemVo(R.string.photo_edit_luminance, HslLuminanceAdjuster(hslFilter, colorName), this@PhotoEditColorToolItemVo.listener, colorName),
                    hslColorsItem
            ))
        }
    }

    init {
        controls = colorItems
        // Only PhotoEditControlItemVo entries carry filters; the HSL entry is skipped. Two items
        // share the white balance filter, so it is added only once.
        filterGroup = GPUImageFilterGroup(colorItems.filterIsInstance<PhotoEditControlItemVo>().map { vo ->
            vo.adjuster.filter
        }.distinct())
    }

    /**
     * colorType is expected to be a key from PhotoEditHslColors.colors, because SparseArray has no
     * entry for any other key.
     */
    fun getHslItems(colorType: Int): List<BasePhotoEditControlItemVo> = hslItemsMap[colorType]

    /**
     * super.reset handles the main controls. The HSL sliders live only in hslItemsMap, so they are
     * reset here.
     */
    override fun reset() {
        super.reset()

        // Only entries that are PhotoEditControlItemVo get reset, so the shared selector item is
        // left unchanged.
        repeat(hslItemsMap.size()) { i ->
            hslItemsMap.valueAt(i).filterIsInstance<PhotoEditControlItemVo>().forEach(PhotoEditControlItemVo::reset)
        }
    }

    /**
     * Since every per-color list holds this same instance, the selection is visible in all of
     * them.
     */
    fun setSelectedHslColor(colorType:Int){
        hslColorsItem.selectedColor = colorType
    }

    /**
     * Concatenates the lists in the order of PhotoEditHslColors.colors. The shared selector
     * therefore appears once per color.
     */
    fun getHslItemList() = mutableListOf<BasePhotoEditControlItemVo>().also { list ->
        PhotoEditHslColors.colors.forEach { colorName ->
            list.addAll(hslItemsMap[colorName])
        }
    }
    /**
     * Kept apart from filterGroup, so the HSL filter is applied only where this group is used.
     */
    val hslFilterGroup = GPUImageFilterGroup(listOf(hslFilter))
}
