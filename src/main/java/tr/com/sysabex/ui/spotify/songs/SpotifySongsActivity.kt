/*
 * Hosts the song list for one playlist. The playlist id, name and song count come from the extras
 * that createIntent sets, and they are handed to SpotifySongsFragment.
 */
package tr.com.sysabex.ui.spotify.songs

import tr.com.sysabex.akillidepo.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import unnamed.BaseActivity

class SpotifySongsActivity : BaseActivity() {

  companion object SpotifySongsCompanion {
    private const val playlistIdExtra = "EXTRA_PLAYLIST_ID"
    private const val playlistNameExtra = "EXTRA_PLAYLIST_NAME"
    private const val songsCountExtra = "EXTRA_SONGS_COUNT"

    /**
     * Callers should launch the activity through this method, so the extra keys always match the
     * ones onCreate reads.
     */
    fun createIntent(context: Context, playlistId: String, playlistName: String, songsCount: Long): Intent {
      return Intent(context, SpotifySongsActivity::class.java)
        .putExtra(playlistIdExtra, playlistId)
        .putExtra(playlistNameExtra, playlistName)
        .putExtra(songsCountExtra, songsCount)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_custom)
    val intent = intent
    // The fragment is added only on first creation; a recreated activity restores the existing
    // fragment.
    if (savedInstanceState == null) {
      this.supportFragmentManager
        .beginTransaction()
        .add(android.R.id.content, SpotifySongsFragment.getInstance(intent.getStringExtra(playlistIdExtra)!!, intent.getStringExtra(playlistNameExtra)!!, intent.getLongExtra(songsCountExtra, 0)))
        .commit()
    }
  }

}
