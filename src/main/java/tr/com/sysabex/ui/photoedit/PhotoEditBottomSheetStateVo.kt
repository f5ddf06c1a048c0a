/*
 * Holds the observable expanded or collapsed state of each photo edit bottom sheet for data
 * binding, and derives two values for the views from it. Three of the states run
 * updateToolbarVisibility on change, so the toolbar hides while any of those sheets is expanded.
 * The background flag instead depends on the ratio and save/restore sheets, through its Bindable
 * dependencies.
 */
package tr.com.sysabex.ui.photoedit

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tr.com.sysabex.akillidepo.BR
import tr.com.sysabex.util.android.databinding.bindable

/**
 * Object that represents the state of bottom sheet items.
 */
class PhotoEditBottomSheetStateVo : BaseObservable() {

    /**
     * The trailing lambda makes a change to this state recompute the toolbar visibility.
     */
    @get:Bindable
    var commonControlsState by bindable(
            BottomSheetBehavior.STATE_COLLAPSED,
            BR.commonControlsState
    ) { updateToolbarVisibility() }

    /**
     * This state, like ratioControlsState, does not take part in the toolbar visibility.
     */
    @get:Bindable
    var filterAdjustingState by bindable(BottomSheetBehavior.STATE_COLLAPSED, BR.filterAdjustingState)

    @get:Bindable
    var adjustControlsState by bindable(
            BottomSheetBehavior.STATE_COLLAPSED,
            BR.adjustControlsState
    ) { updateToolbarVisibility() }

    @get:Bindable
    var ratioControlsState by bindable(BottomSheetBehavior.STATE_COLLAPSED, BR.ratioControlsState)

    @get:Bindable
    var saveAndRestoreMenuState by bindable(
            BottomSheetBehavior.STATE_COLLAPSED,
            BR.saveAndRestoreMenuState
    ) { updateToolbarVisibility() }

    /**
     * The listed dependencies make binding re-read this getter whenever either of those two states
     * changes.
     */
    @get:Bindable("ratioControlsState", "saveAndRestoreMenuState")
    val isBottomSheetBackgroundVisible: Boolean
        get() = ratioControlsState == BottomSheetBehavior.STATE_EXPANDED || saveAndRestoreMenuState == BottomSheetBehavior.STATE_EXPANDED

    @get:Bindable
    var toolbarVisibility by bindable(View.VISIBLE, BR.toolbarVisibility)

    /**
     * Example: if adjustControlsState is STATE_EXPANDED, the result is INVISIBLE, which hides the
     * toolbar but keeps its layout space.
     */
    private fun updateToolbarVisibility() {
        toolbarVisibility =
            if (commonControlsState != BottomSheetBehavior.STATE_EXPANDED && adjustControlsState != BottomSheetBehavior.STATE_EXPANDED && saveAndRestoreMenuState != BottomSheetBehavior.STATE_EXPANDED)
                View.VISIBLE
            else
                View.INVISIBLE
    }
}
