/*
 * Integer codes that distinguish tab, GIF and sticker screens.
 */
package tr.com.sysabex.util.constants

class FunScreenType {
    companion object {
        const val TAB = 0
        const val GIF = 1
        const val STICKER = 2
    }
}
