/*
 * Callback contract with one method, shareSmash, which takes no arguments and returns nothing.
 */
package tr.com.sysabex.ui.preview

interface ShareSmashListener {
    fun shareSmash()
}
