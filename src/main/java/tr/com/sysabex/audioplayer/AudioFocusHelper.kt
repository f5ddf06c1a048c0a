/*
 * Requests and releases music-stream audio focus and forwards focus changes to the MusicFocusable
 * callback.
 */
package tr.com.sysabex.audioplayer

import android.content.Context
import android.media.AudioManager

class AudioFocusHelper(context: Context, private var focusable: MusicFocusable?) : AudioManager.OnAudioFocusChangeListener {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Returns true only when focus is granted at once; any other result gives false.
     */
    fun requestFocus(): Boolean {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    fun abandonFocus(): Boolean {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(this)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // With no focusable set, every focus change is ignored.
        val targetFocusable: MusicFocusable? = focusable ?: return
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> targetFocusable!!.onGainedAudioFocus()
            // Full and transient losses both report canDuck false; only the can-duck loss reports
            // true.
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> targetFocusable!!.onLostAudioFocus(
                    false)
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> targetFocusable!!.onLostAudioFocus(true)
        }
    }
}
