/*
 * Turns one media button broadcast into a start of MusicService, with the mapped action string as
 * the intent's action. Other broadcasts, intents without a key event, key releases and unmapped
 * keys end here without starting the service.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import tr.com.sysabex.audioplayer.MusicService

/**
 * Receives the media buttons (headset, Bluetooth) that MusicService registers for and hands each
 * press on to the service as one of its actions.
 */
class MediaButtonEventReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_MEDIA_BUTTON) return
        @Suppress("DEPRECATION")
        val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return
        // Each button press arrives as a down event and then an up event, so acting on both would
        // send every action twice.
        if (event.action != KeyEvent.ACTION_DOWN) return
        val action = when (event.keyCode) {
            // The headset hook and the play/pause key both toggle, so a one-button headset can
            // both pause and resume.
            KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> MusicService.ACTION_TOGGLE_PLAYBACK
            KeyEvent.KEYCODE_MEDIA_PLAY -> MusicService.ACTION_PLAY
            KeyEvent.KEYCODE_MEDIA_PAUSE -> MusicService.ACTION_PAUSE
            KeyEvent.KEYCODE_MEDIA_STOP -> MusicService.ACTION_STOP
            KeyEvent.KEYCODE_MEDIA_NEXT -> MusicService.ACTION_SKIP
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> MusicService.ACTION_REWIND
            else -> return
        }
        context.startService(Intent(context, MusicService::class.java).setAction(action))
    }
}
