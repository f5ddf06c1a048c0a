/*
 * On each content-change callback, reads the music stream volume. It calls the listener only when
 * that value differs from the last one seen, so repeated notifications at the same volume are
 * dropped.
 */
package unnamed

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

class VolumeObserver(context: Context, handler: Handler, private val volumeChangeListener: VolumeChangeListener) : ContentObserver(handler) {

    interface VolumeChangeListener {
        fun onVolumeChanged(volume: Int)
    }

    private var audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Read at construction, so a notification that arrives before any real volume change does not
     * fire the listener.
     */
    private var lastVolume: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        if(lastVolume - currentVolume != 0) {
            lastVolume = currentVolume
            volumeChangeListener.onVolumeChanged(currentVolume)
        }
    }
}
