/*
 * Keeps the selected tab across state save and restore by wrapping the parent's state and the
 * selected position together in one Bundle.
 */
package tr.com.sysabex.ui.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

class MainTabLayout : TabLayout {

    companion object {
        private const val STATE_SUPER_INSTANCE_STATE = "STATE_SUPER_INSTANCE_STATE"
        private const val STATE_SELECTED_TAB_POSITION = "STATE_SELECTED_TAB_POSITION"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(STATE_SUPER_INSTANCE_STATE, super.onSaveInstanceState())
        bundle.putInt(STATE_SELECTED_TAB_POSITION, selectedTabPosition)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // A missing position reads as 0, and an out-of-range one yields no tab, so ?. skips
            // selection.
            val tab = getTabAt(state.getInt(STATE_SELECTED_TAB_POSITION, 0))
            tab?.select()
            // The parent receives only its own inner state, never the wrapping Bundle.
            super.onRestoreInstanceState(state.getParcelable<Parcelable>(STATE_SUPER_INSTANCE_STATE))
        } else {
            // State that was not written by onSaveInstanceState here is passed through unchanged.
            super.onRestoreInstanceState(state)
        }
    }
}
