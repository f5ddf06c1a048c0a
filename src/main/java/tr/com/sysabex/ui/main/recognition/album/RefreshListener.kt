/*
 * Lets a caller ask a screen to reload its data and change the name it shows.
 */
package tr.com.sysabex.ui.main.recognition.album

interface RefreshListener {
    fun onRefresh()
    fun setName(name: String)
}
