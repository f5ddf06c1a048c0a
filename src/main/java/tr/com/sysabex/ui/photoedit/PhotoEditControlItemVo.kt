package tr.com.sysabex.ui.photoedit

import android.widget.SeekBar
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import tr.com.sysabex.akillidepo.BR
import tr.com.sysabex.util.android.databinding.bindable

/**
 * Represents a control item that can be adjusted.
 * It holds listener to save, restore and reset state of adjuster (filter).
 *
 * @param title Title to be displayed on controls view.
 * @param adjuster Adjuster implementation to save, restore, reset and adjust value.
 * @param listener Listener that notifies changes on control items.
 */
open class PhotoEditControlItemVo(
        @StringRes val title: Int,
        val adjuster: Adjuster<*>,
        var listener: ControlsChangeListener? = null
) : BasePhotoEditControlItemVo() {

    /**
     * Progress is in percentage units, starting from the adjuster's current value.
     */
    @get:Bindable
    var progress: Int by bindable(adjuster.currentValuePercentage, BR.progress)

    @get:Bindable
    var defaultProgress: Int by bindable(adjuster.defaultValuePercentage, BR.defaultProgress)

    fun onValueChanged(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
        // Programmatic changes are ignored so that setting progress does not feed back into the
        // adjuster.
        if (!fromUser) return

        adjuster.adjust(progressValue)

        // Stored after adjust so the bound value matches what was applied.
        progress = progressValue

        listener?.onControlsChanged()
    }

    fun save() {
        adjuster.save()
    }

    fun restore() {
        adjuster.restore()

        // Restore and reset change the adjuster directly, so progress is re-read to keep the seek
        // bar in step.
        progress = adjuster.currentValuePercentage
    }

    fun reset() {
        adjuster.reset()

        progress = adjuster.currentValuePercentage
    }
}
