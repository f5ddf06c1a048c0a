package tr.com.sysabex.data.ui

import org.parceler.Parcel
import unnamed.AlbumType

/**
 * A Spotify playlist in the import lists: the Spotify playlist id to migrate, or, once imported,
 * the stored [id]; name, song count (childCount) and cover (thumbnailMedium) come from the base.
 */
@Parcel(Parcel.Serialization.BEAN)
open class SpotifyPlaylistItemVo : BaseSelectableItemVo() {

    var playlistId: String? = null

    /**
     * This type tells playlist rows apart from song rows, which return SPOTIFY_SONG_TYPE from the
     * same base.
     */
    override fun getType(): AlbumType = AlbumType.SPOTIFY_PLAYLIST_TYPE

    companion object {
        /** The adapters' view type for a playlist row. */
        const val TYPE = 21
    }
}
