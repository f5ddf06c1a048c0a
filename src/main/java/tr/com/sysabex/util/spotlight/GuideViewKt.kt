/*
 * Shared sizes, color, alpha and timing for the spotlight guide; values GuideView passes through
 * dpToPx are dp, while RECT_CORNERS_RADIUS reaches drawRoundRect unconverted.
 */
package tr.com.sysabex.util.spotlight

internal const val ARROW_TOP_MARGIN = 5
internal const val ARROW_CURVE_WIDTH = 100
internal const val ARROW_STRAIGHT_WIDTH = 50
internal const val BACKGROUND_COLOR = 0xBB000000
internal const val DEFAULT_MESSAGE_VIEW_PADDING = 5
internal const val INDICATOR_HEIGHT = 80
internal const val RECT_CORNERS_RADIUS = 15F
internal const val START_ANIMATION_ALPHA = 1F
internal const val END_ANIMATION_ALPHA = 0F
/**
 * Milliseconds, used for both fade-in and fade-out.
 */
internal const val ANIMATION_DURATION = 400
internal const val SCREEN_BOTTOM_MARGIN = 50
internal const val MAX_VIEW_MARGIN = 100
