/*
 * Declares one callback that asks a screen to refresh itself.
 */
package tr.com.sysabex.ui.main.stream

interface OnRefreshScreenListener {
    fun onRefreshScreen()
}
