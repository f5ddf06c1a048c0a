/*
 * Reports music stream volume changes: each content change compares the current volume with the
 * last value seen and calls the listener with the new volume only when the two differ.
 */
package tr.com.sysabex.util

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

class SettingsContentObserver(context: Context, handler: Handler, private val volumeChangeListener: VolumeChangeListener) : ContentObserver(handler) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Read at construction, so the first change is compared with the volume at that moment.
     */
    private var previousVolume: Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    interface VolumeChangeListener {
        fun onVolumeChanged(volume: Int)
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)

        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val delta = previousVolume - currentVolume

        // Content changes that leave the music volume as it was are ignored, so one level change
        // notifies the listener once.
        if (delta != 0) {
            previousVolume = currentVolume
            volumeChangeListener.onVolumeChanged(currentVolume)
        }
    }
}
