/*
 * Supplies the two end colors for one HSL slider, chosen first by the type of adjuster the control
 * holds and then by the hslColor index. The title, adjuster and listener pass straight to
 * PhotoEditControlItemVo, and only hslColor is kept here. There are three tables of eight fixed
 * RGB pairs, 24 in all, and the pair is looked up afresh on every read. For example, an
 * HslSaturationAdjuster with hslColor 2 yields rgb(128, 128, 128) and rgb(142, 132, 14).
 */
package tr.com.sysabex.ui.photoedit

import android.graphics.Color

import androidx.annotation.StringRes

class PhotoEditHslItemVo(@StringRes title: Int,
                         adjuster: Adjuster<*>,
                         listener: ControlsChangeListener? = null,
                         private val hslColor: Int)
    : PhotoEditControlItemVo(title, adjuster, listener) {

    /**
     * Computed getter with no backing field, so each read uses the adjuster inherited from
     * PhotoEditControlItemVo at that moment. An index outside 0 to 7, or an adjuster of any other
     * type, fails here with a RuntimeException rather than returning a default pair.
     */
    val hslGradientColors: Pair<Int, Int>
        get() {
            // Dispatch is on the adjuster's runtime class with is-checks, so a subclass of one of
            // the three HSL adjusters would take its parent's branch.
            return when (adjuster) {
                is HslHueAdjuster -> {
                    when (hslColor) {
                        0 -> Pair(Color.rgb(255, 14, 154), Color.rgb(255, 56, 1))
                        1 -> Pair(Color.rgb(145, 13, 13), Color.rgb(138, 127, 13))
                        2 -> Pair(Color.rgb(140, 77, 13), Color.rgb(67, 141, 14))
                        3 -> Pair(Color.rgb(141, 133, 11), Color.rgb(10, 141, 98))
                        4 -> Pair(Color.rgb(65, 140, 14), Color.rgb(13, 35, 140))
                        5 -> Pair(Color.rgb(13, 141, 99), Color.rgb(87, 13, 142))
                        6 -> Pair(Color.rgb(14, 34, 141), Color.rgb(139, 13, 78))
                        7 -> Pair(Color.rgb(88, 13, 141), Color.rgb(141, 13, 14))
                        else -> throw RuntimeException("unsupported color " + hslColor)
                    }
                }
                is HslSaturationAdjuster -> {
                    // Uses the same 0 to 7 indices as the hue table, so one hslColor value selects
                    // the row of that index in each of the three tables.
                    when (hslColor) {
                        0 -> Pair(Color.rgb(182, 145, 152), Color.rgb(255, 4, 105))
                        1 -> Pair(Color.rgb(129, 129, 129), Color.rgb(144, 78, 14))
                        2 -> Pair(Color.rgb(128, 128, 128), Color.rgb(142, 132, 14))
                        3 -> Pair(Color.rgb(118, 119, 118), Color.rgb(68, 143, 14))
                        4 -> Pair(Color.rgb(128, 128, 128), Color.rgb(12, 147, 103))
                        5 -> Pair(Color.rgb(128, 128, 130), Color.rgb(13, 35, 142))
                        6 -> Pair(Color.rgb(127, 127, 127), Color.rgb(88, 13, 142))
                        7 -> Pair(Color.rgb(130, 120, 125), Color.rgb(141, 14, 77))
                        else -> throw RuntimeException("unsupported color " + hslColor)
                    }
                }
                is HslLuminanceAdjuster -> {
                    when (hslColor) {
                        0 -> Pair(Color.rgb(88, 0, 29), Color.rgb(218, 140, 155))
                        1 -> Pair(Color.rgb(42, 32, 23), Color.rgb(134, 113, 93))
                        2 -> Pair(Color.rgb(41, 39, 24), Color.rgb(128, 127, 123))
                        3 -> Pair(Color.rgb(29, 36, 25), Color.rgb(117, 119, 117))
                        4 -> Pair(Color.rgb(102, 134, 123), Color.rgb(117, 119, 117))
                        5 -> Pair(Color.rgb(22, 27, 50), Color.rgb(86, 95, 138))
                        6 -> Pair(Color.rgb(39, 22, 50), Color.rgb(120, 103, 132))
                        7 -> Pair(Color.rgb(48, 22, 36), Color.rgb(129, 116, 123))
                        else -> throw RuntimeException("unsupported color " + hslColor)
                    }
                }
                else -> throw RuntimeException("unsupported adjuster " + adjuster)
            }
        }
}
