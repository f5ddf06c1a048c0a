/*
 * Holds one selectable filter preview and its strength slider. User slider moves go through
 * updateProgress, which applies the value to the adjuster, updates the bindable progress and tells
 * the listener. save, restore and reset forward to the adjuster. Selection drives the name colour,
 * background and adjust icon through data binding.
 */
package tr.com.sysabex.ui.photoedit

import android.content.Context
import android.net.Uri
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import tr.com.sysabex.akillidepo.BR
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.util.android.databinding.bindable

class PhotoEditFilterItemVo(
    val title: String,
    var imageUri: Uri,
    val adjuster: Adjuster<*> = EmptyFilterAdjuster(GPUImageFilter()),
    var listener: ControlsChangeListener? = null,
    val isOriginal: Boolean = false
) : BasePhotoEditControlItemVo() {

    /**
     * Goes into the preview transformation's cache key, so changing it gives the preview a new
     * disk cache key.
     */
    var imageCacheIndex = 0

    val filter: GPUImageFilter
        get() = adjuster.filter

    @get:Bindable
    var progress by bindable(adjuster.currentValuePercentage, BR.progress)

    @get:Bindable
    var isSelected by bindable(false, BR.selected)

    /**
     * Ignores changes not made by the user, such as the bound progress being set in code.
     */
    fun onValueChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            updateProgress(progress)
        }
    }

    fun save() {
        adjuster.save()
    }

    fun restore() {
        adjuster.restore()
        updateProgress(adjuster.savedValuePercentage)
    }

    fun reset() {
        adjuster.reset()
        // Unlike restore, this sets progress directly and does not notify the listener.
        progress = adjuster.defaultValuePercentage
    }

    fun getFilterNameTextColor(context: Context, isSelected: Boolean): Int {
        return if (isSelected) {
            ContextCompat.getColor(context, R.color.selected_filter_name)
        } else {
            ContextCompat.getColor(context, android.R.color.white)
        }
    }

    /**
     * Tied to the selected property so the icon is recomputed whenever isSelected changes; the
     * original item never shows it.
     */
    @Bindable("selected")
    fun isAdjustIconVisible() = isSelected && !isOriginal

    fun getSelectedBackground(context: Context, isSelected: Boolean): Int {
        return if (isSelected && !isOriginal) {
            ContextCompat.getColor(context, R.color.selected_filter)
        } else {
            ContextCompat.getColor(context, android.R.color.transparent)
        }
    }

    private fun updateProgress(progress: Int) {
        adjuster.adjust(progress)
        this.progress = progress
        listener?.onControlsChanged()
    }
}
