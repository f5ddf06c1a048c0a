/*
 * Callback contract reporting a bottom sheet state constrained by BottomSheetStateDef.
 */
package tr.com.sysabex.ui.preview

import tr.com.sysabex.util.annotations.BottomSheetStateDef

interface BottomSheetStateChangeListener {
    fun stateChanged(@BottomSheetStateDef state: Int)
}
