/*
 * Callbacks for the add-music button and for edits to the story name.
 */
package tr.com.sysabex.ui.createstory.orderphotos

interface Listener {
    fun onAddMusicButtonClick()
    fun onNameChanged(name: CharSequence)
}
