package tr.com.sysabex.ui.spotify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpActivity
import tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistsFragment

/** Hosts the list of the playlists imported from Spotify (music tab, import result screen). */
class SpotifyImportedPlaylistsActivity : BaseMvpActivity() {

    /**
     * Shows SpotifyImportedPlaylistsFragment. This activity reads no extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom)
        // On recreation the fragment manager restores the screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SpotifyImportedPlaylistsFragment.getInstance())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, SpotifyImportedPlaylistsActivity::class.java)
    }
}
