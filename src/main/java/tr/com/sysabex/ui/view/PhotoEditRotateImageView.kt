package tr.com.sysabex.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The rotate button of the photo editor: each click turns the photo a quarter, so it counts the
 * clicks to tell whether the photo ends up turned.
 */
class PhotoEditRotateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * For example, 4 or 8 clicks count as not rotated, while 5 counts as rotated.
     */
    private var rotationCount = 0

    /** True unless the clicks add up to whole turns. */
    val isViewRotated: Boolean
        get() = rotationCount % QUARTERS_PER_TURN != 0

    override fun performClick(): Boolean {
        // The count is raised before super, so click listeners already see the new count.
        rotationCount++
        return super.performClick()
    }

    fun resetRotationCount() {
        rotationCount = 0
    }

    private companion object {
        const val QUARTERS_PER_TURN = 4
    }
}
