package tr.com.sysabex.ui.common.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays one video full screen ([VideoFragment]); the home page's divorce card opens it with the
 * card's video URL. The fragment's close button finishes it.
 */
class VideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, VideoFragment.newInstance(intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty()))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"

        @JvmStatic
        fun newIntent(context: Context, videoUrl: String): Intent =
            Intent(context, VideoActivity::class.java).putExtra(EXTRA_VIDEO_URL, videoUrl)
    }
}
