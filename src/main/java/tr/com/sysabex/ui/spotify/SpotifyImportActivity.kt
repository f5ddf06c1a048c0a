package tr.com.sysabex.ui.spotify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.common.mvp.BaseMvpActivity
import tr.com.sysabex.ui.spotify.connection.SpotifyConnectionFragment

/**
 * Hosts the Spotify import (plus button on the music screen): [SpotifyConnectionFragment] and the
 * screens that replace it (playlists, importing, success), each in android.R.id.content.
 */
class SpotifyImportActivity : BaseMvpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation adds the connection screen. After recreation the restored
        // fragment stays, even if it is a later step.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SpotifyConnectionFragment.instance)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, SpotifyImportActivity::class.java)
    }
}
