/*
 * Callbacks a player implements to react to audio focus changes.
 */
package tr.com.sysabex.audioplayer

interface MusicFocusable {
    fun onGainedAudioFocus()
    fun onLostAudioFocus(canDuck: Boolean)
}
