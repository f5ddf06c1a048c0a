package tr.com.sysabex.data.ui

import org.parceler.Parcel
import unnamed.AlbumType

/** A song of a Spotify playlist, before or after import: name and artist from the base. */
@Parcel(Parcel.Serialization.BEAN)
open class SpotifySongItemVo : BaseSelectableItemVo() {

    /**
     * This type tells song rows apart from playlist rows, which share the same base class.
     */
    override fun getType(): AlbumType = AlbumType.SPOTIFY_SONG_TYPE

    companion object {
        /** The adapters' view type for a song row. */
        const val TYPE = 22
    }
}
