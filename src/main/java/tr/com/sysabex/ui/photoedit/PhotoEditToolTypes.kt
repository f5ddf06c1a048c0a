/*
 * Int ids for the five tools; PhotoEditToolItemVo equality and hashing use them.
 */
package tr.com.sysabex.ui.photoedit

object PhotoEditToolTypes {
    const val TOOL_ADJUST = 1
    const val TOOL_LIGHT = 2
    const val TOOL_COLOR = 3
    const val TOOL_EFFECT = 4
    const val TOOL_HSL = 5
}
