package tr.com.sysabex.data.ui

import org.parceler.Parcel

/** A song of a Spotify playlist, before or after import: name from the base, plus the artist. */
@Parcel(Parcel.Serialization.BEAN)
open class SpotifySongItemVo : BaseSelectableItemVo() {

    var artist: String? = null

    override fun getType(): Int = TYPE

    companion object {
        /** The adapters' view type for a song row. */
        const val TYPE = 22
    }
}
