package tr.com.sysabex.ui.photoedit

/**
 * The eight colour bands of the HSL tool, in the order of its colour picker; each value is the
 * colorType the HSL adjusters and GPUImageHslFilter take.
 */
object PhotoEditHslColors {
    /**
     * Each value indexes GPUImageHslFilter's arrays and CENTERS, so the order must match: RED at 0
     * degrees through MAGENTA at 300.
     */
    const val RED = 0
    const val ORANGE = 1
    const val YELLOW = 2
    const val GREEN = 3
    const val CYAN = 4
    const val BLUE = 5
    const val PURPLE = 6
    const val MAGENTA = 7

    val colors: List<Int> = listOf(RED, ORANGE, YELLOW, GREEN, CYAN, BLUE, PURPLE, MAGENTA)
}
