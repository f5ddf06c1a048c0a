package tr.com.sysabex.ui.common.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Plays one video full screen from its URL; the home page's divorce card opens it with the card's
 * video. The player is released when the screen closes.
 */
class VideoActivity : AppCompatActivity() {

    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        setContentView(PlayerView(this).also { it.player = exoPlayer })
        exoPlayer.setMediaItem(MediaItem.fromUri(intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty()))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"

        @JvmStatic
        fun newIntent(context: Context, videoUrl: String): Intent =
            Intent(context, VideoActivity::class.java).putExtra(EXTRA_VIDEO_URL, videoUrl)
    }
}
