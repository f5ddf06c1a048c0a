package tr.com.sysabex.ui.common.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Plays one video full screen from its URL; the home page's divorce card opens it with the card's
 * video. The player is released when the screen closes. It is exoplayer2's player view, whose
 * layout is the one the build links (media3's shares its resource names).
 */
class VideoActivity : AppCompatActivity() {

    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        setContentView(PlayerView(this).also { it.player = exoPlayer })
        // A missing extra becomes an empty URI instead of null.
        exoPlayer.setMediaItem(MediaItem.fromUri(intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty()))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        // Playback stops when the screen leaves the foreground. Nothing turns it back on when the
        // screen returns.
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        // Releases the player's decoders and loading; null marks the player as released.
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
